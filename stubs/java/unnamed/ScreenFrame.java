// Stands in for AlertDialog as CallScreensKt names it (Dialogs.alertDialog).
package unnamed;

/**
 * Hands every argument unchanged to Dialogs.alertDialog.
 */
public final class ScreenFrame {
    private ScreenFrame() {
    }

    public static void show(Object onDismissRequest, Object confirmButton, Modifier modifier, Object dismissButton,
            Object title, Object text, Object shape, long containerColor, long iconColor, long titleColor,
            long textColor, Object properties, Object composer, int changed, int defaults) {
        Dialogs.alertDialog(onDismissRequest, confirmButton, modifier, dismissButton, title, text, shape,
                containerColor, iconColor, titleColor, textColor, properties, composer, changed, defaults);
    }
}
