// The QR encoder keeps an error-correction level as 1..4 (L, M, Q, H); ordinal gives its index 0..3, the
// order of ZXing's ErrorCorrectionLevel and of a version's EC block table.
package unnamed;

public final class ErrorCorrectionLevels {
    private ErrorCorrectionLevels() {
    }

    public static int ordinal(int level) {
        return level - 1;
    }
}
