// Stands in for Int.sp as HomeScreenContent, VerificationCodeSection and ChatScreens.kt name it (h2.b).
package unnamed;

public final class TextUnits {
    private TextUnits() {
    }

    public static long sp(int sp) {
        return h2.b(sp);
    }
}
