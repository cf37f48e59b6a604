/*
 * Runs family and task actions against the app's API and reports each outcome through the
 * MutableValue holders passed in. Each method catches ApiException and turns its errorCode into
 * text for the caller's error or message state. joinFamily and switchFamily never set loadingState
 * to true; they only reset it to false. joinByCode sets and clears busy itself. addVoiceTask
 * uploads the audio first, and only after that succeeds does it launch addTask with the uploaded
 * media id.
 */
package unnamed

import com.obmeren.ghanghan.GhanGhanApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

internal class FamilyActionsCoroutine(
    private val app: GhanGhanApp
) {
    internal suspend fun joinFamily(
        code: String,
        nameInput: MutableValue<String>,
        emailInput: MutableValue<String>,
        passwordInput: MutableValue<String>,
        relationInput: MutableValue<String>,
        errorState: MutableValue<String?>,
        loadingState: MutableValue<Boolean>
    ) {
        try {
            app.getApi().signUpAndJoin(
                code,
                nameInput.value.trim(),
                emailInput.value.trim(),
                passwordInput.value,
                relationInput.value
            )
        } catch (e: ApiException) {
            // EMAIL_TAKEN gets a fixed hint to sign in first, while every other code uses the
            // exception's own errorMessage().
            errorState.value = if (e.errorCode == "EMAIL_TAKEN")
                "This e-mail already has an account \u2014 sign in, then join from Settings \u2192 My families."
            else
                e.errorMessage()
        } finally {
            // Runs on success and failure alike, so loading is cleared even when an exception
            // other than ApiException propagates.
            loadingState.value = false
        }
    }

    internal suspend fun switchFamily(
        family: JSONObject,
        pinInput: MutableValue<String>,
        newPinInput: MutableValue<String>,
        confirmPinInput: MutableValue<String>,
        errorState: MutableValue<String?>,
        selectedFamily: MutableValue<JSONObject?>,
        loadingState: MutableValue<Boolean>
    ) {
        try {
            app.getApi().switchFamily(
                family.getString("id"),
                pinInput.value,
                newPinInput.value,
                confirmPinInput.value
            )
        } catch (e: ApiException) {
            errorState.value = e.errorMessage()
            // Too many attempts also clears the selected family, while other errors leave it
            // selected.
            if (e.errorCode == "TOO_MANY_ATTEMPTS") selectedFamily.value = null
        } finally {
            loadingState.value = false
        }
    }

    internal suspend fun joinByCode(
        errorMessages: Map<String, String>,
        busy: MutableValue<Boolean>,
        codeInput: MutableValue<String>,
        nameInput: MutableValue<String>,
        message: MutableValue<String>
    ) {
        busy.value = true
        val text = try {
            app.getApi().joinFamily(codeInput.value, nameInput.value)
            // Cleared only when joinFamily returns normally, so after a failure the typed code
            // stays in place.
            codeInput.value = ""
            "Joined \u2713 \u2014 switch families from the \uD83C\uDFE0 menu on the home screen."
        } catch (e: ApiException) {
            val code = e.errorCode
            // Known codes map through errorMessages, and any unknown code X falls back to "Could
            // not join (X).".
            errorMessages[code] ?: "Could not join ($code)."
        }
        message.value = text
        busy.value = false
    }

    internal suspend fun addVoiceTask(
        deviceId: String,
        recording: Pair<ByteArray, Int>,
        signedIn: MutableValue<Boolean>,
        textInput: MutableValue<String>,
        scope: CoroutineScope,
        saving: MutableValue<Boolean>,
        errorState: MutableValue<String?>
    ) {
        try {
            // deviceId is added only when not signed in, giving
            // "/api/media?deviceId=abc&purpose=task" instead of "/api/media?purpose=task".
            val deviceQuery = if (!signedIn.value) "deviceId=$deviceId&" else ""
            val api = app.getApi()
            val path = "/api/media?${deviceQuery}purpose=task"
            val bytes = recording.first
            val length = recording.second
            val media = withContext(Dispatchers.IO) { api.upload(path, length, bytes, "audio/mp4") }
            val body = JSONObject().put("mediaId", media.getString("id"))
            if (textInput.value.isNotBlank()) body.put("text", textInput.value.trim())
            // addTask runs in the given scope, so this method returns without waiting for it, and
            // failures inside the launched addTask are not caught below.
            scope.launch { addTask(app, body, deviceId, signedIn, textInput, saving, errorState) }
        } catch (_: Exception) {
            errorState.value = "Voice to-do not added."
        }
    }
}
