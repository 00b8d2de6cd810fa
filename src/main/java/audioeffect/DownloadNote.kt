package audioeffect

/**
 * The separate-track mix of a save: 16-bit stereo PCM where the left channel of out carries the
 * first track (the accompaniment) and the right channel the second (the vocal), each folded to
 * mono. Frames past the end of either input are silence in its channel.
 */
object DownloadNote {
    @JvmStatic
    fun mix(left: ByteArray, right: ByteArray, out: ByteArray) {
        var i = 0
        while (i + 3 < out.size) {
            putSample(out, i, monoAt(left, i))
            putSample(out, i + 2, monoAt(right, i))
            i += 4
        }
    }

    private fun monoAt(data: ByteArray, frame: Int): Int {
        if (frame + 3 >= data.size) return 0
        return (sample(data, frame) + sample(data, frame + 2)) / 2
    }

    private fun sample(data: ByteArray, i: Int): Int =
        ((data[i].toInt() and 0xff) or (data[i + 1].toInt() shl 8)).toShort().toInt()

    private fun putSample(out: ByteArray, i: Int, value: Int) {
        out[i] = value.toByte()
        out[i + 1] = (value shr 8).toByte()
    }
}
