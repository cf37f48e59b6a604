// Stands in for ZXing's MaskUtil (package-private in ZXing's jar): penalty rule 1 for the QR mask choice.
package unnamed;

import com.google.zxing.qrcode.encoder.ByteMatrix;

public final class MaskUtil {
    private MaskUtil() {
    }

    /** QR mask penalty rule 1 (ZXing's MaskUtil) for rows or columns: 3 + (n - 5) for each run of n >= 5 equal cells. */
    public static int applyMaskPenaltyRule1Internal(ByteMatrix matrix, boolean horizontal) {
        byte[][] cells = matrix.getArray();
        int outer = horizontal ? matrix.getHeight() : matrix.getWidth();
        int inner = horizontal ? matrix.getWidth() : matrix.getHeight();
        int penalty = 0;
        for (int p = 0; p < outer; p++) {
            int run = 0;
            int previous = -1;
            for (int q = 0; q < inner; q++) {
                int cell = horizontal ? cells[p][q] : cells[q][p];
                if (cell == previous) {
                    run++;
                } else {
                    if (run >= 5) {
                        penalty += 3 + (run - 5);
                    }
                    run = 1;
                    previous = cell;
                }
            }
            if (run >= 5) {
                penalty += 3 + (run - 5);
            }
        }
        return penalty;
    }
}
