// Stands in for androidx.compose.runtime.collection.MutableVector: a growable array used as a stack.
package unnamed

class MutableVector<T>(content: Array<T?>) {
    private val items: MutableList<T?> = content.filterNotNull().toMutableList()

    val size: Int get() = items.size

    fun addAll(index: Int, elements: List<T>) {
        items.addAll(index, elements)
    }

    fun removeAt(index: Int): T? = items.removeAt(index)
}
