// The call invitation dialog's title (kind 0) and text (kind 1)
// (renderSignedInContent, `call:invited`).
package unnamed

class IncomingCallText(private val invite: IncomingCall, private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any {
        if (kind == 0) {
            partText(composer, "👥 ${invite.fromName} invites you", AppTheme.text, 20, true)
        } else {
            partText(composer, "${invite.fromName} is on a video call with ${invite.childName}. Join them?", AppTheme.mutedText)
        }
        return Unit
    }
}
