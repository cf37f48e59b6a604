// Own app code (missing from the first commit): one entry of the group-call chooser (renderSessionList): a
// family member ("u:" key) or a device ("d:" key).
package unnamed

data class ContactEntry(
    val key: String,
    val name: String,
    val avatarId: String?,
    val isDevice: Boolean,
    val pending: Boolean,
)
