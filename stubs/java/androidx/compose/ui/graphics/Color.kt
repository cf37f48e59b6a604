// Stands in for androidx.compose.ui.graphics.Color: Color(0xAARRGGBB) packed as the stand-in packs colours.
package androidx.compose.ui.graphics

import unnamed.Colors

class Color(argb: Long) {
    val packed: Long = Colors.fromArgb(argb)

    companion object {
        val White = Color(0xFFFFFFFF)
        val Black = Color(0xFF000000)
    }
}
