// Stands in for Compose foundation's text-classification state of a selection: the locales asked
// for, the classification of a range, and the latest result published under a mutex.
package unnamed

import android.os.LocaleList
import android.view.textclassifier.TextClassification
import android.view.textclassifier.TextClassifier
import android.view.textclassifier.TextSelection
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class SelectionClassifier(private val localeList: LocaleList?) {
    val mutex = Mutex()
    val result = mutableStateOf<Any?>(null)

    fun locales(): LocaleList? = localeList

    fun buildResult(text: CharSequence, range: SelectionRange, classification: TextClassification?): Any =
        Triple(text, range, classification)

    suspend fun classify(text: CharSequence, range: SelectionRange, classifier: TextClassifier) {
        val request = TextClassification.Request.Builder(text, range.min, range.max)
            .setDefaultLocales(locales())
            .build()
        val pending = buildResult(text, range, classifier.classifyText(request))
        mutex.withLock { result.value = pending }
    }
}

/** Asks for the classification together with the suggested selection (API 31 and later). */
fun includeTextClassification(request: TextSelection.Request.Builder) {
    request.setIncludeTextClassification(true)
}
