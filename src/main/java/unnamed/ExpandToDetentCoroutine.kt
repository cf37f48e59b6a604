package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.CoroutineScope

/**
 * Moves [scaffoldState] to [peek] unless it is already there: it snaps when
 * [useSheetTuner] is off and animates otherwise.
 */
class ExpandToDetentCoroutine private constructor(
    private val kind: Int,
    private val scaffoldState: MessageSource,
    private val peek: Dp,
    private val useSheetTuner: Boolean,
    private val density: Vector3?,
    private val spring: SheetMotion,
    private val navSource: MutableState<SheetMotion?>?,
) {
    /** Animates from the event last stored in [navSource] and stores [spring] there afterwards. */
    constructor(
        scaffoldState: MessageSource,
        peek: Dp,
        useSheetTuner: Boolean,
        spring: SheetMotion,
        navSource: MutableState<SheetMotion?>,
    ) : this(1, scaffoldState, peek, useSheetTuner, null, spring, navSource)

    /** Animates from the event matching the current level in [density]. */
    constructor(
        scaffoldState: MessageSource,
        peek: Dp,
        useSheetTuner: Boolean,
        density: Vector3,
        spring: SheetMotion,
    ) : this(0, scaffoldState, peek, useSheetTuner, density, spring, null)

    suspend fun run(scope: CoroutineScope) {
        // Kind 0 comes from the [density] constructor, 1 from the [navSource] one; each !! relies
        // on that pairing.
        if (kind == 0) {
            val current = scaffoldState.state.value
            if (current == peek) return
            if (!useSheetTuner) {
                scaffoldState.snapTo(peek)
                return
            }
            // A level matching none of the cases below animates from a null start event.
            val p = scaffoldState.state.value
            val os: SheetMotion? = when {
                // Cases are tried in order, so if two levels are equal the earlier one wins.
                p == density!!.y -> SnapMotion(0L)
                p == density.z -> RaisedEvent()
                p == Dp(0f) -> RestingEvent()
                else -> null
            }
            animateBetween(this.scaffoldState, peek, os, spring)
        } else {
            if (scaffoldState.state.value == peek) return
            if (!useSheetTuner) {
                scaffoldState.snapTo(peek)
            } else {
                animateBetween(this.scaffoldState, peek, navSource!!.value, spring)
            }
            // Stored after a snap as well, so the next run starts from [spring]; skipped only by
            // the early return.
            navSource!!.value = spring
        }
    }
}
