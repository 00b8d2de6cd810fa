/*
 * Declares how report files are requested: from one path, or built from PCM and M4A paths with
 * optional timestamp bounds and optional effect and mix configs; every result comes back as a
 * nullable String through a callback rather than as a return value.
 */
package app.recording.bridge

import com.tencent.karaoke.audiobasesdk.MixConfig
import com.tencent.karaoke.audiobasesdk.audiofx.AudioEffectConfig
import com.tencent.karaoke.common.database.entity.user.LocalOpusInfoCacheData

/**
 * 上报接入接口
 */
interface ReportFileProvider {
    /**
     * 获取上报文件
     */
    fun getReportFile(path: String, callback: (String?) -> Unit)

    /**
     * 获取分轨文件
     */
    fun getSeparateReportFile(
        pcmFilePath: String,
        m4aFilePath: String,
        startTimestamp: Int?,
        endTimestamp: Int?,
        audioEffectConfig: AudioEffectConfig?,
        audioMixConfig: MixConfig?,
        callback: (String?) -> Unit
    )

    /**
     * 获取上报文件
     */
    fun getReportFile(
        pcmFilePath: String,
        m4aFilePath: String,
        startTimestamp: Int?,
        endTimestamp: Int?,
        audioEffectConfig: AudioEffectConfig?,
        audioMixConfig: MixConfig?,
        callback: (String?) -> Unit
    )

    /**
     * Both the list and its entries are nullable, so callers must check both levels.
     */
    fun getLocalOpusDisplay(): List<LocalOpusInfoCacheData?>?
}
