package com.tencent.ralroza.record.module.recording.ui.main.logic

import com.tencent.karaoke.KaraokeProvider
import com.tencent.ralroza.record.module.config.RecordConfig
import java.io.File

/**
 * The debug switch that feeds a PCM file to the recorder in place of the microphone (set on the
 * debug settings page through RecordService.setEnableReplaceMicFile).
 */
object RecordingAudioTestHelper {

    /** The file that stands in for the microphone, in the app's external files folder. */
    private const val REPLACE_MIC_PCM_FILE = "replace_mic.pcm"

    @JvmStatic
    fun isEnableReplaceMicFile(): Boolean = RecordConfig.isEnableReplaceMic

    /** The replacement file, or null when there is none to read. */
    @JvmStatic
    fun getReplaceMicPcmFile(): File? {
        val dir = KaraokeProvider.getContext().getExternalFilesDir(null) ?: return null
        return File(dir, REPLACE_MIC_PCM_FILE).takeIf { it.isFile && it.length() > 0 }
    }
}
