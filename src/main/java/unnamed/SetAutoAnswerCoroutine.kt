/*
 * Sends a PATCH that sets autoAnswerSec on one device, addressed by its id.
 */
package unnamed

import com.obmeren.ghanghan.GhanGhanApp
import org.json.JSONObject

suspend fun setAutoAnswer(app: GhanGhanApp, device: Device, autoAnswerSec: Int) {
    app.api.send("PATCH", "/api/devices/${device.id}", JSONObject().put("autoAnswerSec", autoAnswerSec))
}
