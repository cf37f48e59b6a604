// Stands in for a Compose pointer-input timeout (DelayNotifyContinuation): its length in ms.
package unnamed

class PointerTimeout(val millis: Long)
