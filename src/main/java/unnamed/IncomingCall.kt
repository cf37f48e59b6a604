// ChatScreens.kt's name for the call invitation
// (CallController.pendingInvite); the caller's device is the device the live call is with.
package unnamed

typealias IncomingCall = InviteInfo

val IncomingCall.callerId: String get() = deviceId
