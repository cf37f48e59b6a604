// Stands in for androidx.compose.ui.Modifier under its obfuscated name: the root of every modifier type the
// files name (q61, ModifierChain, Modifier, UiModifier). c(x) is Modifier.then(x).
package unnamed;

import java.util.List;

public interface q61 {
    UiModifier then(q61 other);

    /** Adds this modifier's elements, outermost first. */
    void collect(List<Object> out);

    default UiModifier c(q61 other) {
        return then(other);
    }
}
