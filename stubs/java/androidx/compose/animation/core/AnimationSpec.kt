// Stands in for androidx.compose.animation.core.AnimationSpec: how a value animates (carried; the stand-in
// has no frames, so animations land on their target at once).
package androidx.compose.animation.core

interface AnimationSpec<T>
