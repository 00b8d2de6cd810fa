/*
 * Reads a PCM file in fixed-size chunks for an AudioFileReader consumer, decrypting each chunk
 * when needDecrypt is set. prepare must run first: it opens the file, works out totalLength from
 * the start and end times, initialises the crypto object when needed and seeks for plain segments.
 * readChunk then fills spareBuffer from the current file pointer, and close releases the crypto
 * object and the file. All three are synchronized on the instance, so a chunk read cannot overlap
 * close.
 */
package com.tencent.ralroza.media.codec

import com.tencent.wesing.media.codec.AudioFileReader
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.audiobasesdk.KaraMediaCrypto
import java.io.IOException
import java.io.RandomAccessFile
import mediacallback.TimeUtil

class PcmAudioFileReader(
    path: String,
    startTime: Int,
    endTime: Int,
    private val needDecrypt: Boolean,
) : AudioFileReader(path, startTime, endTime) {
    private var file: RandomAccessFile? = null
    private val crypto = KaraMediaCrypto()

    override var totalLength: Int = 0

    @Synchronized
    override fun prepare() {
        runGuarded {
            val randomFile = RandomAccessFile(filePath, "r")
            file = randomFile
            LogUtil.i("SoftwareAudioEncoderNew", "filePointer: ${randomFile.filePointer}")

            val len = randomFile.length().toInt()
            val startPos = TimeUtil.msToBytes(startTime.coerceAtLeast(0))
            // An end offset of zero or less, or one at or past the file length, falls back to the
            // file length; e.g. len 100000 with endTime 0 gives endPos 100000 and a totalLength of
            // 100000 minus startPos.
            val endPos = TimeUtil.msToBytes(endTime).takeIf { it > 0 && it < len } ?: len
            totalLength = endPos - startPos

            // Encrypted input is read from offset 0 whatever startTime is; only plain input with a
            // positive startTime is positioned at startPos.
            if (needDecrypt) {
                val ret = crypto.java_init()
                if (ret < 0) {
                    LogUtil.w("SoftwareAudioEncoderNew", "init crypto failed errCode")
                    loadState = CodecResult.FACTORY.decryptFailed(ret)
                    return@runGuarded
                }
                // 加密数据不从中间位置开始读取
                if (startTime > 0) {
                    // Encrypted input with a positive startTime is marked ready after java_init,
                    // without seeking.
                    loadState = CodecResult.FACTORY.ready()
                    return@runGuarded
                }
            } else if (startTime > 0) {
                // segment mode 直接便宜到对应的位置
                randomFile.seek(startPos.toLong())
            }
        }
    }

    @Synchronized
    @Throws(IOException::class)
    override fun readChunk() {
        val randomFile = file ?: return
        // The offset is taken before read so that decrypt gets the file position this chunk came
        // from, not the position after it.
        val startPos = randomFile.filePointer

        val readCnt = randomFile.read(spareBuffer.buffer)
        // At end of file the length is set to readCnt (0 or -1), so the consumer can tell that no
        // data came back.
        if (readCnt <= 0) {
            LogUtil.i("SoftwareAudioEncoderNew", "getAudioData -> file read end")
            spareBuffer.length = readCnt
            return
        }

        if (needDecrypt) {
            crypto.decrypt(startPos.toInt(), spareBuffer.buffer, readCnt)
        }

        // A short read is padded with zeros and reported as a full buffer, so consumers always get
        // fixed-size chunks; e.g. 3000 bytes read into a 4096-byte buffer zeroes the last 1096.
        if (readCnt < spareBuffer.buffer.size) {
            spareBuffer.buffer.fill(0, readCnt, spareBuffer.buffer.size)
        }
        spareBuffer.length = spareBuffer.buffer.size
    }

    @Synchronized
    override fun close() {
        // Failures while releasing are logged and not rethrown.
        try {
            LogUtil.i("SoftwareAudioEncoderNew", "file reader release")
            if (needDecrypt) {
                crypto.java_release()
            }
            file?.close()
        } catch (e: Exception) {
            LogUtil.w("SoftwareAudioEncoderNew", "file reader release failed", e)
        }
    }
}
