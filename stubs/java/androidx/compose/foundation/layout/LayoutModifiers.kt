// Stands in for androidx.compose.foundation.layout's size and padding modifiers: the stand-in's elements
// (v32 sizes, InsetElement padding); aspectRatio and the insets paddings are carried.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.plus
import androidx.compose.ui.unit.Dp
import unnamed.InsetElement
import unnamed.ModElement
import unnamed.SizeElement
import unnamed.v32

fun Modifier.fillMaxWidth(): Modifier = plus(v32.a)

fun Modifier.fillMaxSize(): Modifier = plus(v32.b)

fun Modifier.width(width: Dp): Modifier = plus(v32.j(unnamed.n61.a, width.value))

fun Modifier.height(height: Dp): Modifier = plus(v32.c(unnamed.n61.a, height.value))

fun Modifier.size(size: Dp): Modifier = plus(v32.f(unnamed.n61.a, size.value))

fun Modifier.widthIn(max: Dp): Modifier = plus(SizeElement(max.value, Float.NaN, true))

fun Modifier.padding(all: Dp): Modifier = plus(InsetElement(all.value, all.value, all.value, all.value))

fun Modifier.padding(horizontal: Dp = Dp(0f), vertical: Dp = Dp(0f)): Modifier =
    plus(InsetElement(horizontal.value, vertical.value, horizontal.value, vertical.value))

fun Modifier.aspectRatio(ratio: Float): Modifier = plus(ModElement("aspectRatio", ratio))

fun Modifier.statusBarsPadding(): Modifier = plus(ModElement("statusBarsPadding"))

fun Modifier.windowInsetsPadding(insets: WindowInsets): Modifier = plus(ModElement("windowInsetsPadding", insets))
