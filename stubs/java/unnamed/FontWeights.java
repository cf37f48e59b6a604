// Stands in for FontWeight.Normal / FontWeight.Bold as ClearDoneMessage and VerificationCodeSection name them.
package unnamed;

public final class FontWeights {
    public static final gi0 REGULAR = gi0.k;
    public static final gi0 STRONG = gi0.n;

    private FontWeights() {
    }
}
