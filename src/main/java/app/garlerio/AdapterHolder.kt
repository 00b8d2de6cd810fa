package app.garlerio

import app.download7.DownloadManager

/**
 * 适配器持有者，用于持有DownloadManager实例
 */
object AdapterHolder {

    /**
     * 注入的适配器实例
     */
    var adapter: DownloadManager? = null
}
