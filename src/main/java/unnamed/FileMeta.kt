// What PeerFileTransfer knows of an attachment it fetches or serves (missing from the first commit): name (the
// attachment id), mime type, size in bytes — the chat's Attachment under another name (notes/aliases.md 1.12).
package unnamed

typealias FileMeta = Attachment
