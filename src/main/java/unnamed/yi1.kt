// The device card's "💬 Chat" button (CallScreenContent): opens
// the chat with the device and clears its unread count.
package unnamed

class yi1(private val unreadCounts: SnapshotStateMap<String, Int>, private val device: eq, private val panel: f91<Any?>) : () -> Any? {
    override fun invoke(): Any {
        unreadCounts.remove(device.a)
        panel.value = Pair("chat", device)
        return Unit
    }
}
