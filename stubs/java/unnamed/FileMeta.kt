// What PeerFileTransfer knows of an attachment it fetches or serves (missing from the first commit):
// name (the attachment id), mime type, size in bytes.
package unnamed

data class FileMeta(val name: String, val mime: String, val size: Int)
