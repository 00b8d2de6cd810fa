package app.exposure2

import app.exposure3.ActivityGate

/**
 * 曝光管理适配器持有者
 * 用于存储曝光管理适配器实例
 */
object ExposureAdapterHolder {

    /** The holder itself, as the Java exposure pages name it. */
    @JvmField
    val instance: ExposureAdapterHolder = this

    /**
     * 曝光管理适配器实例
     */
    var adapter: ActivityGate? = null
}
