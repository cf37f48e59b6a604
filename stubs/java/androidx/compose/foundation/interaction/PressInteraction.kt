// Stands in for androidx.compose.foundation.interaction.PressInteraction (Press at a packed position,
// Release, Cancel).
package androidx.compose.foundation.interaction

interface PressInteraction : Interaction {
    class Press(val pressPosition: Long) : PressInteraction

    class Release(val press: Press) : PressInteraction

    class Cancel(val press: Press) : PressInteraction
}
