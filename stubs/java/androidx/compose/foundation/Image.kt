// Stands in for androidx.compose.foundation.Image(bitmap): an ImageView showing the bitmap.
package androidx.compose.foundation

import android.widget.ImageView
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.layout.ContentScale
import unnamed.Composer

fun Image(bitmap: ImageBitmap, contentDescription: String?, modifier: Modifier = Modifier, contentScale: ContentScale = ContentScale.Fit) {
    Composer.current.emit({ context, _ ->
        ImageView(context).apply {
            setImageBitmap(bitmap.bitmap)
            this.contentDescription = contentDescription
            scaleType = if (contentScale == ContentScale.Crop) ImageView.ScaleType.CENTER_CROP else ImageView.ScaleType.FIT_CENTER
        }
    }, modifier.ui)
}
