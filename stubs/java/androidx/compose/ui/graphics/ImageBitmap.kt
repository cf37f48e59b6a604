// Stands in for androidx.compose.ui.graphics.ImageBitmap: an Android bitmap (asImageBitmap).
package androidx.compose.ui.graphics

import android.graphics.Bitmap

class ImageBitmap(val bitmap: Bitmap)

fun Bitmap.asImageBitmap(): ImageBitmap = ImageBitmap(this)
