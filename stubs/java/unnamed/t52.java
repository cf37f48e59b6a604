// Stands in for the obfuscated shared marker object t52.a.
package unnamed;

public final class t52 {
    public static final t52 a = new t52();

    private t52() {
    }
}
