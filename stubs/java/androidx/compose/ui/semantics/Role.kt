// Stands in for androidx.compose.ui.semantics.Role (carried by clickable).
package androidx.compose.ui.semantics

class Role private constructor(val name: String) {
    companion object {
        val Button = Role("Button")
    }
}
