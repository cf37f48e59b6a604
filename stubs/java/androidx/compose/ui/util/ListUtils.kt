// Stands in for androidx.compose.ui.util's fastAll / fastAny.
package androidx.compose.ui.util

inline fun <T> List<T>.fastAll(predicate: (T) -> Boolean): Boolean = all(predicate)

inline fun <T> List<T>.fastAny(predicate: (T) -> Boolean): Boolean = any(predicate)
