// An invitation to join a live call, from the server's `call:invited`.
package unnamed

data class InviteInfo(
    @JvmField val callId: String,
    @JvmField val deviceId: String,
    @JvmField val childName: String,
    @JvmField val fromName: String,
) {
    // TaskRunnable op 27 reads the invite as a pair: the call to join and the child device it is with.
    @JvmField val first = callId
    @JvmField val second = deviceId
}
