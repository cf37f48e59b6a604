// A family's child device as the parent's screens show it
// (GET /api/devices: id, deviceName, platform, avatarId).
package unnamed

data class Device(val id: String, val name: String, val platform: String, val avatarId: String?)
