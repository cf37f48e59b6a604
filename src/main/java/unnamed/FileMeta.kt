// What PeerFileTransfer knows of an attachment it fetches or serves: name (the attachment id), mime type,
// size in bytes — the chat's Attachment under another name.
package unnamed

typealias FileMeta = Attachment
