// kotlin.collections' contains / joinToString under their obfuscated name (os.o, os.v): hands on to the real ones.
package unnamed

object os {
    @JvmStatic fun o(items: Iterable<*>, element: Any?): Boolean = items.contains(element)

    @JvmStatic
    fun v(items: Iterable<*>, separator: CharSequence, prefix: CharSequence?, postfix: CharSequence?,
        transform: ((Any?) -> CharSequence)?, defaults: Int): String =
        ListUtils.joinToString(items, separator, prefix, postfix, transform, defaults)
}
