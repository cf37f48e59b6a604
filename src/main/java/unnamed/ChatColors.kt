// The chat's colours (the app theme's accent, text and danger).
package unnamed

import androidx.compose.ui.graphics.Color

object ChatColors {
    val Accent = Color(0xFF2563EB)
    val AccentDark = Color(0xFF1D4ED8)
    val TextPrimary = Color(0xFF1F2937)
    val TextSecondary = Color(0xFF6B7280)
    val Danger = Color(0xFFDC2626)
}
