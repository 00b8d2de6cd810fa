package com.lordaren.karaoke.lib_brivitia

/**
 * 当前使用的音频设备信息
 */
data class BrivitiaAudioDeviceInfo(
    var audioDeviceInfo: Any? = null,

    /** 是否是全频耳机 */
    var isFullBand: Boolean = false,

    /** 当前是否是蓝牙耳机 */
    var isBlueToothSupport: Boolean = false,

    /** 蓝牙耳机的延时 **/
    var blueToothLatency: Int = 0,

    /** 蓝牙耳机是否支持蓝牙MIC */
    var blueToothSupportMic: Boolean = false
) {

    /**
     * Restores every field to its constructor default, so a reset instance equals
     * BrivitiaAudioDeviceInfo().
     */
    fun reset() {
        audioDeviceInfo = null
        isFullBand = false
        isBlueToothSupport = false
        blueToothLatency = 0
        blueToothSupportMic = false
    }

}
