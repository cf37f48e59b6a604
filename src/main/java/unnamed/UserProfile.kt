package unnamed

import org.json.JSONObject

/** The signed-in parent: the user, the family the session is in, and every family of the user. */
data class UserProfile(
    val currentUser: JSONObject,
    val currentFamily: JSONObject,
    val families: List<FamilyMember>,
) {
    fun currentFamilyId(): String = currentFamily.optString("id")
    fun userId(): String = currentUser.optString("id")

    // One key per user and family, so state kept per account starts afresh after a switch.
    fun accountKey(): String = userId() + "/" + currentFamilyId()

    // Other names the callers read.
    val familyId get() = currentFamilyId()
    val json get() = currentUser
    fun copy(profileJson: JSONObject) = copy(currentUser = profileJson)
}

typealias UserSession = UserProfile
