// Stands in for a press-interaction tracker the gesture code notifies (press, then release).
package unnamed

interface PressTracker {
    fun onPress()

    fun onRelease()
}
