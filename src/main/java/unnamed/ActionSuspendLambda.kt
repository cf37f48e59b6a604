/*
 * Runs one of six coroutine bodies chosen by the kind byte, which each secondary constructor
 * fixes, except one that takes kind from its caller. Constructors pack their arguments into the
 * generic slots first to fourth and two state slots, and invoke casts them back, so what a slot
 * holds depends on the kind. The bodies report to the UI by writing text into a MutableState, or
 * by launching or feeding other task objects.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import com.obmeren.ghanghan.GhanGhanApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import org.json.JSONObject

/** Several coroutine bodies share this class; [kind] picks the one that runs. */
class ActionSuspendLambda private constructor(
    private val kind: Byte,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val stateFirst: MutableState<*>?,
    private val stateSecond: MutableState<*>?
) : suspend (CoroutineScope) -> Unit {

    /**
     * Kind 0: the channel goes into third and the message source into fourth.
     */
    constructor(recipients: Channel<Any?>, source: MessageSource, stateFirst: MutableState<*>, stateSecond: MutableState<*>) :
        this(0, null, null, recipients, source, stateFirst, stateSecond)

    /**
     * Kind 4 keeps the app object in second, not first, which is where that branch reads it.
     */
    constructor(kit: GhanGhanApp, names: MutableState<String>, result: MutableState<String>) :
        this(4, null, kit, names, result, null, null)

    constructor(kit: GhanGhanApp, session: Session, context: Context, stateFirst: MutableState<*>, stateSecond: MutableState<*>) :
        this(2, kit, null, session, context, stateFirst, stateSecond)

    /**
     * The caller supplies kind. Invoke treats 3 as leaving a family, with second as the request
     * and third as a map from error code to text. Any unmatched value is a profile save, with
     * second and third as the name states.
     */
    constructor(kit: GhanGhanApp, second: Any?, third: Any?, result: MutableState<String>, kind: Byte) :
        this(kind, kit, second, third, result, null, null)

    /**
     * Kind 1: the message list goes into stateSecond and the status text into fourth.
     */
    constructor(recipient: suspend (JSONObject) -> ChatMessage, draft: String, messages: MutableState<*>,
        drafts: MutableState<String>, status: MutableState<String>) :
        this(1, recipient, draft, drafts, status, null, messages)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0.toByte() -> {
                val recipients = third as Channel<Any?>
                val source = fourth as MessageSource
                // Iterating the channel suspends between items and ends only when the channel is
                // closed.
                for (target in recipients) {
                    // A newer queued item, if one is already waiting, replaces the one just received.
                    val route = recipients.tryReceive().getOrNull() ?: target
                    // Each route runs in its own child coroutine, so the loop keeps draining the
                    // channel while earlier routes are still working.
                    scope.launch(block = SheetRouteTask(route, source, stateFirst, stateSecond, null, 1))
                }
            }
            1.toByte() -> try {
                val recipient = first as suspend (JSONObject) -> ChatMessage
                val draft = second as String
                val drafts = third as MutableState<String>
                val payload = JSONObject().put("text", draft)
                val message = recipient(payload)
                ChatBubbles.upsertMessage(stateSecond, message)
                // The draft is cleared only after the send and upsert succeed; on failure the text
                // stays and only the status changes.
                drafts.value = ""
            } catch (e: Exception) {
                (fourth as MutableState<String>).value = "Not sent — check the internet."
            }
            2.toByte() -> {
                val events = (first as GhanGhanApp).calls().dispatchers
                // collect suspends this coroutine for as long as the flow keeps emitting, handing
                // each event to the one FamilyLeaveTask.
                events.collect(FamilyLeaveTask(scope, third as Session, fourth as Context, stateFirst, stateSecond))
            }
            3.toByte() -> {
                val member = second as LeaveRequest
                val label = third as Map<String, String>
                val result = fourth as MutableState<String>
                result.value = try {
                    (first as GhanGhanApp).api().leaveFamily(member.id)
                    "Left ${member.name}."
                } catch (e: ApiException) {
                    // Codes missing from the map fall back to a generic text; code "X" gives
                    // "Could not leave (X).".
                    label[e.errorCode] ?: "Could not leave (${e.errorCode})."
                }
            }
            4.toByte() -> {
                val kit = second as GhanGhanApp
                val names = third as MutableState<String>
                val result = fourth as MutableState<String>
                result.value = try {
                    // The server's response to the rename is stored as the session before success
                    // is reported.
                    kit.api().storeSession(kit.api().sendRequest("PATCH", "/api/family",
                        JSONObject().put("name", names.value.trim())) as JSONObject)
                    "Renamed ✓"
                } catch (e: ApiException) {
                    "Could not rename (${e.errorCode})."
                }
            }
            else -> {
                val kit = first as GhanGhanApp
                val parentName = second as MutableState<String>
                val callerName = third as MutableState<String>
                val result = fourth as MutableState<String>
                result.value = try {
                    val after = kit.api().sendRequest("PATCH", "/api/me",
                        JSONObject().put("name", parentName.value.trim())
                            .put("callerName", callerName.value.trim())) as JSONObject
                    val api = kit.api()
                    val profile = after.getJSONObject("user")
                    val userState = api.userState
                    // The cached user is replaced with a copy carrying the new profile only when
                    // one exists; with no current user the state stays null, yet "Saved ✓" is
                    // still shown.
                    userState.value?.let { current ->
                        userState.value = current.copy(profileJson = profile)
                    }
                    "Saved ✓"
                } catch (e: ApiException) {
                    "Could not save (${e.errorCode})."
                }
            }
        }
    }
}
