// Stands in for the Compose runtime's composer as ChatScreens.kt names it: the same class as ek0.
package unnamed

typealias ComposerImpl = ek0
