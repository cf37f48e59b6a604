// Stands in for androidx.compose.ui.unit.TextUnit and Int.sp: packed as the stand-in's h2.b packs sp.
package androidx.compose.ui.unit

import unnamed.h2

@JvmInline
value class TextUnit(val packed: Long)

val Int.sp: TextUnit get() = TextUnit(h2.b(this))
