// Stands in for the manager of subscriptions for several channels: entries of what each channel read. A
// run records into a pending list that replaces the channel's entries when commit() commits it; a failed run
// leaves the old entries.
package unnamed;

import java.util.ArrayList;
import kotlin.jvm.functions.Function1;

public final class MultiChannelManager extends SubscriptionManager {
    public final ArrayList entries = new ArrayList();
    private WatchScope recording;
    private final ArrayList pending = new ArrayList();

    @Override
    public Function1 readObserver(WatchScope scope) {
        return value -> {
            if (recording == scope && pending.stream().noneMatch(e -> ((Subscription) e).subscription == value)) {
                pending.add(new Subscription(value, scope));
            }
            return kotlin.Unit.INSTANCE;
        };
    }

    @Override
    public void startRecording(WatchScope scope) {
        recording = scope;
        pending.clear();
    }

    @Override
    public void commit() {
        if (recording != null) {
            WatchScope scope = recording;
            entries.removeIf(e -> ((Subscription) e).channel == scope);
            entries.addAll(pending);
            pending.clear();
            recording = null;
        }
    }
}
