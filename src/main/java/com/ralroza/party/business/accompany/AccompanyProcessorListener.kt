/*
 * Callbacks for an accompaniment processor: a ready play config with optional mask info, a stop
 * signal, and optionally the attached AudioProcessor3.
 */
package com.ralroza.party.business.accompany

import app.ktv.obb.ObbPlayInfo
import app.obb2.ObbligatoPlayInfo
import com.tencent.rtcmediaprocessor.audioprocessor.AudioProcessor3

interface AccompanyProcessorListener {
    fun onConfigReady(config: ObbligatoPlayInfo, mask: ObbPlayInfo?)
    fun onStop()


    /**
     * 绑定 AudioProcessor3 对象，默认不处理
     */
    fun onProcessorAttached(processor: AudioProcessor3?) {}
}
