// Stands in for Play services' GoogleApi.Settings.DEFAULT_SETTINGS under its obfuscated name (ml0.b).
package unnamed;

public final class ml0 {
    public static final Object b = new Object();

    private ml0() {
    }
}
