// Stands in for androidx.compose.foundation.text.KeyboardOptions as VerificationCodeSection names it: the
// keyboard type (3 Number, 4 Phone, 6 Email, 7 Password, 8 NumberPassword), read as the EditText's input type.
package unnamed;

import android.text.InputType;

public final class KeyboardSettings {
    public final int keyboardType;

    public KeyboardSettings(int keyboardType, int defaults) {
        this.keyboardType = keyboardType;
    }

    public int inputType() {
        switch (keyboardType) {
            case 3:
                return InputType.TYPE_CLASS_NUMBER;
            case 4:
                return InputType.TYPE_CLASS_PHONE;
            case 6:
                return InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS;
            case 7:
                return InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD;
            case 8:
                return InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD;
            default:
                return InputType.TYPE_CLASS_TEXT;
        }
    }
}
