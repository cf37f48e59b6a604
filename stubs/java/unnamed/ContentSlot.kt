// Stands in for composable content (composer, changed) as ChatScreens.kt's renderCard names it: the
// Function2 the runtime's composable lambdas (ComposableLambdaImpl) implement.
package unnamed

typealias ContentSlot = (Any?, Any?) -> Any?
