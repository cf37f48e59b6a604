// renderCard's content: a full page on the app's gradient with
// one card holding the title, the subtitle and the given content (a column's content).
package unnamed

/**
 * A composable content lambda for renderCard, called with a composer and a changed flag; the kind
 * field is stored but never read here.
 */
class ScreenContent(
    private val title: String,
    private val subtitle: String,
    private val content: (Any?, Any?) -> Any?,
    @Suppress("unused") private val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any {
        val c = composer as Composer
        val gradient = BrushFactory.verticalGradient(
            listOf(ColorValue(AppTheme.gradientTop), ColorValue(AppTheme.gradientBottom))
        )
        // The outer column fills the whole size, is painted with the top-to-bottom gradient and
        // padded 24 on every side; its content is centered because partColumn gets true.
        val page = PaddingModifiers.paddingAll(Backgrounds.background(SizeModifiers.fillSize, gradient, null, 6), 24f)
        partColumn(c, page, true) {
            val card: (Any?, Any?, Any?) -> Unit = { scope, inner, _ ->
                partColumn(inner as Composer, PaddingModifiers.paddingAll(SizeModifiers.fillWidth, 20f), false) {
                    partText(inner, title, AppTheme.text, 24, true)
                    partText(inner, subtitle, AppTheme.mutedText)
                    // The caller's content is composed last, so it sits under the title and
                    // subtitle, inside the card's 20-padded column, and receives the card's scope
                    // and inner composer.
                    ComposableLambdaImpl.call(content, scope, inner, 6)
                }
            }
            Cards.card(SizeModifiers.fillWidth, Shapes.rounded(28f), null, null, null, card, c, 0, 0)
        }
        return Unit
    }
}
