// Stands in for androidx.compose.foundation.layout.PaddingValues(all): a lazy list's content padding.
package androidx.compose.foundation.layout

import androidx.compose.ui.unit.Dp

class PaddingValues(val all: Dp)
