// Stands in for androidx.compose.foundation.layout's size modifiers as HomeScreenContent and ChatScreens.kt
// name them: the same elements as v32.
package unnamed;

public final class SizeModifiers {
    public static final ae0 FILL_MAX_SIZE = v32.b;
    public static final ae0 fillSize = v32.b;
    public static final ae0 fillWidth = v32.a;

    private SizeModifiers() {
    }

    public static UiModifier height(q61 modifier, float height) {
        return v32.c(modifier, height);
    }

    public static UiModifier width(q61 modifier, float width) {
        return v32.j(modifier, width);
    }

    public static UiModifier size(q61 modifier, float size) {
        return v32.f(modifier, size);
    }

    public static UiModifier maxWidth(float maxWidth) {
        return v32.k(maxWidth);
    }
}
