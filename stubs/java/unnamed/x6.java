// Stands in for androidx.compose.ui.graphics.ImageBitmap (AndroidImageBitmap) under its obfuscated name:
// a = the Android bitmap.
package unnamed;

import android.graphics.Bitmap;

public final class x6 {
    public final Bitmap a;

    public x6(Bitmap a) {
        this.a = a;
    }
}
