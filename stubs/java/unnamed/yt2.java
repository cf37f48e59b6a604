// Stands in for the obfuscated Compose runtime holder of the default observer (a).
package unnamed;

public final class yt2 {
    public static final bq1 a = new bq1() {
    };

    private yt2() {
    }
}
