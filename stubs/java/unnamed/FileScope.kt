// Stands in for DataStore's FileReadScope: the file a scope reads and writes, and whether the scope
// has been closed.
package unnamed

import java.io.File
import java.util.concurrent.atomic.AtomicBoolean

open class FileScope(val file: File) {
    val closed = AtomicBoolean(false)
}
