/*
 * Passes the app's cache directory, with the name and started flag, to downloadMedia and returns
 * its result.
 */
package unnamed

import android.content.Context

internal class CacheDirCoroutine(
    private val name: String,
    private val context: Context,
    private val started: Boolean,
) {
    internal suspend fun invoke(): Any {
        val dir = context.getCacheDir()
        return downloadMedia(name, started, dir)
    }
}
