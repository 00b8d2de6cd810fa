package app.codec3

import android.media.MediaCodecInfo
import android.media.MediaFormat
import com.tencent.intoo.story.config.MaterialInfo

/**
 * MediaCodec 配置器。
 */
class CodecConfigurator {

    /**
     * 配置 MediaCodec 编码器参数。
     *
     * @param mediaFormat MediaFormat 容器
     * @param mediaCodecInfo 编码器信息
     */
    fun configure(
        index: Int,
        mediaFormat: MediaFormat?,
        mediaCodecInfo: MediaCodecInfo?,
        threadCount: Int,
    ) {
        throw NullPointerException()
    }

    fun applyStoryConfig(config: MaterialInfo) {
        throw NullPointerException()
    }
}
