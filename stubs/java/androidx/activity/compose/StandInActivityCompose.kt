// Stands in for androidx.activity.compose's rememberLauncherForActivityResult and BackHandler for the Kotlin
// files that import them: they run on the composition in progress (Composer.current), whose context is the
// ComponentActivity. Remembered per call site; the newest onResult/onBack is the one called.
@file:JvmName("StandInActivityComposeKt")

package androidx.activity.compose

import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.remember
import unnamed.ActivityResultCallback
import unnamed.ActivityResultLauncher
import unnamed.ComponentActivity
import unnamed.Composer
import unnamed.Locals

private fun activity(): ComponentActivity =
    (Composer.current ?: error("outside of a composition")).consume(Locals.LocalContext) as ComponentActivity

/** The launcher of a contract registered once per call site; results go to the newest onResult. */
class ManagedActivityResultLauncher<I, O> internal constructor() : ActivityResultCallback {
    internal var onResult: (O) -> Unit = {}
    internal var launcher: ActivityResultLauncher? = null

    fun launch(input: I) {
        launcher!!.launch(input)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onActivityResult(result: Any?) = onResult(result as O)
}

fun <I, O> rememberLauncherForActivityResult(
    contract: ActivityResultContract<I, O>,
    onResult: (O) -> Unit,
): ManagedActivityResultLauncher<I, O> {
    val activity = activity()
    val managed = remember { ManagedActivityResultLauncher<I, O>() }
    if (managed.launcher == null) {
        managed.launcher = activity.registerForActivityResult(contract, managed)
    }
    managed.onResult = onResult
    return managed
}

private class BackEntry(val activity: ComponentActivity) : RememberObserver, () -> Boolean {
    var enabled = true
    var onBack: () -> Unit = {}

    override fun invoke(): Boolean {
        if (enabled) onBack()
        return enabled
    }

    override fun onRemembered() {
        activity.backHandlers.add(this)
    }

    override fun onForgotten() {
        activity.backHandlers.remove(this)
    }

    override fun onAbandoned() {}
}

fun BackHandler(enabled: Boolean = true, onBack: () -> Unit) {
    val entry = remember { BackEntry(activity()) }
    entry.enabled = enabled
    entry.onBack = onBack
}
