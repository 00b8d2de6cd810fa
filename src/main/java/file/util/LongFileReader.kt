/*
 * Reads a whole file as text and parses its trimmed content as a Long.
 */
package file.util

import java.io.File

object LongFileReader {
    fun File.readLongFromFile(): Long {
        val content = readText()
        return content.trim().toLong()
    }
}
