// The constant content TaskListContent hands its trailing
// button: a bin, the row's delete action (TaskRowActions kind 1).
package unnamed;

import kotlin.jvm.functions.Function3;

public final class TaskRowSingletons {
    public static final Function3<Object, Object, Object, Object> actionIcon = (scope, composer, changed) -> {
        Texts.text("\ud83d\uddd1", null, 0L, TextUnits.sp(20), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
        return kotlin.Unit.INSTANCE;
    };

    private TaskRowSingletons() {
    }
}
