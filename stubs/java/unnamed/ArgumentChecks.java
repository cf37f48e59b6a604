// Stands in for kotlin.jvm.internal.Intrinsics.checkNotNull: hands on to it.
package unnamed;

public final class ArgumentChecks {
    private ArgumentChecks() {
    }

    public static void checkNotNull(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }
}
