package app.garlerio

import app.download7.DownloadManager

/**
 * 适配器持有者，用于持有DownloadManager实例
 */
object AdapterHolder {

    /** The holder itself, as the Java speed test names it. */
    @JvmField
    val instance: AdapterHolder = this

    /**
     * 注入的适配器实例
     */
    var adapter: DownloadManager? = null
}
