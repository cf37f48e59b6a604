// Stands in for the default press indication node: whether it shows pressed.
package unnamed

class PressIndicationNode {
    var isPressed: Boolean = false
    var redraws: Int = 0
}

/** Asks the indication node to draw again (counted: the stand-in draws no indication). */
fun requestRedraw(node: PressIndicationNode) {
    node.redraws++
}
