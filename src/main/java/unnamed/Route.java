/*
 * Describes one connection route by address, proxy and socket address. Equality and hashing use
 * all three, while toString shows only the socket address.
 */
package unnamed;

import java.net.InetSocketAddress;
import java.net.Proxy;

public final class Route {
    public final RouteAddress address;
    public final Proxy proxy;
    public final InetSocketAddress socketAddress;

    public Route(RouteAddress address, Proxy proxy, InetSocketAddress socketAddress) {
        // Only socketAddress is checked for null here; a null address or proxy is stored.
        if (socketAddress == null) {
            throw new NullPointerException();
        } else {
            this.address = address;
            this.proxy = proxy;
            this.socketAddress = socketAddress;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof Route) {
            Route route = (Route) o;
            return route.address.equals(this.address) && route.proxy.equals(this.proxy) && Intrinsics.areEqual(route.socketAddress, this.socketAddress);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // The hash is ((17·31 + address)·31 + proxy)·31 + socket. With hashes 1, 2 and 3 this is
        // ((527 + 1)·31 + 2)·31 + 3 = 507473.
        return ((this.address.hashCode() + 527) * 31 + this.proxy.hashCode()) * 31 + this.socketAddress.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("Route{");
        builder.append(this.socketAddress);
        builder.append("}");
        return builder.toString();
    }
}
