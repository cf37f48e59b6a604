// Stands in for a scrollable container that animates a scroll to an offset with an animation spec;
// defaultAnimationSpec is the default spring.
package unnamed

interface ScrollContainer {
    suspend fun animateScrollTo(offset: PackedOffset, spec: Any?)

    companion object {
        suspend fun animateTo(container: ScrollContainer, offset: PackedOffset, spec: Any?) =
            container.animateScrollTo(offset, spec)
    }
}

val defaultAnimationSpec: SpringSpec = AnimationSpecs.spring(0f, 0f, null, 7)
