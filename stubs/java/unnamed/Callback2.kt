// Stands in for an effect body as ChatScreens.kt names it: LaunchedEffect's suspend CoroutineScope.() -> Unit.
package unnamed

typealias Callback2 = suspend kotlinx.coroutines.CoroutineScope.() -> Unit
