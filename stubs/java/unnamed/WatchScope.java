// Stands in for the scope a TypedHolder runs and watches a block in; a scope is the channel its reads are
// subscribed under.
package unnamed;

public interface WatchScope extends SubscriptionChannel {
}
