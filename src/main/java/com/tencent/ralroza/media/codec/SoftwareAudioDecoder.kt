/*
 * Decodes one M4A input, which may be encrypted, into a raw PCM file in a single blocking call.
 * decodeAudio initialises M4aDecoder and reads its audio information. It then positions the output
 * by start time, by append mode or from zero, and loops decoding 8192-byte chunks and writing
 * them, encrypting each chunk when the output path ends in .ecm. Once the information is read,
 * every exit releases the decoder, and the crypto object if one exists. m4aInfo and decodeTimeMs
 * are stored as side effects of the call.
 */
package com.tencent.ralroza.media.codec

import android.os.SystemClock
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.audiobasesdk.KaraMediaCrypto
import com.tencent.karaoke.decodesdk.M4AInformation
import com.tencent.karaoke.decodesdk.M4aDecoder
import java.io.File
import java.io.RandomAccessFile
import mediacallback.TimeUtil

/**
 * Software-based audio decoder implementation
 * Uses M4aDecoder to decode audio into a PCM output file
 * Supports seeking, appending and encrypting the output
 */
class SoftwareAudioDecoder(val audioInfo: AudioDecodeInfo) {
    companion object {
        private const val TAG = "SoftwareAudioDecoder"
    }

    /** M4A decoder instance for audio processing */
    val m4aDecoder: M4aDecoder = M4aDecoder()
    
    /** Audio file information extracted from M4A */
    var m4aInfo: M4AInformation? = null
    
    /** Decoding time for performance measurement */
    var decodeTimeMs: Long = 0

    /**
     * Decodes audio to PCM format
     * Handles seeking, appending, and encryption of .ecm output
     */
    fun decodeAudio(): CodecResult {
        // Elapsed realtime is monotonic, so decodeTimeMs is unaffected by wall-clock changes; the
        // field is set only on the success path.
        val startTime = SystemClock.elapsedRealtime()
        LogUtil.i(TAG, "decodeAudio $audioInfo")
        
        // Check input/output file existence
        LogUtil.i(
            TAG,
            "decodeAudio, inputPath exists: ${File(audioInfo.inputPath).exists()}, outputPath exists: ${File(audioInfo.outputPath).exists()}"
        )
        
        // Initialize M4A decoder
        val decodeInit = m4aDecoder.init(audioInfo.inputPath, audioInfo.isEncrypt)
        // Any nonzero init return is a failure, reported as -1202 with the return value in detail.
        if (decodeInit != 0) {
            return CodecResult.ofInitCode(decodeInit)
        }
        
        // Get audio information
        m4aInfo = m4aDecoder.audioInformation
        // Missing information fails with the plain init code -1201 and no detail, after the
        // decoder is released.
        if (m4aInfo == null) {
            LogUtil.i(TAG, "decodeAudio m4aInfo is null")
            m4aDecoder.release()
            return CodecResult.initFailed
        } else {
            LogUtil.i(TAG, "decodeAudio m4aInfo  duration : ${m4aInfo?.duration}")
        }

        // Declared outside the try so that finally can release it whether encryption setup,
        // decoding or writing ends the call.
        var mediaCrypto: KaraMediaCrypto? = null
        try {
            // Use RandomAccessFile for seeking support
            RandomAccessFile(audioInfo.outputPath, "rw").use { raf ->
                // Handle different start time scenarios
                if (audioInfo.startTime > 0) {
                    // startTime takes precedence over isAppend: the output is emptied and decoding
                    // starts at audioInfo.startTime, so earlier PCM is discarded even in append
                    // mode.
                    LogUtil.i(TAG, "startTime > 0")
                    raf.setLength(0)
                    raf.seek(0)
                    m4aDecoder.seekTo(audioInfo.startTime)
                } else if (audioInfo.isAppend) {
                    // Append mode turns the existing file length into a time and seeks the decoder
                    // there. It then moves the file pointer to the byte offset of the time that
                    // seekTo returned, so writing resumes where the decoder actually landed.
                    LogUtil.i(TAG, "isAppend")
                    // Resume from existing position
                    raf.seek(
                        TimeUtil.timeToByteOffset(
                            m4aDecoder.seekTo(TimeUtil.byteSizeToTime(raf.length().toInt())),
                            m4aDecoder.frameSize
                        ).toLong()
                    )
                } else {
                    // With neither a start time nor append mode, the file is truncated and written
                    // from byte 0.
                    LogUtil.i(TAG, "do zero")
                    // Start fresh
                    raf.setLength(0)
                    raf.seek(0)
                }
                
                LogUtil.i(
                    TAG,
                    "current PCM size: ${raf.length()} , write PCM from: ${raf.filePointer}, current Play time: ${m4aDecoder.currentTime}"
                )
                // Initialize encryption for .ecm output files
                if (audioInfo.outputPath.endsWith(".ecm")) {
                    // Only outputs whose path ends in .ecm get a crypto object; every other output
                    // stays plain PCM.
                    mediaCrypto = KaraMediaCrypto()
                    val initResult = mediaCrypto.java_init()
                    // A negative init result aborts with -1501 and that value; finally still
                    // releases the decoder and the crypto object, and the output file is left as
                    // already positioned or truncated.
                    if (initResult < 0) {
                        LogUtil.e(
                            TAG,
                            "decodeAudioPcm -> KaraMediaCrypto init failed:$initResult"
                        )
                        return CodecResult.ofDecryptCode(initResult)
                    }
                }
                
                // Fixed chunk size; decode is asked for at most buf.size bytes, and a return of
                // zero or less ends the loop.
                val buf = ByteArray(8192)
                var length: Int
                LogUtil.i(TAG, "real start Decode Audio")
                // Main decoding loop
                do {
                    length = m4aDecoder.decode(buf.size, buf)
                    // Only positive lengths are written; a non-positive return is logged, ends the
                    // loop and still leads to success.
                    if (length > 0) {
                        // Apply encryption if needed
                        mediaCrypto?.encrypt(raf.channel.position().toInt(), buf, length)
                        // The write follows encrypt because encrypt receives the channel position
                        // before this write; in a fresh file, the third full chunk is encrypted at
                        // offset 16384.
                        raf.write(buf, 0, length)
                    } else {
                        LogUtil.i(TAG, "decodeAudioPcm decodeDone $length")
                    }
                    // Check time limit
                    if (audioInfo.endTime > 0) {
                        // An endTime of 0 or less means no limit; otherwise the check runs after
                        // the write, so the chunk that crosses endTime stays in the output.
                        if (m4aDecoder.currentTime > audioInfo.endTime) {
                            LogUtil.i(TAG, "decodeAudioPcm time over")
                            break
                        }
                    }
                } while (length > 0)
                LogUtil.i(TAG, "decodeAudioPcm finish file size : ${raf.length()}")
            }
        } catch (e: Exception) {
            // Any exception, including IO or crypto failures, becomes the generic -1203 with only
            // the exception's toString and no stack trace; finally still runs.
            LogUtil.e(TAG, "decodeAudioPcm -> exception", e)
            return CodecResult.ofDetail(e.toString())
        } finally {
            // Clean up resources
            m4aDecoder.release()
            // Released after the decoder; when the output is not .ecm it is null and nothing
            // happens.
            mediaCrypto?.java_release()
        }

        // Calculate processing time
        decodeTimeMs = SystemClock.elapsedRealtime() - startTime
        LogUtil.i(TAG, "decodeAudioPcm finish , cost time:$decodeTimeMs ")

        // Returned both at the end of the stream and when the endTime limit stops the loop.
        return CodecResult.success
    }
}
