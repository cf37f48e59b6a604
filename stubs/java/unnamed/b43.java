// Stands in for androidx.compose.foundation's scroll under its obfuscated name: c(composer) =
// rememberScrollState, d(modifier, state) = verticalScroll. The stand-in lays every child out, so the
// modifier is carried.
package unnamed;

public final class b43 {
    private b43() {
    }

    public static Object c(Object composer) {
        return ScrollSupport.DEFAULT_STATE;
    }

    public static UiModifier d(q61 modifier, Object state) {
        return Carried.carry(modifier, "verticalScroll", state);
    }
}
