// Stands in for composable content (composer, changed) as ChatScreens.kt's renderCard names it: the mj0
// interface the runtime's composable lambdas (mv) implement.
package unnamed

typealias ContentSlot = mj0
