package com.lordaren.karaoke.lib_brivitia

/**
 * 耳返控制接口
 */
interface BriviTiaController {

    /**
     * 开关耳返
     */
    fun turnBrivitiaSwitch(on: Boolean, scene: BriviTiaScene = BriviTiaScene.NormalRecord): Boolean

    /**
     * 设置耳返音量
     */
    fun setVolume(volume: Float)

    /**
     * 设置耳返延迟
     */
    fun setLatency(latency: Int)

    /** The packages that the vendor's in-ear service serves; none unless the controller says. */
    val whiteList: List<String>
        get() = emptyList()

    /** The kind of in-ear monitoring this device offers to this app. */
    fun detectType(): BriviTiaType = BriviTiaType.None
}
