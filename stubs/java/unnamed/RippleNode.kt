// Stands in for the material ripple node: its state layer, presses waiting for a size, and press handling
// (the stand-in draws no ripple; presses are recorded).
package unnamed

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.node.DrawModifierNode

class RippleNode(val bounded: Boolean, val rippleAlpha: () -> Any?) : DrawModifierNode {
    override var drawRequests: Int = 0
    var stateLayer: StateLayer? = null
    var hasValidSize: Boolean = false
    val pendingInteractions: MutableList<Interaction> = mutableListOf()
    val presses: MutableList<PressInteraction> = mutableListOf()

    fun handlePressInteraction(interaction: PressInteraction) {
        presses.add(interaction)
    }
}
