// A live call on a child device, from the server's `call:live`.
package unnamed

data class MemberInfo(
    @JvmField val callId: String,
    @JvmField val deviceId: String,
    @JvmField val childName: String,
    @JvmField val adults: List<String>,
    @JvmField val userIds: List<String>,
)
