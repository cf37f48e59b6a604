// Stands in for androidx.compose.runtime's remember and effects (runtime-desktop's are @Composable inline
// functions that need the Compose compiler plugin) for the Kotlin files that import them. Declared in
// sources under the same names, they take precedence over the jar's; they run on the composer of the
// composition in progress (Composer.current). Without compiler-made groups, each call opens a group keyed by its
// lambda's class (one per call site), so values stay with their call site across branches.
@file:JvmName("StandInRememberKt")

package androidx.compose.runtime

import kotlinx.coroutines.CoroutineScope
import unnamed.Composer
import unnamed.CompositionScope
import unnamed.Effects

private fun siteKey(lambda: Any): Int = System.identityHashCode(lambda.javaClass)

private fun <T> remembered(site: Any, keys: Array<out Any?>, calculation: () -> T): T {
    val composer = Composer.current ?: error("remember outside of a composition")
    composer.startGroup(siteKey(site), null)
    val old = composer.rememberedValue()
    val result: Any? = if (old is KeyedValue && old.keys.contentEquals(keys)) {
        old.value
    } else {
        KeyedValue(keys, calculation()).also { composer.updateRememberedValue(it) }.value
    }
    composer.endGroup()
    @Suppress("UNCHECKED_CAST")
    return result as T
}

/** A remembered value with the keys it was computed for; passes on forget/remember to the value. */
private class KeyedValue(val keys: Array<out Any?>, val value: Any?) : RememberObserver {
    override fun onRemembered() {
        (value as? RememberObserver)?.onRemembered()
    }

    override fun onForgotten() {
        (value as? RememberObserver)?.onForgotten()
    }

    override fun onAbandoned() {
        (value as? RememberObserver)?.onAbandoned()
    }
}

fun <T> remember(calculation: () -> T): T = remembered(calculation, emptyArray(), calculation)

fun <T> remember(key1: Any?, calculation: () -> T): T = remembered(calculation, arrayOf(key1), calculation)

fun <T> remember(key1: Any?, key2: Any?, calculation: () -> T): T =
    remembered(calculation, arrayOf(key1, key2), calculation)

fun <T> remember(key1: Any?, key2: Any?, key3: Any?, calculation: () -> T): T =
    remembered(calculation, arrayOf(key1, key2, key3), calculation)

fun <T> remember(vararg keys: Any?, calculation: () -> T): T = remembered(calculation, keys, calculation)

private object ScopeSite

fun rememberCoroutineScope(): CoroutineScope = remembered(ScopeSite, emptyArray()) { CompositionScope() }

private fun launched(block: Any, keys: Array<out Any?>) {
    val composer = Composer.current ?: error("LaunchedEffect outside of a composition")
    composer.startGroup(siteKey(block), null)
    Effects.launched(composer, block, *keys)
    composer.endGroup()
}

fun LaunchedEffect(key1: Any?, block: suspend CoroutineScope.() -> Unit) = launched(block, arrayOf(key1))

fun LaunchedEffect(key1: Any?, key2: Any?, block: suspend CoroutineScope.() -> Unit) =
    launched(block, arrayOf(key1, key2))

fun LaunchedEffect(vararg keys: Any?, block: suspend CoroutineScope.() -> Unit) = launched(block, keys)

fun DisposableEffect(key1: Any?, effect: DisposableEffectScope.() -> DisposableEffectResult) {
    val composer = Composer.current ?: error("DisposableEffect outside of a composition")
    composer.startGroup(siteKey(effect), null)
    Effects.disposableEffect(composer, { DisposableEffectScope().effect() }, key1)
    composer.endGroup()
}
