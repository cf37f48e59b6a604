/*
 * Fetches the bytes at a path under the client's /app origin and turns failures into ApiException.
 * A bearer token is added only when authenticated is true. I/O errors become code 0 with
 * "NETWORK", and a non-2xx status becomes that code with an "HTTP_" prefix.
 */
package unnamed

import java.io.IOException

internal class AuthorizedFetchCoroutine(
    private val client: AuthClient,
    private val path: String,
    private val authenticated: Boolean
) {
    internal suspend fun invoke(): ByteArray {
        val req = HttpRequest(5.toByte())
        req.setUrl("${client.origin}/app$path")
        if (authenticated) req.setHeader("Authorization", "Bearer ${client.getValidAccessToken()}")

        // I/O failures of the call and of reading the body are a NETWORK error
        val response = try {
            HttpCall(client.httpClient, req.build(), false).execute()
        } catch (_: IOException) {
            throw ApiException(0, "NETWORK")
        }
        // use closes the response both after the body is read and when either throw leaves the
        // block.
        return response.use { it ->
            if (!it.isSuccessful) throw ApiException(it.code, "HTTP_${it.code}")
            try { it.body!!.bytes() } catch (_: IOException) { throw ApiException(0, "NETWORK") }
        }
    }
}
