// Stands in for androidx.compose.ui.Modifier's empty companion as HomeScreenContent and VerificationCodeSection
// name it: the empty modifier (then(x) is x). n61 (the obfuscated name) is the same class.
package unnamed;

import java.util.List;

public class EmptyModifier implements UiModifier {
    public static final EmptyModifier INSTANCE = new EmptyModifier();

    EmptyModifier() {
    }

    @Override
    public UiModifier then(q61 other) {
        return other == null ? this : (UiModifier) other;
    }

    @Override
    public void collect(List<Object> out) {
    }
}
