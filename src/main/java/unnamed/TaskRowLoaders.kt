// The loader of a voice to-do's recording that TaskListContent
// hands ChatBubbles.renderVoiceNote, a lowered suspend function (continuation in, file
// or COROUTINE_SUSPENDED out). The recording is server media (GET /api/media/{id}), kept in the cache dir.
package unnamed

import android.content.Context
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class TaskRowLoaders(
    private val mediaId: String,
    private val context: Context,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = ::load.startCoroutineUninterceptedOrReturn(p1 as Continuation<File?>)

    /** The recording's file, fetched once; null when the server has none. */
    private suspend fun load(): File? = try {
        downloadMedia(mediaId, false, context.cacheDir)
    } catch (e: ApiException) {
        null
    }
}
