// showDeviceFamily's restart lambda (kinds 0-2: home, to-do,
// messages; all recompose the same function).
package unnamed

import org.json.JSONObject

class DeviceFamilyUpdate(
    private val json: JSONObject,
    private val content: ComposableFunction,
    private val overlay: ComposableFunction,
    private val changed: Int,
    @Suppress("unused") private val kind: Byte,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, unused: Any?): Any {
        CallScreensKt.showDeviceFamily(json, content, overlay, composer as Composer, changed or 1)
        return Unit
    }
}
