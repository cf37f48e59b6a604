// Stands in for the initial (empty) result a ResultHolder is reset to.
package unnamed;

public final class Results {
    private static final Object INITIAL = new Object();

    private Results() {
    }

    public static Object initial() {
        return INITIAL;
    }
}
