// A member chip's click in showMessages (kind 11): hands the
// chip's member id to the screen's selection callback.
package unnamed

@Suppress("unused")
class ChipClickAction(private val onSelect: ClickAction, private val memberId: String, private val kind: Byte) :
    ComposableFunction {
    override fun invoke(): Any? = onSelect.invoke(memberId)
}
