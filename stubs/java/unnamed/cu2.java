// Stands in for androidx.compose.material3's TextField under its obfuscated name (TextInputs.textField).
package unnamed;

public final class cu2 {
    private cu2() {
    }

    public static void a(String value, Object onValueChange, Modifier modifier, boolean enabled, Object textStyle,
            Object label, Object placeholder, Object visualTransformation, Object keyboardOptions,
            Object keyboardActions, boolean singleLine, int maxLines, int minLines, Object interactionSource,
            Object shape, Object composer, int changed, int changed1, int defaults) {
        TextInputs.textField(value, onValueChange, modifier, enabled, textStyle, label, placeholder,
                visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines, minLines,
                interactionSource, shape, composer, changed, changed1, defaults);
    }
}
