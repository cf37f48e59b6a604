// Stands in for the Compose runtime's composer as ChatScreens.kt names it: the same class as Composer.
package unnamed

typealias ComposerImpl = Composer
