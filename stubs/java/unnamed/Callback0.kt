// Stands in for a no-argument callback (Function0) as ChatScreens.kt names it; the Java screens take the
// same Function0.
package unnamed

typealias Callback0 = () -> Any?
