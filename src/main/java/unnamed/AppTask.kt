// Own app code (missing from the first commit), in the smallest form that builds: kind 8 sends a chat message
// (renderChatScreen), kind 9 is the home's start effect over devices, selection and panel; the chat and home
// issues finish them.
package unnamed

import com.obmeren.ghanghan.GhanGhanApp

@Suppress("unused")
class AppTask(private val app: GhanGhanApp, private val values: List<Any?>, private val kind: Int) :
    suspend (Any?) -> Any? {
    constructor(app: GhanGhanApp, device: Device, completion: Any?, kind: Int) : this(app, listOf(device), kind)

    constructor(app: GhanGhanApp, devices: Any?, selection: Any?, panel: Any?, completion: Any?, kind: Int) :
        this(app, listOf(devices, selection, panel), kind)

    override suspend fun invoke(arg: Any?): Any? = null
}
