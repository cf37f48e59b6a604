// Stands in for the shared marker object SharedMarker.INSTANCE.
package unnamed;

public final class SharedMarker {
    public static final SharedMarker INSTANCE = new SharedMarker();

    private SharedMarker() {
    }
}
