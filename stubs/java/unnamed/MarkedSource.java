// Stands in for the pair a kind-15 TypedHolder holds: a marker and its source.
package unnamed;

public final class MarkedSource {
    public final SharedMarker marker;
    public final HolderSource source;

    public MarkedSource(SharedMarker marker, HolderSource source) {
        this.marker = marker;
        this.source = source;
    }
}
