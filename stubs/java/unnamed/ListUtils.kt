// kotlin.collections' list helpers under the name HomeScreenContent and CallScreensKt call them by: hands on
// to the real ones.
package unnamed

object ListUtils {
    @JvmStatic fun firstOrNull(list: List<*>): Any? = list.firstOrNull()

    @JvmStatic fun dropLast(list: List<*>): List<*> = list.dropLast(1)

    @JvmStatic fun last(list: List<*>): Any? = list.last()

    @JvmStatic
    fun joinToString(items: Iterable<*>, separator: CharSequence, prefix: CharSequence?, postfix: CharSequence?,
        transform: ((Any?) -> CharSequence)?, defaults: Int): String =
        items.joinToString(separator, prefix ?: "", postfix ?: "", transform = transform)
}
