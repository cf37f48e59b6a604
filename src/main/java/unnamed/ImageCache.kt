// The process's cache of decoded thumbnails (ThumbnailLoader
// mode 1 reads it as ImageCacheKt.cache).
package unnamed

import android.util.LruCache

@JvmField
val cache = LruCache<String, ByteArray>(64)
