// Stand-in runtime: what DisposableEffect remembers. Once remembered it runs its effect, which returns the
// disposal (any () -> Any?, or a DisposableEffectResult); forgotten (keys changed or left) it runs that.
package unnamed

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.RememberObserver

class DisposableTask(@JvmField val keys: Array<out Any?>, private val effect: () -> Any?) : RememberObserver {
    private var disposal: Any? = null

    override fun onRemembered() {
        disposal = effect()
    }

    override fun onForgotten() {
        when (val d = disposal) {
            is DisposableEffectResult -> d.dispose()
            is Function0<*> -> d()
        }
        disposal = null
    }

    override fun onAbandoned() {}
}
