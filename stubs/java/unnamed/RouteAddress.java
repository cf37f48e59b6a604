// Stands in for okhttp3.Address as a Route names it: a thin wrapper that hands equality and hashing
// on to the real okhttp Address.
package unnamed;

import okhttp3.Address;

public final class RouteAddress {
    public final Address address;

    public RouteAddress(Address address) {
        this.address = address;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof RouteAddress && ((RouteAddress) other).address.equals(address);
    }

    @Override
    public int hashCode() {
        return address.hashCode();
    }

    @Override
    public String toString() {
        return address.toString();
    }
}
