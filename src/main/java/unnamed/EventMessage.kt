// A socket event handed on to the app (CallController.eventChannel); also used as a plain (code, json)
// pair by AccountCoroutine, whose (code, invite) FamilyScreensKt reads.
package unnamed

data class EventMessage(val name: String, val payload: Any?)
