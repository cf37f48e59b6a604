// Stands in for androidx.compose.ui.window.DialogProperties (carried).
package androidx.compose.ui.window

class DialogProperties(val usePlatformDefaultWidth: Boolean = true)
