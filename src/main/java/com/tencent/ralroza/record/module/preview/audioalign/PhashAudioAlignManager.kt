/*
 * Works out how far a recorded vocal file is shifted against its accompaniment and reports the
 * result through AlignCallback. calculateVocalAlign checks its inputs and the song's phash data on
 * the caller's thread. It then launches an IO coroutine that picks tuning values for the current
 * audio route and decodes the accompaniment into AudioAlignAccompany. Next it streams the mic file
 * through the same aligner and asks it for the offset. The route tuning fields are read at launch
 * time, and isPhashAlignEnabled gates the whole path.
 */
package com.tencent.ralroza.record.module.preview.audioalign

import android.content.Context
import android.media.AudioManager
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.audiobasesdk.AudioAlignAccompany
import com.tencent.karaoke.common.config.KaraokeConfigManager
import com.tencent.karaoke.decodesdk.M4aDecoder
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import app.audio.GlobalRuntime

object PhashAudioAlignManager {
    private const val TAG = "PhashAudioAlignManager"

    /**
     * There are three tuning sets, chosen by audio route. Only the Bluetooth set has a nonzero
     * search range, and that 200 is also the value reported when a Bluetooth offset falls below
     * -1000.
     */
    private var defaultTolerance: Float = 0.013f
    private var defaultThreshold: Float = 0.535f
    private var defaultSearchRange: Int = 0
    private var headsetTolerance: Float = 0.0115f
    private var headsetThreshold: Float = 0.515f
    private var headsetSearchRange: Int = 0
    private var bluetoothTolerance: Float = 0.0115f
    private var bluetoothThreshold: Float = 0.515f
    private var bluetoothSearchRange: Int = 200


    /**
     * Every failure reaches the listener as onError with a negative code, and success reaches it
     * as onSuccess with the sign-flipped offset. Codes -107, -108, -100 and -101 are reported
     * synchronously, while later results come from the IO coroutine.
     */
    fun calculateVocalAlign(
        obbFilePath: String?,
        micFilePath: String?,
        songMid: String?,
        obbFileId: String?,
        beginTimeMills: Int,
        conScope: CoroutineScope,
        listener: AlignCallback?
    ) {
        run {
            val switches = SwordSwitches.switches20
            // When bit 7 of switches20[189] is set and the proxy reports the call as supported,
            // the method returns here and this code makes no listener callback.
            if (switches != null && (switches[189].toInt() shr 7 and 1) > 0) {
                val resultHolder = SwordProxy.proxyMoreArgs(
                    arrayOf<Any?>(
                        obbFilePath,
                        micFilePath,
                        songMid,
                        obbFileId,
                        beginTimeMills,
                        conScope,
                        listener
                    ),
                    this,
                    47120
                )
                if (resultHolder.isSupported) {
                    return
                }
            }
        }


        LogUtil.i(TAG,  "calculateVocalAlign-obbFilePath:$obbFilePath, micFilePath:$micFilePath, songMid:$songMid, obbFileId:$obbFileId")
        if (!isPhashAlignEnabled) {
            listener?.onError(songMid.orEmpty(), -107, "phash方案未启用...")
            return
        }

        // Only recordings that start at zero are handled, so any positive begin time ends with
        // -108.
        if (beginTimeMills > 0) {
            listener?.onError(songMid.orEmpty(), -108, "beginTimeMills：" + beginTimeMills + " 片段唱不支持phash....")
            return
        }


        // Empty strings are rejected the same as null. songMid goes through orEmpty in these early
        // errors because it may still be null.
        if (obbFilePath.isNullOrEmpty() || micFilePath.isNullOrEmpty() || songMid.isNullOrEmpty() || obbFileId.isNullOrEmpty())  {
            listener?.onError(songMid.orEmpty(), -100, "phash对齐输入参数非法！")
            return
        }

        val phashRsp = SongAudioInfoManager.getInstance().peekAudioInfo(songMid)
        // The hash list must exist, be non-empty and belong to the same accompaniment file id.
        // Otherwise the hashes would describe different audio.
        if (phashRsp?.audioPhash == null || phashRsp.audioPhash.phashList == null || phashRsp.audioPhash.phashList.isEmpty() ||
            obbFileId != phashRsp.audioPhash.accFileMid) {
            listener?.onError(songMid, -101, "ObbId:" + songMid + ", obbFileId:" + obbFileId + " 获取phash值失败！")
            return
        }
        LogUtil.i(TAG, "phashRsp:" + phashRsp)

        // Cancellation of conScope is only checked at the two isActive points below, so the decode
        // and read loops run to completion once started.
        conScope.launch(Dispatchers.IO) {
            run {
                val switches = SwordSwitches.switches20
                if (switches != null && (switches[191].toInt() shr 0 and 1) > 0) {
                    val resultHolder = SwordProxy.proxyOneArg(null, this@PhashAudioAlignManager, 47129)
                    if (resultHolder.isSupported) {
                        return@launch
                    }
                }
            }


            // The wired headset is tested first, so if both routes report on, the headset values
            // win. If no AudioManager is available, the defaults stay.
            var tolerance = defaultTolerance
            var threshold = defaultThreshold
            var searchRange = defaultSearchRange
            var mIsUseBluetooth: Boolean = false
            var mIsUseHeadset: Boolean = false
            var audioManager: AudioManager? = GlobalRuntime.getContext().getSystemService(Context.AUDIO_SERVICE) as? AudioManager
            if (audioManager != null) {
                if (audioManager.isWiredHeadsetOn) {
                    tolerance = headsetTolerance
                    threshold = headsetThreshold
                    searchRange = headsetSearchRange
                    mIsUseHeadset = true
                } else if (audioManager.isBluetoothA2dpOn) {
                    tolerance = bluetoothTolerance
                    threshold = bluetoothThreshold
                    searchRange = bluetoothSearchRange
                    mIsUseBluetooth = true
                }
            }


            // 解码伴奏
            val decoder = M4aDecoder()
            // Any nonzero init result counts as failure. The decoder is released before -102 is
            // reported.
            var result = decoder.init(obbFilePath)
            if (result != 0) {
                decoder.release()
                listener?.onError(songMid, -102, "ObbId:" + songMid + " 伴奏解码失败：" + result)
                return@launch
            }

            val m4aInfo = decoder.audioInformation
            LogUtil.i(TAG, "m4aInfo:" + m4aInfo)
            val sampleRate: Int = m4aInfo.sampleRate.toInt()

            // 初始化人声对齐算法
            val audioAlignAccompany = AudioAlignAccompany()
            audioAlignAccompany.init(phashRsp.audioPhash.startMs, tolerance, threshold, searchRange)
            // The accompaniment is declared as two-channel at the decoder's sample rate, while the
            // vocal side is fixed at 44100 Hz.
            audioAlignAccompany.setAccompanyDataInfo(sampleRate, 2)
            val buffer = ByteArray(8 * 1024)

            // 解码伴奏数据
            var decodeLength = 0
            var processLength: Int = 0
            var processCount: Int = 0
            // The loop stops when the decoder yields no bytes or the aligner returns a
            // non-positive value. processCount includes the last decoded chunk even if the aligner
            // rejected it.
            do {
                decodeLength = decoder.decode(buffer.size, buffer)
                if (decodeLength <= 0) {
                    break
                }
                processLength = audioAlignAccompany.processAccompanyData(buffer, decodeLength)
                processCount += decodeLength
                if (processLength <= 0) {
                    break
                }
            } while (true)
            LogUtil.i(TAG, "calculateVocalAlign -> processAccompanyData processCount:$processCount")

            decoder.release()

            // The mic file is declared as 44100 Hz two-channel data and is fed byte for byte
            // below, with no header handling. The Bluetooth flag goes to the aligner here.
            audioAlignAccompany.setVocalDataInfo(44100, 2, mIsUseBluetooth)
            // The decoder is already released at this point, so only the aligner needs destroying
            // before leaving.
            if (!isActive) {
                LogUtil.i(TAG, "calculateVocalAlign: thread has be cancel")
                audioAlignAccompany.destory()
                return@launch
            }

            LogUtil.i(TAG, "try read mic file....")
            val voiceFile = File(micFilePath)
            var randomAccessFile: RandomAccessFile? = null
            try {
                randomAccessFile = RandomAccessFile(voiceFile, "r")
                var voiceBytesRead = 0
                processCount = 0
                // read returns -1 at end of file. A zero-byte read is skipped, and a non-positive
                // processVocalData result stops feeding early.
                while (randomAccessFile.read(buffer).also { voiceBytesRead = it } != -1) {
                    if (voiceBytesRead > 0) {
                        val runResult = audioAlignAccompany.processVocalData(buffer, voiceBytesRead)
                        processCount += voiceBytesRead
                        if (runResult <= 0) {
                            break
                        }
                    }
                }
                LogUtil.i(TAG, "calculateVocalAlign -> processVocalData processCount:$processCount")
                if (!isActive) {
                    LogUtil.i(TAG, "calculateVocalAlign: thread has be cancel")
                    audioAlignAccompany.destory()
                    return@launch
                }

                // The hashes are copied into a LongArray and passed together with their count.
                val phashList =  LongArray(phashRsp.audioPhash.phashList.size)
                for (index in phashList.indices) {
                    phashList[index] = phashRsp.audioPhash.phashList[index].toInt().toLong()
                }

                // Worked cases: an offset of 300 gives onSuccess with -300. An offset of -1500
                // gives -109 with "offset:1500" when not on Bluetooth. On Bluetooth, that same
                // -1500 gives onSuccess with -200.
                val offset = audioAlignAccompany.calculateVocalWavAlign(phashRsp.audioPhash.offset, phashList, phashRsp.audioPhash.phashList.size)
                val alignLog: String? = audioAlignAccompany.fetchLog()
                var isSuccess: Boolean = true
                if (offset < -1000) {
                    if (!mIsUseBluetooth) {
                        isSuccess = false
                        listener?.onError(songMid, -109, "offset:" + -offset + ", alignLog:" + alignLog)
                    } else {
                        listener?.onSuccess(songMid, -bluetoothSearchRange, alignLog + "mIsUseBluetooth: " + mIsUseBluetooth)
                    }
                } else {
                    listener?.onSuccess(songMid, -offset, alignLog + "mIsUseBluetooth: " + mIsUseBluetooth)
                }
                // isSuccess only turns false on the -109 path and is used only in this log line.
                LogUtil.i(TAG, "calculateVocalAlign($isSuccess)-mIsUseHeadset: $mIsUseHeadset, mIsUseBluetooth:$mIsUseBluetooth, offset:${-offset}, alignLog:$alignLog")
                audioAlignAccompany.destory()
            } catch (exception: IOException) {
                audioAlignAccompany.destory()
                listener?.onError(songMid, -103, exception.toString())
            } finally {
                // The file is closed on every path through the try. A close failure is only
                // logged, so it never replaces the result already delivered.
                try {
                    randomAccessFile?.close()
                } catch (e: IOException) {
                    LogUtil.e(TAG, "voiceFile close exception!")
                }
            }
        }
    }

    /**
     * If the proxy check below applies, its result is returned directly. Otherwise the value comes
     * from the "phashAlignSwitch" key in "SwitchConfig", which defaults to true when the key is
     * absent.
     */
    val isPhashAlignEnabled: Boolean
        get() {
            run {
                val switches = SwordSwitches.switches20
                if (switches != null && (switches[188].toInt() shr 7 and 1) > 0) {
                    val resultHolder = SwordProxy.proxyOneArg(null, this, 47112)
                    if (resultHolder.isSupported) {
                        return resultHolder.result as Boolean
                    }
                }
            }


            return KaraokeConfigManager.getInstance()
                .getBoolean("SwitchConfig", "phashAlignSwitch", true)
        }
}
