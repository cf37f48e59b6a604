// A photo made ready to send (JPEG bytes and their size), and the
// two ways ThumbnailLoader prepares a picked photo: decodeForSend (mode 0: at most 1600 px, upright, JPEG q82)
// and readPhotoBytes (mode 1: a 320 px square thumbnail); null when the photo cannot be read.
package unnamed

import android.content.Context
import android.net.Uri

class EncodedPhoto(val bytes: ByteArray, val width: Int, val height: Int)

fun decodeForSend(context: Context, uri: Uri): EncodedPhoto? = ThumbnailLoader(context, uri, null, 0).invokeSuspend(Unit) as EncodedPhoto?

fun readPhotoBytes(context: Context, uri: Uri): ByteArray? = ThumbnailLoader(context, uri, null, 1).invokeSuspend(Unit) as ByteArray?
