// The invite-QR dialog's title.
package unnamed

object InviteQrTitle {
    /**
     * A single composable lambda, created once, draws the bold size-20 title.
     */
    @JvmField
    val content = ComposableLambdaImpl(-1483855526, false, { composer: Any?, _: Any? -> partText(composer, "Invite to the family", AppTheme.text, 20, true); Unit })
}
