// Stands in for androidx.compose.foundation.layout's size and padding modifiers: the stand-in's elements
// (SizeModifiers sizes, InsetElement padding); aspectRatio and the insets paddings are carried.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.plus
import androidx.compose.ui.unit.Dp
import unnamed.InsetElement
import unnamed.ModElement
import unnamed.SizeElement
import unnamed.SizeModifiers

fun Modifier.fillMaxWidth(): Modifier = plus(SizeModifiers.fillWidth)

fun Modifier.fillMaxSize(): Modifier = plus(SizeModifiers.fillSize)

fun Modifier.width(width: Dp): Modifier = plus(SizeModifiers.width(unnamed.EmptyModifier.INSTANCE, width.value))

fun Modifier.height(height: Dp): Modifier = plus(SizeModifiers.height(unnamed.EmptyModifier.INSTANCE, height.value))

fun Modifier.size(size: Dp): Modifier = plus(SizeModifiers.size(unnamed.EmptyModifier.INSTANCE, size.value))

fun Modifier.widthIn(max: Dp): Modifier = plus(SizeElement(max.value, Float.NaN, true))

fun Modifier.padding(all: Dp): Modifier = plus(InsetElement(all.value, all.value, all.value, all.value))

fun Modifier.padding(horizontal: Dp = Dp(0f), vertical: Dp = Dp(0f)): Modifier =
    plus(InsetElement(horizontal.value, vertical.value, horizontal.value, vertical.value))

fun Modifier.aspectRatio(ratio: Float): Modifier = plus(ModElement("aspectRatio", ratio))

fun Modifier.statusBarsPadding(): Modifier = plus(ModElement("statusBarsPadding"))

fun Modifier.windowInsetsPadding(insets: WindowInsets): Modifier = plus(ModElement("windowInsetsPadding", insets))
