package com.lordaren.rif.service.decode

import com.lordaren.rif.service.Service2 as BaseService
import decoder.DecodeCallback

interface DecodeService: BaseService {

    companion object {
        /**
         * -100 and -101 match ErrorType.RIF_ROOM_PROCESS and RIF_PAY, so compare these codes only
         * within decode results.
         */
        const val ERR_INVALID_PARAM = -100
        const val ERR_DECODING = -101
    }

    fun addCallback(callback: DecodeCallback)

    fun removeCallback(callback: DecodeCallback)

    /**
     * 解码
     *
     * @param opusUrl url文件地址
     * @param durationMills 时长
     */
    fun decode(id: Int, opusUrl: String, durationMills: Long)

    /**
     * 停止解码
     */
    fun stopDecode()

    /**
     * 是否正在解码
     *
     * @return true-正在解码，false-非解码状态
     */
    fun isDecoding(): Boolean

    /**
     * 获取声道数
     *
     * @return 声道数，可能为null
     */
    fun getChannels(): Int?

    /**
     * 获取采样率
     *
     * @return 采样率，可能为null
     */
    fun getSampleRate(): Int?

    fun release()

}
