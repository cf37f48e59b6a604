package unnamed

/** One family the signed-in user belongs to (an entry of the session's families). */
data class FamilyMember(
    val id: String,
    val name: String,
    val callerName: String,
    val isOwner: Boolean,
    val disabled: Boolean,
)
