// Stands in for androidx.compose.ui.Modifier.Companion, the empty modifier (then(x) is x): INSTANCE.
package unnamed;

import java.util.List;

public class EmptyModifier implements UiModifier {
    public static final EmptyModifier INSTANCE = new EmptyModifier();

    EmptyModifier() {
    }

    @Override
    public UiModifier then(Modifier other) {
        return other == null ? this : (UiModifier) other;
    }

    @Override
    public void collect(List<Object> out) {
    }
}
