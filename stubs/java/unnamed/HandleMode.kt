// Stands in for Compose's text selection HandleState as StateUpdate sets it.
package unnamed

enum class HandleMode { None, Selection, Cursor }
