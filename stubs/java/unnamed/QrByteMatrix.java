// Stands in for com.google.zxing.qrcode.encoder.ByteMatrix (hands on to ZXing's): h = width, i = height,
// j = its live byte rows, m(x, y) = a cell.
package unnamed;

import com.google.zxing.qrcode.encoder.ByteMatrix;

public final class QrByteMatrix {
    public final ByteMatrix matrix;
    public final int h;
    public final int i;
    public final Object j;
    public final byte kind;

    public QrByteMatrix(int width, int height, byte kind) {
        this.matrix = new ByteMatrix(width, height);
        this.h = width;
        this.i = height;
        this.j = matrix.getArray();
        this.kind = kind;
    }

    public int m(int x, int y) {
        return matrix.get(x, y);
    }
}
