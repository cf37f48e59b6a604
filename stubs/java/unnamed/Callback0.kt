// Stands in for a no-argument callback (Function0) as ChatScreens.kt names it: the same interface as xi0,
// so callbacks cross to the Java screens that take xi0.
package unnamed

typealias Callback0 = xi0
