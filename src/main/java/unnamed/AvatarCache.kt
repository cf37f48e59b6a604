// The avatar id last seen for each device id (loadDevices).
package unnamed

object AvatarCache {
    @JvmField
    val byId = HashMap<String, String?>()
}
