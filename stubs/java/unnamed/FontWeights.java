// Stands in for FontWeight.Normal / FontWeight.Bold as ClearDoneMessage and VerificationCodeSection name them.
package unnamed;

public final class FontWeights {
    public static final TextWeight REGULAR = TextWeight.NORMAL;
    public static final TextWeight STRONG = TextWeight.BOLD;

    private FontWeights() {
    }
}
