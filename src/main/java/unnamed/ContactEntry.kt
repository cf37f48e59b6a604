// One entry of the group-call chooser (renderSessionList): a
// family member ("u:" key, always callable) or a device ("d:" key, callable while online).
package unnamed

data class ContactEntry(
    val key: String,
    val name: String,
    val avatarId: String?,
    val isDevice: Boolean,
    val online: Boolean,
)
