// Stands in for the manager of subscriptions for one channel: one subscription (b) or many (subscriptions);
// h() releases it once promoted.
package unnamed;

import androidx.collection.MutableScatterSet;

public abstract class SingleChannelManager extends SubscriptionManager {
    public SubscriptionChannel channel;
    public Object b;
    public MutableScatterSet subscriptions;

    public abstract void h();
}
