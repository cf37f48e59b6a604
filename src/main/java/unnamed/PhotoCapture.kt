// Where the camera writes a photo taken for the chat (a fresh
// file in the app's cache, handed to TakePicture as its output Uri).
package unnamed

import android.content.Context
import android.net.Uri
import java.io.File

object PhotoCapture {
    fun newUri(context: Context): Uri {
        val dir = File(context.cacheDir, "photos").apply { mkdirs() }
        return Uri.fromFile(File(dir, "photo-${System.currentTimeMillis()}.jpg"))
    }
}
