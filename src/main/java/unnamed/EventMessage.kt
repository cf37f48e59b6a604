// A socket event handed on to the app (CallController.eventChannel); also used as a plain (code, json)
// pair by AccountCoroutine; it is the qh1 pair FamilyScreensKt reads (g, h).
package unnamed

data class EventMessage(val name: String, val payload: Any?) : qh1(name, payload)
