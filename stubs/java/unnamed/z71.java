// Stands in for the obfuscated manager of subscriptions for several channels: entries (c) of what
// each channel read. A run records into a pending list that replaces the channel's entries when f()
// commits it; a failed run leaves the old entries.
package unnamed;

import java.util.ArrayList;
import kotlin.jvm.functions.Function1;

public final class z71 extends cw {
    public final ArrayList c = new ArrayList();
    private co recording;
    private final ArrayList pending = new ArrayList();

    @Override
    public Function1 s(co scope) {
        return value -> {
            if (recording == scope && pending.stream().noneMatch(e -> ((w71) e).subscription == value)) {
                pending.add(new w71(value, scope));
            }
            return kotlin.Unit.INSTANCE;
        };
    }

    @Override
    public void e(co scope) {
        recording = scope;
        pending.clear();
    }

    @Override
    public void f() {
        if (recording != null) {
            co scope = recording;
            c.removeIf(e -> ((w71) e).channel == scope);
            c.addAll(pending);
            pending.clear();
            recording = null;
        }
    }
}
