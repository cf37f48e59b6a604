// Stands in for the serializer a SyncedFileWriter writes with: bytes as they are, anything else as
// its UTF-8 text.
package unnamed

import java.io.OutputStream

object StoreSerializer {
    fun writeTo(content: Any?, output: OutputStream) {
        output.write(content as? ByteArray ?: content.toString().toByteArray())
        output.flush()
    }
}
