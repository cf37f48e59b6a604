/*
 * Builds and runs one JSON HTTP request against the client's origin, and returns the reply parsed
 * as a JSON object, a JSON array or null. Non-GET requests fetch a CSRF token first. Any failure
 * is thrown as an ApiException, with a code taken from the body's error field or from the HTTP
 * status.
 */
package unnamed

import java.io.IOException
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject

class ApiCall(
    private val client: AuthClient,
    private val path: String,
    private val headers: Map<String, String>,
    private val method: String,
    private val token: String?,
    private val body: JSONObject?,
    private val raw: RequestBody? = null,
) {
    suspend operator fun invoke(): Any? {
        val request = HttpRequest(5).apply {
            url(client.origin + path)
            header("Accept", "application/json")
            headers.forEach { entry -> header(entry.key, entry.value) }
            // Only non-GET requests carry the CSRF header, so GET calls skip the token fetch.
            if (method != "GET") {
                val csrfToken = client.fetchCsrfToken()
                header("X-CSRF-Token", csrfToken)
            }
            if (token != null) header("Authorization", "Bearer $token")
        }
        // raw wins over body. A non-GET call with neither sends "{}", and a GET call sends no body
        // unless raw is given.
        val requestBody = raw ?: if (method == "GET") null else (body?.toString() ?: "{}").toRequestBody(client.jsonMediaType)
        request.method(method, requestBody)
        val response = try {
            HttpCall(client.httpClient, request.buildHeaders(), false).execute()
        } catch (_: IOException) {
            // Transport failures, both here and while reading the body, are thrown with status 0
            // and code NETWORK.
            throw ApiException(0, "NETWORK")
        }
        response.use {
            val rawText = Sanitizer.sanitize(try { it.body?.string() ?: "" } catch (_: IOException) { throw ApiException(0, "NETWORK") }).toString()
            // Text that starts with neither brace, such as an empty body, yields null.
            val parsed = when {
                rawText.startsWith("{") -> JSONObject(rawText)
                rawText.startsWith("[") -> JSONArray(rawText)
                else -> null
            }
            if (!it.isSuccessful) {
                // For example, a 403 with body {"error":"CSRF"} gives "CSRF", while a 500 with an
                // empty or non-object body gives "HTTP_500".
                val code = (parsed as? JSONObject)?.optString("error")?.takeIf { code -> code.isNotEmpty() } ?: "HTTP_${it.code}"
                // The server rejected the CSRF token: drop the stored CSRF entries
                if (code == "CSRF") {
                    synchronized(client.tokenStore) {
                        // The store is locked while entries are removed, and cookies are persisted
                        // only when something was removed.
                        if (ListOps.removeMatching(client.tokenStore.second as ArrayList<*>, CsrfFilter())) client.tokenStore.persistCookies()
                    }
                }
                throw ApiException(it.code, code)
            }
            return parsed
        }
    }
}
