// Stands in for Play services' GoogleApiAvailabilityLight singleton under its obfuscated name (ol0.b).
package unnamed;

public final class ol0 {
    public static final ol0 b = new ol0();

    private ol0() {
    }
}
