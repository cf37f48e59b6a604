// kotlin.collections' helpers under the name the app's files call them by (PeerSession: a stream-id
// list; CallScreensKt: singletonList, collectionSizeOrDefault): hands on to the real ones.
package unnamed

object MediaIds {
    @JvmStatic fun streamId(id: String): List<String> = listOf(id)

    @JvmStatic fun <T> singletonList(item: T): List<T> = kotlin.collections.listOf(item)

    @JvmStatic fun collectionSizeOrDefault(items: Iterable<*>): Int = if (items is Collection<*>) items.size else 10
}
