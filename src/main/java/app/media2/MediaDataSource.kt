/*
 * Contract for a media byte source that is opened and prepared, bound to an android
 * MediaExtractor, read or skipped through, and then closed. open may throw FileNotFoundException,
 * close declares no checked exception, and the other operations declare IOException.
 */
package app.media2

import android.media.MediaExtractor
import java.io.FileNotFoundException
import java.io.IOException

interface MediaDataSource {
    @Throws(FileNotFoundException::class)
    fun open()

    @Throws(IOException::class)
    fun prepare()

    @Throws(IOException::class)
    fun attach(extractor: MediaExtractor)

    fun close()

    @Throws(IOException::class)
    fun read(b: ByteArray, off: Int, len: Int): Int

    @Throws(IOException::class)
    fun skip(size: Long)
}
