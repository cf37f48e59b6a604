// ChatScreens.kt's name for the chat's one-argument handlers
// it hands to ChatViews.conversation (the message loader, the incoming-message flow).
package unnamed

typealias ChatHandler = (Any?) -> Any?
