// Stands in for the manager of subscriptions for one channel: one subscription (subscription) or many
// (subscriptions); release() releases it once promoted.
package unnamed;

import androidx.collection.MutableScatterSet;

public abstract class SingleChannelManager extends SubscriptionManager {
    public SubscriptionChannel channel;
    public Object subscription;
    public MutableScatterSet subscriptions;

    public abstract void release();
}
