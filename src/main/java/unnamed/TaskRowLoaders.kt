// Own app code (missing from the first commit): the loader of a voice to-do's recording that TaskListContent
// hands ChatBubbles.renderVoiceNote (notes/jobs.md J24), a lowered suspend function (continuation in, file
// or COROUTINE_SUSPENDED out). The recording is server media (GET /api/media/{id}), kept in the cache dir.
package unnamed

import android.content.Context
import com.obmeren.ghanghan.GhanGhanApp
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Request

class TaskRowLoaders(
    private val mediaId: String,
    private val context: Context,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : ij0 {
    @Suppress("UNCHECKED_CAST")
    override fun i(p1: Any?): Any? = ::load.startCoroutineUninterceptedOrReturn(p1 as Continuation<File?>)

    /** The recording's file, fetched once; null when the server has none. */
    private suspend fun load(): File? = withContext(Dispatchers.IO) {
        val file = File(context.cacheDir, "task-" + mediaId.filter { it.isLetterOrDigit() || it == '-' || it == '_' })
        if (file.length() > 0) return@withContext file
        val api = GhanGhanApp.instance.api
        // A signed-in parent uses its session, a child device its credential (as AuthClient.upload).
        val token = if (api.session.value != null) api.accessToken() else api.deviceToken()
        val request = Request.Builder().url(api.origin + "/api/media/" + mediaId)
        if (token != null) request.header("Authorization", "Bearer $token")
        api.httpClient.newCall(request.build()).execute().use {
            if (!it.isSuccessful) return@withContext null
            file.writeBytes(it.body!!.bytes())
        }
        file
    }
}
