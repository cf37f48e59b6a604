// Stands in for androidx.compose.foundation.shape's RoundedCornerShape and CircleShape: the stand-in's shapes.
package androidx.compose.foundation.shape

import androidx.compose.ui.unit.Dp
import unnamed.Shape
import unnamed.Shapes

val CircleShape: Shape = Shapes.CIRCLE

fun RoundedCornerShape(size: Dp): Shape = Shapes.rounded(size.value)

/** Corners of percent % of the shorter side; 50 makes a pill. */
fun RoundedCornerShape(percent: Int): Shape = if (percent >= 50) Shapes.roundedPill() else Shapes.rounded(percent / 2f)

/** Per-corner radii; the stand-in rounds all corners by the largest. */
fun RoundedCornerShape(topStart: Dp, topEnd: Dp, bottomEnd: Dp, bottomStart: Dp): Shape =
    Shapes.rounded(maxOf(topStart.value, topEnd.value, bottomEnd.value, bottomStart.value))
