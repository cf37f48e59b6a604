// Stands in for Play services' GoogleApiAvailabilityLight singleton (INSTANCE).
package unnamed;

public final class GoogleApiAvailabilityLight {
    public static final GoogleApiAvailabilityLight INSTANCE = new GoogleApiAvailabilityLight();

    private GoogleApiAvailabilityLight() {
    }
}
