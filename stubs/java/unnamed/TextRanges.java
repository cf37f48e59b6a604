// Stands in for Compose's TextRange equality (packed start/end).
package unnamed;

public final class TextRanges {
    private TextRanges() {
    }

    public static boolean sameRange(long a, long b) {
        return a == b;
    }
}
