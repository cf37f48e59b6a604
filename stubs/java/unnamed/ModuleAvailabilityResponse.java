// Stands in for Play services' ModuleAvailabilityResponse.
package unnamed;

public final class ModuleAvailabilityResponse {
    public final int availability;
    public final boolean available;

    public ModuleAvailabilityResponse(int availability, boolean available) {
        this.availability = availability;
        this.available = available;
    }
}
