package unnamed

import com.obmeren.ghanghan.GhanGhanApp
import com.obmeren.ghanghan.R
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject

class AuthClient(app: GhanGhanApp) {

    /**
     * Volatile because the token is written and read from different coroutines and threads.
     */
    @Volatile
    private var accessToken: String? = null
    @Volatile
    private var tokenExpiryMillis: Long = 0

    val tokenStore = TaggedPair(app, 0)
    val httpClient = OkHttpClient.Builder()
        .cookieJar(tokenStore)
        .connectTimeout(15, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .build()
    val jsonMediaType = "application/json; charset=utf-8".toMediaType()

    /**
     * Makes refreshAccessToken calls run one at a time.
     */
    private val refreshMutex = Mutex()
    val sessionState = MutableStateFlow<UserProfile?>(null)

    // The server every request goes to (<origin>/api/..., <origin>/app/...), and the paired device's
    // credential (from /api/device/pair) that device requests carry.
    val origin: String = app.getString(R.string.server_origin)
    private val prefs = app.getSharedPreferences("gg", 0)
    fun deviceToken(): String? = prefs.getString("deviceToken", null)
    /** Kept after pairing; null forgets it (revoked or unpaired). */
    fun saveDeviceToken(token: String?) = prefs.edit().putString("deviceToken", token).apply()

    // Other names the callers use for sessionState and for the authenticated request.
    val session get() = sessionState
    val userState get() = sessionState
    val authToken get() = sessionState
    suspend fun accessToken() = getValidAccessToken()
    // The device's own endpoints (/api/device/…) go with the device credential on a paired child.
    suspend fun request(method: String, path: String, body: JSONObject?) =
        if (path.startsWith("/api/device/") && deviceToken() != null) sendDeviceRequest(method, path, body) else sendRequest(method, path, body)
    // Without a credential: its caller (submitFamilyCode) looks an invite up before any sign-in.
    @Suppress("UNCHECKED_CAST")
    suspend fun <T> request(method: String, path: String): T = executeRequest(method, path) as T
    suspend fun send(method: String, path: String, body: JSONObject?) = sendRequest(method, path, body)
    suspend fun execute(method: String, path: String, body: JSONObject?) = sendRequest(method, path, body)
    suspend fun signUpAndJoin(code: String, name: String, email: String, password: String, relation: String) =
        register(code, name, email, password, relation)

    suspend fun sendDeviceRequest(method: String, path: String, body: JSONObject?): Any? =
        executeRequest(method, path, body, deviceToken() ?: throw ApiException(401, "UNAUTHENTICATED"))

    /** What a media request of this install carries: a signed-in parent's token, else the device's credential. */
    suspend fun mediaToken(): String? = if (sessionState.value != null) getValidAccessToken() else deviceToken()

    // Raw bytes (the first length of them) as mime, with mediaToken(). The reply is the stored media, e.g. {id}.
    suspend fun upload(path: String, length: Int, bytes: ByteArray, mime: String): JSONObject {
        val token = mediaToken()
        val raw = bytes.toRequestBody(mime.toMediaType(), 0, length)
        return withContext(Dispatchers.IO) { ApiCall(this@AuthClient, path, emptyMap(), "POST", token, null, raw)() } as JSONObject
    }

    // An avatar photo for target (a device of the family, or the parent's own user id) as upload sends it, a
    // length of 0 meaning all the bytes; the reply is the photo's media id, the new avatarId.
    suspend fun uploadImage(target: String, length: Int, bytes: ByteArray, mime: String): String =
        upload("/api/media?purpose=avatar&target=${android.net.Uri.encode(target)}", if (length > 0) length else bytes.size, bytes, mime).getString("id")

    // A PIN-protected family takes its pin; newPin (with confirmPin) sets one.
    suspend fun switchFamily(familyId: String, pin: String, newPin: String, confirmPin: String) {
        val body = JSONObject().put("familyId", familyId)
        if (pin.isNotEmpty()) body.put("pin", pin)
        if (newPin.isNotEmpty()) body.put("newPin", newPin).put("confirmPin", confirmPin)
        storeSession(sendRequest("POST", "/api/auth/switch-family", body) as JSONObject)
    }

    suspend fun changePassword(next: String, current: String?) {
        val body = JSONObject().put("next", next)
        current?.let { body.put("current", it) }
        val response = sendRequest("POST", "/api/me/password", body) as JSONObject
        storeSession(response)
    }

    suspend fun fetchCsrfToken(): String {
        // Requests /api/csrf only when the store has no token, and fails with code 0 if it still
        // has none afterwards.
        tokenStore.getCsrfToken()?.let { return it }
        executeRequest("GET", "/api/csrf")
        return tokenStore.getCsrfToken() ?: throw ApiException(0, "CSRF")
    }

    suspend fun register(code: String, name: String, email: String, password: String, callerName: String) {
        val body = JSONObject()
            .put("code", code)
            .put("name", name)
            .put("email", email)
            .put("password", password)
            .put("callerName", callerName)
        val response = executeRequest("POST", "/api/auth/join", body) as JSONObject
        storeSession(response)
    }

    suspend fun joinFamily(code: String, callerName: String) {
        val body = JSONObject()
            .put("code", code.trim())
            .put("callerName", callerName)
        val response = sendRequest("POST", "/api/family/join", body) as JSONObject
        storeSession(response)
    }

    suspend fun leaveFamily(familyId: String) {
        val body = JSONObject().put("familyId", familyId)
        val response = sendRequest("POST", "/api/family/leave", body) as JSONObject
        storeSession(response)
    }

    suspend fun login(email: String, password: String) {
        val body = JSONObject()
            .put("email", email.trim())
            .put("password", password)
        val response = executeRequest("POST", "/api/auth/login", body) as JSONObject
        storeSession(response)
    }

    suspend fun logout() {
        // Any failure of the server call is ignored so the local session is always cleared.
        runCatching { executeRequest("POST", "/api/auth/logout") }
        accessToken = null
        tokenExpiryMillis = 0
        sessionState.value = null
    }

    // Authenticated request; on a 401 the token is treated as expired and the call is retried once.
    suspend fun sendRequest(method: String, path: String, body: JSONObject?): Any? {
        return try {
            val token = getValidAccessToken()
            executeRequest(method, path, body, token)
        } catch (e: ApiException) {
            if (e.code != 401) throw e
            // Zeroing the expiry forces getValidAccessToken to refresh; a second 401 on the retry
            // propagates to the caller.
            tokenExpiryMillis = 0
            val newToken = getValidAccessToken()
            executeRequest(method, path, body, newToken)
        }
    }

    suspend fun switchFamily(familyId: String) {
        val body = JSONObject().put("familyId", familyId)
        val response = sendRequest("POST", "/api/auth/switch-family", body) as JSONObject
        storeSession(response)
    }

    fun storeSession(response: JSONObject) {
        // Token and expiry are stored before user and family are read, so a missing key throws
        // with the new token already in place.
        accessToken = response.getString("accessToken")
        // expiresIn is in seconds and defaults to 900, giving an expiry of now + 900_000 ms.
        tokenExpiryMillis = System.currentTimeMillis() + response.optLong("expiresIn", 900) * 1000

        val families = response.optJSONArray("families")
        // With no families array the range is empty, so the !! below runs only when the array
        // exists.
        val memberList = (0 until (families?.length() ?: 0)).map { index ->
            val f = families!!.getJSONObject(index)
            FamilyMember(
                f.getString("id"), f.optString("name"), f.optString("callerName"),
                f.optString("role") == "owner", f.optBoolean("disabled")
            )
        }

        sessionState.value = UserProfile(
            currentUser = response.getJSONObject("user"),
            currentFamily = response.getJSONObject("family"),
            families = memberList
        )
    }

    // Returns the cached token while it has more than a minute left, otherwise refreshes it.
    suspend fun getValidAccessToken(): String {
        val cached = accessToken
        // A cached token is reused only with more than 60 s left, e.g. expiry 90 s away is reused,
        // 45 s away triggers a refresh.
        if (cached != null && tokenExpiryMillis - System.currentTimeMillis() > 60_000) return cached
        if (!refreshAccessToken()) throw ApiException(401, "UNAUTHENTICATED")
        return accessToken ?: throw ApiException(401, "UNAUTHENTICATED")
    }

    suspend fun executeRequest(
        method: String,
        path: String,
        body: JSONObject? = null,
        token: String? = null,
        headers: Map<String, String> = emptyMap()
    ): Any? {
        // execute() blocks the calling thread, so the call runs on the IO dispatcher.
        return withContext(Dispatchers.IO) { ApiCall(this@AuthClient, path, headers, method, token, body)() }
    }


    fun updateFamilyName(family: JSONObject) {
        val currentProfile = sessionState.value ?: return
        val newName = family.optString("name")
        val currentFamilies = currentProfile.families

        sessionState.value = currentProfile.copy(
            currentFamily = family,
            families = currentFamilies.map {
                if (it.id == currentProfile.currentFamilyId()) {
                    // An empty name keeps the entry's old name, while currentFamily is still
                    // replaced.
                    if (newName.isNotEmpty()) it.copy(name = newName) else it
                } else it
            }
        )
    }

    suspend fun verifyRegistration(id: String, code: String, password: String, callerName: String) {
        val body = JSONObject()
            .put("id", id)
            .put("code", code)
            .put("password", password)
            .put("callerName", callerName)
        val response = executeRequest("POST", "/api/auth/register/verify", body) as JSONObject
        storeSession(response)
    }


    // Up to three attempts: a 409 waits briefly, a first CSRF failure is retried,
    // a code of 0 is rethrown and any other failure ends the session.
    suspend fun refreshAccessToken(): Boolean {
        return refreshMutex.withLock {
            for (attempt in 0 until 3) {
                try {
                    val response = executeRequest("POST", "/api/auth/refresh") as JSONObject
                    storeSession(response)
                    return true
                } catch (e: ApiException) {
                    when {
                        // A 409 waits 400 ms before the next attempt; on the last attempt the loop
                        // then ends.
                        e.code == 409 -> delay(400)
                        // A CSRF failure is retried only on the first attempt; on a later attempt
                        // its code of 0 makes the next branch rethrow it.
                        e.message == "CSRF" && attempt == 0 -> continue
                        e.code == 0 -> throw e
                        else -> break
                    }
                }
            }
            // Reached after three failed attempts or a break, so callers then see no signed-in
            // user.
            accessToken = null
            tokenExpiryMillis = 0
            sessionState.value = null
            false
        }
    }
}
