// Stands in for androidx.compose.ui.graphics.ImageBitmap (AndroidImageBitmap): an Android bitmap.
package unnamed;

import android.graphics.Bitmap;

public final class ImageBitmap {
    public final Bitmap bitmap;

    public ImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
