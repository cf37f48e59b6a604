// Stands in for androidx.compose.material3's TextField / OutlinedTextField (the lowered 19-argument call):
// a vertical LinearLayout with the label content over an EditText showing value; each edit calls
// onValueChange with the new text (the state write then recomposes and rebuilds the field).
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.LinearLayout;

public final class TextInputs {
    private TextInputs() {
    }

    public static void textField(String value, Object onValueChange, Modifier modifier, boolean enabled, Object textStyle,
            Object label, Object placeholder, Object visualTransformation, Object keyboardOptions,
            Object keyboardActions, boolean singleLine, int maxLines, int minLines, Object interactionSource,
            Object shape, Object composer, int changed, int changed1, int defaults) {
        Composer c = (Composer) composer;
        UiNode field = c.startNode();
        field.measurePolicy = LayoutPolicy.linear(LinearLayout.VERTICAL, null, null);
        field.modifier = modifier;
        if (label != null) {
            ComposableLambdaImpl.call(label, null, c, 0);
        }
        // Only the input type from keyboard options is used; placeholder, visual transformation,
        // keyboard actions, text style, shape and line limits are ignored, unlike Material3.
        int inputType = keyboardOptions instanceof KeyboardSettings
                ? ((KeyboardSettings) keyboardOptions).inputType() : android.text.InputType.TYPE_CLASS_TEXT;
        c.emit((context, node) -> {
            EditText edit = new EditText(context);
            edit.setInputType(inputType);
            if (singleLine) {
                edit.setSingleLine(true);
            }
            edit.setText(value);
            // Bit 8 of defaults means enabled was left at its default, true.
            edit.setEnabled(enabled || (defaults & 8) != 0);
            edit.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (!s.toString().equals(value)) {
                        ClickElement.call(onValueChange, s.toString());
                    }
                }
            });
            return edit;
        }, null);
        c.endNode();
    }
}
