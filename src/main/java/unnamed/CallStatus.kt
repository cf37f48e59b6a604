// The call controller's status (CallController, JoinCall, MainActivity, DeclineReceiver and the call screens
// name it). OFFLINE and ONLINE are idle (socket down or up).
package unnamed

enum class CallStatus { OFFLINE, ONLINE, RINGING, INCOMING, ACCEPTING, CONNECTING, CONNECTED, ENDED }
