// Stands in for the obfuscated pair a kind-15 TypedHolder holds: a marker and its source.
package unnamed;

public final class ze0 {
    public final t52 marker;
    public final w40 source;

    public ze0(t52 marker, w40 source) {
        this.marker = marker;
        this.source = source;
    }
}
