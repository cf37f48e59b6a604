// A family's child device as the parent's screens show it
// (GET /api/devices: id, deviceName, platform, avatarId).
package unnamed

// It is an eq: the Java device card reads the same values under the obfuscated names.
data class Device(val id: String, val name: String, val platform: String, val avatarId: String?) :
    eq(id, name, platform, avatarId)
