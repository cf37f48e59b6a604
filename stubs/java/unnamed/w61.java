// Stands in for Play services' ModuleAvailabilityResponse under its obfuscated name.
package unnamed;

public final class w61 {
    public final int availability;
    public final boolean available;

    public w61(int availability, boolean available) {
        this.availability = availability;
        this.available = available;
    }
}
