// Stands in for kotlinx.coroutines.flow.internal.NULL: the marker for "no value seen yet".
package unnamed

object NoValue {
    @JvmField val MARKER = Any()
}
