/*
 * Asks a TextClassifier to adjust the current selection and returns the suggested range. On
 * Android S and later, when the suggestion carries a classification, a result built from it is
 * stored in settings.result under settings.mutex. Otherwise settings.classify is called with the
 * new range.
 */
package unnamed

import android.os.Build
import android.view.textclassifier.TextClassifier
import android.view.textclassifier.TextSelection
import kotlinx.coroutines.sync.withLock

internal class SelectionSuggest(
  private val text: CharSequence,
  private val selection: SelectionRange,
  private val settings: SelectionClassifier,
) {

  suspend operator fun invoke(classifier: TextClassifier): SelectionRange {
    val request = TextSelection.Request.Builder(text, selection.min, selection.max)
      .setDefaultLocales(settings.locales())
    // Classification can only be requested together with the selection on S and later.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
      includeTextClassification(request)
    }
    val suggestion = classifier.suggestSelection(request.build())
    val range = selectionRange(suggestion.selectionStartIndex, suggestion.selectionEndIndex)
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S || suggestion.textClassification == null) {
      settings.classify(text, range, classifier)
      return range
    }
    val textClassification = suggestion.textClassification
    val pending = settings.buildResult(text, range, textClassification)
    settings.mutex.withLock {
      settings.result.value = pending
    }
    return range
  }
}
