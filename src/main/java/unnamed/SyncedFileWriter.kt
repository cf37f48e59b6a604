package unnamed

import java.io.File
import java.io.FileOutputStream

/**
 * Writes content to the file and syncs the file descriptor before the stream
 * is closed, so the data has reached storage when the write returns.
 */
class SyncedFileWriter(file: File) : FileScope(file) {
    suspend fun write(content: Any?) {
        check(!closed.get()) { "This scope has already been closed." }
        FileOutputStream(file).use { stream ->
            StoreSerializer.writeTo(content, NonClosingOutputStream(stream))
            // Must run inside use, while the stream is still open.
            stream.fd.sync()
        }
    }
}
