package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.changedToUp
import androidx.compose.ui.input.pointer.isOutOfBounds
import androidx.compose.ui.util.fastAll
import androidx.compose.ui.util.fastAny
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.isActive

/**
 * Runs [block] once per gesture while [context] is active and waits for every pointer to be
 * lifted between gestures. A canceled gesture is only rethrown once [context] is inactive.
 */
fun repeatGesturesWhileActive(
    context: CoroutineContext,
    block: suspend AwaitPointerEventScope.() -> Unit
): suspend AwaitPointerEventScope.() -> Unit = {
    while (context.isActive) {
        // A CancellationException from block while context is still active means only this gesture
        // was canceled, so the loop carries on with the next gesture instead of ending.
        try {
            block()
            awaitAllPointersUp(PointerEventPass.Final)
        } catch (cancelled: CancellationException) {
            // The exception is rethrown only when context itself is no longer active. Otherwise
            // every canceled gesture would end the whole loop.
            if (!context.isActive) {
                throw cancelled
            }
            // All pointers must lift before the next gesture starts, so pointers left over from a
            // canceled gesture cannot begin a new one.
            awaitAllPointersUp(PointerEventPass.Final)
        }
    }
}

/**
 * Reports a press to [tracker] when a pointer goes down and a release once that pointer
 * is no longer pressed.
 */
fun trackPressUntilRelease(
    tracker: PressTracker
): suspend AwaitPointerEventScope.() -> Unit = {
    val down = awaitFirstDown(requireUnconsumed = false)
    tracker.onPress()
    do {
        // The wait ends once no change in an event belongs to the first pointer while pressed.
        // This covers both that pointer lifting and it no longer being reported.
        val event = awaitPointerEvent(PointerEventPass.Main)
    } while (event.changes.fastAny { it.id == down.id && it.pressed })
    tracker.onRelease()
}

/**
 * Follows a press on [pass] until it is released, deep-pressed or canceled and stores the
 * outcome in [result].
 */
fun trackLongPress(
    pass: PointerEventPass,
    result: Ref.ObjectRef<LongPressResult>
): suspend AwaitPointerEventScope.() -> Unit = {
    while (true) {
        val event = awaitPointerEvent(pass)
        // It counts as released only when every change went up. The result keeps the first change,
        // so the event must carry at least one.
        if (event.changes.fastAll { it.changedToUp() }) {
            result.element = LongPressResult.Released(event.changes[0])
            break
        }
        // 2 is MotionEvent.CLASSIFICATION_DEEP_PRESS
        if (event.classification == 2) {
            result.element = LongPressResult.Success
            break
        }
        // Any consumed change, or a pointer outside the size widened by extendedTouchPadding,
        // cancels the press.
        if (event.changes.fastAny { it.isConsumed || it.isOutOfBounds(size, extendedTouchPadding) }) {
            result.element = LongPressResult.Canceled
            break
        }
        // A consumption on the final pass cancels the press as well.
        val consumeCheck = awaitPointerEvent(PointerEventPass.Final)
        if (consumeCheck.changes.fastAny { it.isConsumed }) {
            result.element = LongPressResult.Canceled
            break
        }
    }
}
