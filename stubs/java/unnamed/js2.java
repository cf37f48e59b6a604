// Stands in for the obfuscated Compose runtime holder of the current observer (a), the default one
// unless a reader installs its own.
package unnamed;

public final class js2 {
    public static volatile bq1 a = yt2.a;

    private js2() {
    }
}
