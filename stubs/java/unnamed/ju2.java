// Stands in for ML Kit's code scanner module API under its obfuscated name (ju2.a).
package unnamed;

public final class ju2 {
    public static final rf1 a = () -> new md0[] {i53.a};

    private ju2() {
    }
}
