// Stands in for androidx.compose.foundation.interaction.HoverInteraction (Enter, Exit).
package androidx.compose.foundation.interaction

interface HoverInteraction : Interaction {
    class Enter : HoverInteraction

    class Exit(val enter: Enter) : HoverInteraction
}
