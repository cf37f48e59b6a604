// A chat attachment as a message carries it and as the
// phone-to-device transfer knows it (PeerFileTransfer's FileMeta: name = the attachment id).
package unnamed

import org.json.JSONObject

data class Attachment(
    val id: String,
    val mime: String,
    val size: Int,
    val durationSec: Int? = null,
    val width: Int? = null,
    val height: Int? = null,
) {
    /** The name the transfer stores the bytes under. */
    val name: String get() = id

    companion object {
        fun fromJson(json: JSONObject): Attachment = Attachment(
            json.getString("id"), json.optString("mime"), json.optInt("size"),
            json.optIntOrNull("durationSec"), json.optIntOrNull("width"), json.optIntOrNull("height"),
        )

        private fun JSONObject.optIntOrNull(key: String): Int? = if (has(key) && !isNull(key)) optInt(key) else null
    }
}
