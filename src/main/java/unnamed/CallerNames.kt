// The avatar id of each caller name of the child's family, as
// showDeviceFamily last saw its members (null: none).
package unnamed

object CallerNames {
    @JvmField val callerAvatars: MutableMap<String, String?> = java.util.Collections.synchronizedMap(HashMap())
}
