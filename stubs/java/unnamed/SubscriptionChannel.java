// Stands in for the channel a subscription manager tracks subscriptions for.
package unnamed;

public interface SubscriptionChannel {
}
