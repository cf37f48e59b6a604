// Stands in for androidx.compose.ui.layout.ContentScale: how an Image fills its bounds (carried).
package androidx.compose.ui.layout

class ContentScale private constructor(val name: String) {
    companion object {
        val Crop = ContentScale("Crop")
        val Fit = ContentScale("Fit")
    }
}
