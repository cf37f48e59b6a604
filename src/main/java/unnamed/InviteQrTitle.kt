// The invite-QR dialog's title (InviteQrTitle.c).
package unnamed

object InviteQrTitle {
    @JvmField
    val c = ComposableLambdaImpl(-1483855526, false, { composer: Any?, _: Any? -> partText(composer, "Invite to the family", AppTheme.text, 20, true); Unit })
}
