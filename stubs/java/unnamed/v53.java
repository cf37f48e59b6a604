// Stands in for androidx.compose.material3.AlertDialog under its obfuscated name (Dialogs.alertDialog).
package unnamed;

public final class v53 {
    private v53() {
    }

    public static void a(Object onDismissRequest, Object confirmButton, Modifier modifier, Object dismissButton,
            Object title, Object text, Object shape, long containerColor, long iconColor, long titleColor,
            long textColor, Object properties, Object composer, int changed, int defaults) {
        Dialogs.alertDialog(onDismissRequest, confirmButton, modifier, dismissButton, title, text, shape,
                containerColor, iconColor, titleColor, textColor, properties, composer, changed, defaults);
    }
}
