// Stands in for a subscription manager: which state objects each scope read. startRecording(scope) starts
// recording the scope, readObserver(scope) is the read observer that records into it, commit() commits.
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class SubscriptionManager {
    public abstract Function1 readObserver(WatchScope scope);

    public abstract void startRecording(WatchScope scope);

    public abstract void commit();
}
