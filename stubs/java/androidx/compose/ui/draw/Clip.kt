// Stands in for androidx.compose.ui.draw.clip: carried (the background already takes its shape).
package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.plus
import unnamed.ModElement
import unnamed.Shape

fun Modifier.clip(shape: Shape): Modifier = plus(ModElement("clip", shape))
