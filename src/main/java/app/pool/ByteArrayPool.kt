package app.pool

import java.util.LinkedList

/**
 * ByteArrayPool is a source and repository of
 * {@code byte[]} objects. Its purpose is to
 * supply those buffers to consumers who need to use them for a short period of time.
 */
class ByteArrayPool(val sizeLimit: Int) {

    /**
     * The current size of buffers hold in memory.
     */
    var totalSize = 0
        private set

    companion object {
        val SIZE_COMPARATOR = Comparator<ByteArray> { a, b -> a.size - b.size }
    }
    /**
     * The list of available buffers in the pool.
     */
    private val lruBuffers = LinkedList<ByteArray>()
    /**
     * 用一个ByteArray缓冲区来存放创建的ByteArray
     */
    private val buffers = ArrayList<ByteArray>(64)
    /**
     * 第一次会new 一个,第二次回去查找是否有满足条件的,单纯是这样，但需要维护pool的总容量
     *
     * @return A buffer retrieved from the pool or if unavailable a newly allocated one.
     */
    @Synchronized
    fun getBuf(len: Int): ByteArray {
        // First fit: the first pooled buffer at least len long is returned, so callers may get a
        // larger array than they asked for.
        var i = 0
        val size = buffers.size
        while (i < size) {
            val buf = buffers[i]
            //如果当前的buf的长度大于等于期望的长度,就不用new 了
            if (buf.size >= len) {
                // totalSize counts only pooled bytes, so the buffer's full size is subtracted, not
                // len.
                totalSize -= buf.size
                buffers.removeAt(i)
                lruBuffers.remove(buf)
                return buf
            }
            i++
        }
        // A freshly allocated array is not added to totalSize.
        return ByteArray(len)
    }
}
