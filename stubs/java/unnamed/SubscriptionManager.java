// Stands in for a subscription manager: which state objects each scope read. e(scope) starts recording the
// scope, s(scope) is the read observer that records into it, f() commits.
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class SubscriptionManager {
    public abstract Function1 s(WatchScope scope);

    public abstract void e(WatchScope scope);

    public abstract void f();
}
