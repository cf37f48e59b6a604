// Stands in for androidx.compose.foundation.lazy.LazyListState: the item last scrolled to (the stand-in shows
// every item, so scrolling only records it).
package androidx.compose.foundation.lazy

import androidx.compose.runtime.remember

class LazyListState {
    var firstVisibleItemIndex: Int = 0
        private set

    suspend fun animateScrollToItem(index: Int) {
        firstVisibleItemIndex = index
    }
}

fun rememberLazyListState(): LazyListState = remember { LazyListState() }
