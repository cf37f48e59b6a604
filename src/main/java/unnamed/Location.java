/*
 * A mutable int holder in which Integer.MIN_VALUE marks no location; isValid tests exactly that
 * value, and toString appends the raw number.
 */
package unnamed;

public final class Location {
    public int location;

    public Location(int location) {
        this.location = location;
    }

    public final boolean isValid() {
        return this.location != Integer.MIN_VALUE;
    }

    @Override
    public final String toString() {
        return super.toString() + "{ location = " + this.location + " }";
    }
}
