// The photos AvatarView shows. An avatar id's JPEG (the 320 px
// square SavePhotoContinuation uploads) is fetched once from <origin>/app/media/{id} (AuthorizedFetchCoroutine;
// avatars are public) into the thumbnail cache (ImageCacheKt.cache); a finished fetch writes a state, so the
// screens compose again and show it.
package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.compose.runtime.mutableIntStateOf
import com.obmeren.ghanghan.GhanGhanApp
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object AvatarPhotos {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private val fetching = ConcurrentHashMap.newKeySet<String>()
    private val arrivals = mutableIntStateOf(0)

    /** The photo of [avatarId], or null while it is fetched (or could not be). */
    @JvmStatic
    fun bitmap(avatarId: String): Bitmap? {
        val bytes = cache.get(avatarId)
        if (bytes != null) return BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        if (fetching.add(avatarId)) scope.launch {
            try {
                val api = GhanGhanApp.instance.api()
                cache.put(avatarId, withContext(Dispatchers.IO) { AuthorizedFetchCoroutine(api, "/media/$avatarId", false).invoke() })
                arrivals.intValue++
            } catch (e: ApiException) {
                // shown by its initial; asked again when the avatar is next drawn
            } finally {
                fetching.remove(avatarId)
            }
        }
        return null
    }
}
