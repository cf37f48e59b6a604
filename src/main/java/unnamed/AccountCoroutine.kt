/*
 * Three suspend helpers report their results by writing into the MutableState holders they are
 * given, not by returning values. The countdown polls the recorder until 60 s pass, then hands the
 * stopped recording to submitRecording on the outer scope. The family-code lookup validates the
 * input, queries the invite endpoint and stores either an EventMessage or an error text. The
 * password change calls the API and then writes a success or failure message.
 */
package unnamed

import androidx.compose.runtime.MutableState
import com.obmeren.ghanghan.GhanGhanApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.net.URLEncoder

/** Updates [seconds] every 250 ms while [canResend] is set. Once 60 s have passed it clears the
 * flag and launches [submitRecording] on [until] with what [Recorder.stop] returns. */
internal suspend fun resendCountdown(
    cooldown: Recorder,
    seconds: IntCell,
    canResend: MutableState<Boolean>,
    until: CoroutineScope,
    onResend: suspend CoroutineScope.() -> Unit,
    app: GhanGhanApp,
    busy: MutableState<Boolean>,
) {
    while (canResend.value) {
        // Elapsed seconds come from startedAt only while a source exists; otherwise 0 keeps the
        // loop polling. For example, 61500 ms elapsed gives 61, which breaks.
        val sec = if (cooldown.source != null) {
            ((System.currentTimeMillis() - cooldown.startedAt) / 1000L).toInt()
        } else 0
        seconds.set(sec)
        if (seconds.get() >= 60) break
        delay(250L)
    }
    // Checking the flag again tells the 60 s break apart from the loop ending because someone else
    // cleared canResend; only the 60 s break submits.
    if (canResend.value && seconds.get() >= 60) {
        canResend.value = false
        // A null result from stop skips submission. Launching on the outer scope lets the upload
        // run after this function returns.
        cooldown.stop()?.let { (bytes, len) ->
            until.launch { submitRecording(bytes, len, onResend, app, busy) }
        }
    }
}

/** Looks up the invite behind the typed family code and stores it in [family]. */
internal suspend fun submitFamilyCode(
    raw: String,
    app: GhanGhanApp,
    inputError: MutableState<String?>,
    busy: MutableState<Boolean>,
    family: MutableState<EventMessage?>,
) {
    val code = extractFamilyCode(raw)
    if (code == null) {
        inputError.value = "Please type the 8-character family code."
        return
    }
    busy.value = true
    // The error is reset to an empty string, not null, before each request.
    inputError.value = ""
    try {
        val r = app.api.request<JSONObject>(
            "GET", "/api/auth/invite/${URLEncoder.encode(code, "UTF-8")}",
        )
        // Family-kind invites are rejected. The finally block still resets busy after this return.
        if (r.optString("kind") == "family") {
            inputError.value = "This code is for a new family \u2014 use \"Create your family\" instead."
            return
        }
        family.value = EventMessage(code, r)
    } catch (e: ApiException) {
        // A 404 maps to the invalid-invite text; every other status goes through errorMessage.
        inputError.value = if (e.statusCode == 404) {
            ERROR_MESSAGES["INVALID_INVITE"]!!
        } else errorMessage(e)
    } finally {
        busy.value = false
    }
}

/** Changes the password; on success the three input fields are cleared. */
internal suspend fun changePassword(
    app: GhanGhanApp,
    current: MutableState<String>,
    next: MutableState<String>,
    confirm: MutableState<String>,
    result: MutableState<String?>,
) {
    try {
        // The new password is the first argument and the current password is the second.
        app.api.changePassword(next.value, current.value)
    } catch (e: ApiException) {
        result.value = when (e.errorCode) {
            "INVALID_CREDENTIALS" -> "Current password is wrong."
            else -> "Could not change the password (${e.errorCode})."
        }
        // Returning here leaves the typed fields intact for correction.
        return
    }
    // confirm is cleared as well, even though it is never sent.
    next.value = ""; current.value = ""; confirm.value = ""
    result.value = "Password changed \u2713 (other phones are signed out)"
}
