// FamilyScreensKt's Java statics under the bare names the Kotlin
// files call them by (AccountCoroutine: ERROR_MESSAGES, extractFamilyCode, errorMessage(e);
// FamilyActionsCoroutine: e.errorMessage()).
package unnamed

@Suppress("UNCHECKED_CAST")
internal val ERROR_MESSAGES: Map<String, String> get() = FamilyScreensKt.ERROR_MESSAGES as Map<String, String>

internal fun extractFamilyCode(raw: String): String? = FamilyScreensKt.extractFamilyCode(raw)

internal fun errorMessage(e: ApiException): String = FamilyScreensKt.errorMessage(e)

@JvmName("errorMessageOf")
internal fun ApiException.errorMessage(): String = FamilyScreensKt.errorMessage(this)
