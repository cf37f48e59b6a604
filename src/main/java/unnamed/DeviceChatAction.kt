// The device card's "💬 Chat" button (CallScreenContent): opens
// the chat with the device and clears its unread count.
package unnamed

import androidx.compose.runtime.MutableState

class DeviceChatAction(private val unreadCounts: SnapshotStateMap<String, Int>, private val device: Device, private val panel: MutableState<Any?>) : () -> Any? {
    override fun invoke(): Any {
        unreadCounts.remove(device.id)
        panel.value = Pair("chat", device)
        return Unit
    }
}
