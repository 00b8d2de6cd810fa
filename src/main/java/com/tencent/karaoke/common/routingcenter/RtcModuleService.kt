package com.tencent.karaoke.common.routingcenter

/**
 * RtcModuleService: the log folders of the real-time audio engines, reached through [Modular.rtcService].
 */
interface RtcModuleService : BaseService {
    fun getAgoraLogDir(): String

    fun getTrtcLogDir(): String

    fun getZegoLogDir(): String
}
