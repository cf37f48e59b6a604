// Stands in for kotlin.jvm.internal.Intrinsics as the lowered Java files call it: hands on to the
// real Kotlin Intrinsics (one Object overload, so a call with two nulls is not ambiguous).
package unnamed;

public final class Intrinsics {
    private Intrinsics() {
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static void throwUninitializedPropertyAccessException(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void throwJavaNpe(String message) {
        kotlin.jvm.internal.Intrinsics.throwJavaNpe(message);
    }
}
