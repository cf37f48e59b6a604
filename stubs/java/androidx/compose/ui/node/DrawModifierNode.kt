// Stands in for androidx.compose.ui.node.DrawModifierNode and invalidateDraw: a node that redraws when asked
// (the stand-in rebuilds views on recomposition, so a redraw request is only counted).
package androidx.compose.ui.node

interface DrawModifierNode {
    var drawRequests: Int
}

fun DrawModifierNode.invalidateDraw() {
    drawRequests++
}
