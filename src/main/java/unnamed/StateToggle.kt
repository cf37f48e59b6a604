// The app's open/close callbacks as ChatScreens.kt names them (StateSetter kinds 0 and 1).
package unnamed

typealias StateToggle = StateSetter
