// Stands in for androidx.compose.foundation.lazy.LazyListScope / LazyItemScope: the items a LazyColumn holds,
// each with its key and content.
package androidx.compose.foundation.lazy

interface LazyItemScope {
    companion object : LazyItemScope
}

class LazyListScope {
    internal val items = mutableListOf<Pair<Any?, () -> Unit>>()

    fun item(key: Any? = null, content: LazyItemScope.() -> Unit) {
        items.add(key to { LazyItemScope.content() })
    }
}

fun <T> LazyListScope.itemsIndexed(items: List<T>, key: ((Int, T) -> Any)? = null, itemContent: LazyItemScope.(Int, T) -> Unit) {
    items.forEachIndexed { index, item ->
        item(key?.invoke(index, item)) { itemContent(index, item) }
    }
}
