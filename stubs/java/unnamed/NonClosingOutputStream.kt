// Stands in for DataStore's UncloseableOutputStream: passes writes on to the wrapped stream and
// leaves closing it to its owner.
package unnamed

import java.io.OutputStream

class NonClosingOutputStream(private val stream: OutputStream) : OutputStream() {
    override fun write(b: Int) = stream.write(b)

    override fun write(b: ByteArray, off: Int, len: Int) = stream.write(b, off, len)

    override fun flush() = stream.flush()

    override fun close() = flush()
}
