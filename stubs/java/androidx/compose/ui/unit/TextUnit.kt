// Stands in for androidx.compose.ui.unit.TextUnit and Int.sp: packed as the stand-in's TextUnits.sp packs sp.
package androidx.compose.ui.unit

import unnamed.TextUnits

@JvmInline
value class TextUnit(val packed: Long)

val Int.sp: TextUnit get() = TextUnit(TextUnits.sp(this))
