/*
 * Adapts one FlowCollector to eight collecting jobs, picked by the kind byte: chat message
 * filtering, distinct-until-changed forwarding, take-while and first-match with early abort, focus
 * tracking, ripple state-layer updates, offset animation, and press counting. The two untyped
 * targets hold whatever that kind needs, such as a predicate, a Ref holder, a downstream
 * collector, a MutableState, a node or a CoroutineScope. emit casts them again on every value.
 * Targets of the wrong type fail with a ClassCastException at the first emission. Any kind outside
 * 0 to 6 lands in the press-counting branch.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified
import androidx.compose.ui.node.invalidateDraw
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Flow collector shared by several collecting sites; [kind] selects which one this instance serves.
 */
@Suppress("UNCHECKED_CAST")
class FlowCollectorAdapter(
    val primaryTarget: Any?,
    val secondaryTarget: Any?,
    val kind: Byte
) : FlowCollector<Any?> {

    /**
     * Builds the distinct-until-changed collector. previous becomes the primary target, downstream
     * becomes the secondary target, and kind is fixed at 1.
     */
    constructor(
        owner: DistinctFlow,
        previous: Ref.ObjectRef<Any?>,
        downstream: FlowCollector<Any?>
    ) : this(previous, downstream, 1)

    override suspend fun emit(value: Any?) {
        // Each branch casts the incoming value as well as the targets, so a value of an unexpected
        // type throws instead of being skipped.
        when (kind.toInt()) {
            0 -> {
                val event = value as Pair<*, *>
                val name = event.first as String
                val payload = event.second
                // Events with any other name, and chat events whose payload is not a JSONObject,
                // are dropped without effect.
                if (name == "chat:message") {
                    val json = payload as? JSONObject
                    if (json != null) {
                        val message = ChatMessages.fromJson(json)
                        // primaryTarget acts as the filter. Only messages it accepts are upserted
                        // into the list held by secondaryTarget.
                        val accepted = if ((primaryTarget as (ChatMessage) -> Boolean).invoke(message)) message else null
                        if (accepted != null) {
                            ChatBubbles.upsertMessage(secondaryTarget as MutableState<List<ChatMessage>>, accepted)
                        }
                    }
                }
            }
            1 -> {
                // Forwards a value only when it differs from the previous one.
                val previous = primaryTarget as Ref.ObjectRef<Any?>
                val last = previous.element
                // NoValue.MARKER means nothing has been seen yet, so the first value is always
                // forwarded. Later values are compared with equals, so the sequence 1, 1, 2
                // forwards 1 and then 2.
                if (last === NoValue.MARKER || last != value) {
                    previous.element = value
                    (secondaryTarget as FlowCollector<Any?>).emit(value)
                }
            }
            2 -> {
                // Forwards values while the predicate holds and aborts the flow at the first miss.
                val keep = (primaryTarget as suspend (Any?) -> Boolean).invoke(value)
                if (!keep) {
                    // The abort carries this collector instance, and the value that failed the
                    // predicate is not forwarded downstream.
                    throw FlowAbortException(this)
                }
                (secondaryTarget as FlowCollector<Any?>).emit(value)
            }
            3 -> {
                // Keeps the first matching value and aborts the flow.
                if ((primaryTarget as suspend (Any?) -> Boolean).invoke(value)) {
                    (secondaryTarget as Ref.ObjectRef<Any?>).element = value
                    // Values that fail the predicate are skipped silently. If none matches, the
                    // holder keeps whatever it held before collection.
                    throw FlowAbortException(this)
                }
            }
            4 -> {
                val interaction = value as Interaction
                val focuses = primaryTarget as ArrayList<Interaction>
                if (interaction is FocusInteraction.Focus) {
                    // Unfocus removes the Focus it refers to. For example, Focus A, Focus B,
                    // Unfocus A leaves B in the list, so the state stays true.
                    focuses.add(interaction)
                } else if (interaction is FocusInteraction.Unfocus) {
                    focuses.remove(interaction.focus)
                }
                (secondaryTarget as MutableState<Boolean>).value = !focuses.isEmpty()
            }
            5 -> {
                val interaction = value as Interaction
                val node = primaryTarget as RippleNode
                // Press interactions are handled directly only once the node has a valid size.
                // Until then they are queued in pendingInteractions.
                if (interaction is PressInteraction) {
                    if (node.hasValidSize) {
                        node.handlePressInteraction(interaction)
                    } else {
                        node.pendingInteractions.add(interaction)
                    }
                } else {
                    val scope = secondaryTarget as CoroutineScope
                    // The state layer is created lazily on the first non-press interaction. It
                    // copies bounded and rippleAlpha from the node, starts at alpha 0, and
                    // requests a redraw.
                    val stateLayer = node.stateLayer ?: StateLayer().also { created ->
                        created.bounded = node.bounded
                        created.rippleAlpha = node.rippleAlpha
                        created.animatedAlpha = Animatable(0f)
                        created.interactions = ArrayList()
                        node.invalidateDraw()
                        node.stateLayer = created
                    }
                    val interactions = stateLayer.interactions
                    // Enter, Focus and Start add an entry, while Exit, Unfocus, Stop and Cancel
                    // remove their matching start. Any other interaction returns from emit without
                    // touching the layer.
                    when (interaction) {
                        is HoverInteraction.Enter -> interactions.add(interaction)
                        is HoverInteraction.Exit -> interactions.remove(interaction.enter)
                        is FocusInteraction.Focus -> interactions.add(interaction)
                        is FocusInteraction.Unfocus -> interactions.remove(interaction.focus)
                        is DragInteraction.Start -> interactions.add(interaction)
                        is DragInteraction.Stop -> interactions.remove(interaction.start)
                        is DragInteraction.Cancel -> interactions.remove(interaction.start)
                        else -> return
                    }
                    // The most recently added interaction that is still active decides the layer.
                    // For example, a drag started during a hover shows the drag alpha until it
                    // stops.
                    val newInteraction = interactions.lastOrNull()
                    if (stateLayer.currentInteraction != newInteraction) {
                        if (newInteraction != null) {
                            stateLayer.rippleAlpha.invoke()
                            // Hover targets alpha 0.08, focus targets 0.1, and drag targets 0.16.
                            val targetAlpha = when (newInteraction) {
                                is HoverInteraction.Enter -> 0.08f
                                is FocusInteraction.Focus -> 0.1f
                                is DragInteraction.Start -> 0.16f
                                else -> 0f
                            }
                            val incomingSpec: AnimationSpec<Float> = when (newInteraction) {
                                is HoverInteraction.Enter -> DefaultStateLayerSpec
                                is FocusInteraction.Focus -> TweenSpec(durationMillis = 45, easing = LinearEasing)
                                is DragInteraction.Start -> TweenSpec(durationMillis = 45, easing = LinearEasing)
                                else -> DefaultStateLayerSpec
                            }
                            // The animation is launched in the given scope, so emit does not wait
                            // for it. A newer animateTo on the same Animatable takes over from one
                            // that is still running.
                            scope.launch { stateLayer.animatedAlpha.animateTo(targetAlpha, incomingSpec) }
                        } else {
                            // Fading out uses the spec of the interaction that just ended. The end
                            // of a drag fades over 150 ms, while hover and focus fade with
                            // DefaultStateLayerSpec.
                            val outgoingSpec: AnimationSpec<Float> = when (stateLayer.currentInteraction) {
                                is HoverInteraction.Enter -> DefaultStateLayerSpec
                                is FocusInteraction.Focus -> DefaultStateLayerSpec
                                is DragInteraction.Start -> TweenSpec(durationMillis = 150, easing = LinearEasing)
                                else -> DefaultStateLayerSpec
                            }
                            scope.launch { stateLayer.animatedAlpha.animateTo(0f, outgoingSpec) }
                        }
                        // This is updated only on change, so repeated events that keep the same
                        // top interaction start no new animation.
                        stateLayer.currentInteraction = newInteraction
                    }
                }
            }
            6 -> {
                val offset = value as Offset
                val animator = primaryTarget as OffsetAnimator
                // A vertical jump between two specified positions is animated, anything else is applied directly.
                if (animator.targetValue().isSpecified &&
                    offset.isSpecified &&
                    animator.targetValue().y != offset.y
                ) {
                    (secondaryTarget as CoroutineScope).launch { animator.animateTo(offset) }
                } else {
                    // For example, a target of (0, 10) moving to (0, 20) animates. A move from (0,
                    // 10) to (5, 10), or any unspecified position, is applied at once.
                    animator.update(offset)
                }
            }
            else -> {
                val interaction = value as Interaction
                val pressCount = primaryTarget as Ref.IntRef
                // Press adds one, and Release or Cancel subtracts one. Two presses followed by one
                // release leave a count of 1, so the node stays pressed.
                if (interaction is PressInteraction.Press) {
                    pressCount.element++
                } else if (interaction is PressInteraction.Release) {
                    pressCount.element--
                } else if (interaction is PressInteraction.Cancel) {
                    pressCount.element--
                }
                val pressed = pressCount.element > 0
                val node = secondaryTarget as PressIndicationNode
                // The node is redrawn only when the pressed flag actually flips.
                if (node.isPressed != pressed) {
                    node.isPressed = pressed
                    requestRedraw(node)
                }
            }
        }
    }
}
