// Start effects that load one state from the server. Kind 1
// (renderSessionList): the family's members (GET /api/family/members); kind 2 (renderAuthStep): the sign-up
// options (GET /api/auth/signup-options), which let the sign-in step offer creating a family. A failed
// request leaves the state as it was.
package unnamed

import androidx.compose.runtime.MutableState
import com.obmeren.ghanghan.GhanGhanApp
import kotlinx.coroutines.CoroutineScope
import org.json.JSONArray
import org.json.JSONObject

class AppStateTask(
    private val app: GhanGhanApp,
    private val state: MutableState<*>,
    @Suppress("unused") private val completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            if (kind == 1) {
                val members = app.api().request("GET", "/api/family/members", null) as JSONArray
                (state as MutableState<List<JSONObject>>).value = List(members.length()) { members.getJSONObject(it) }
            } else {
                (state as MutableState<JSONObject?>).value =
                    app.api().executeRequest("GET", "/api/auth/signup-options") as JSONObject
            }
        } catch (e: ApiException) {
            // offline or refused: nothing to show
        }
    }
}
