// Composable content of one value (kind 15 the call invitation's
// "Not now" button, which drops the invitation; kind 16 the chat's top-bar avatar: the device's initial in a round badge).
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.obmeren.ghanghan.GhanGhanApp

class SingleArgLambda(private val value: Any?, private val kind: Int) : (Any?, Any?) -> Any?, (Any?, Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any {
        if (kind == 15) partTextButton(composer as Composer, "Not now") { AppAction(value as GhanGhanApp, 3).invoke() }
        if (kind == 16) Box(Modifier.size(36.dp).background(ChatColors.Accent, CircleShape)) {
            Text((value as Device).name.take(1).uppercase(), color = Color.White, fontWeight = FontWeight.Bold)
        }
        return Unit
    }

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any = invoke(composer, changed)
}
