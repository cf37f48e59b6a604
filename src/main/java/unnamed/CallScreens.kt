// Own app code (missing from the first commit), in the smallest form that builds: the parent's call screen for a device
// (renderSignedInContent); the calls issue finishes it.
package unnamed

object CallScreens {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun callScreen(deviceId: String, deviceName: String, onClose: Callback0, composer: ComposerImpl, changed: Int) {
    }
}
