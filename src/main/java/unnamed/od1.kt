// Own app code (missing from the first commit): the "Join a family" card's content: the family code, typed or
// scanned (FamilyScreensKt.initCodeScanner), looked up with submitFamilyCode; Back returns.
package unnamed

import android.content.Context
import com.obmeren.ghanghan.GhanGhanApp
import kotlinx.coroutines.launch

class od1(
    @JvmField val context: Context,
    @JvmField val scope: h00,
    @JvmField val app: GhanGhanApp,
    @JvmField val onDone: xi0,
    @JvmField val busy: f91<Any?>,
    @JvmField val code: f91<Any?>,
    @JvmField val error: f91<Any?>,
    @JvmField val invite: f91<Any?>,
) : nj0 {
    @Suppress("UNCHECKED_CAST")
    private fun submit(raw: String) {
        scope.launch {
            submitFamilyCode(raw, app, error as androidx.compose.runtime.MutableState<String?>,
                busy as androidx.compose.runtime.MutableState<Boolean>,
                invite as androidx.compose.runtime.MutableState<EventMessage?>)
        }
    }

    override fun e(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as ek0
        formColumn(composer) {
            formField(composer, "Family code", code)
            formError(composer, error)
            val idle = busy.value != true
            formButton(composer, "Join", idle) { submit(code.value as String) }
            formButton(composer, "\ud83d\udcf7 Scan the QR code", idle) {
                FamilyScreensKt.initCodeScanner(context, ij0 { scanned ->
                    code.value = scanned
                    submit(scanned as String)
                    mi2.a
                }, ij0 { failure ->
                    error.value = (failure as? Throwable)?.message ?: "Could not scan."
                    mi2.a
                })
            }
            formButton(composer, "Back") { onDone.a() }
        }
        return mi2.a
    }
}
