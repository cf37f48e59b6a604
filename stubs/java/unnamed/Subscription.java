// Stands in for a subscription entry: what was read, and under which channel.
package unnamed;

public final class Subscription {
    public final Object subscription;
    public final SubscriptionChannel channel;

    public Subscription(Object subscription, SubscriptionChannel channel) {
        this.subscription = subscription;
        this.channel = channel;
    }
}
