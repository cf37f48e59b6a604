// Stands in for the ripple's state layer: the hover/focus/drag interactions in force and the alpha it shows.
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.interaction.Interaction

class StateLayer {
    var bounded: Boolean = false
    var rippleAlpha: () -> Any? = { null }
    var animatedAlpha: Animatable = Animatable(0f)
    var interactions: ArrayList<Interaction> = ArrayList()
    var currentInteraction: Interaction? = null
}
