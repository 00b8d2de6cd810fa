/*
 * Declares a presenter over EvvivoResDownloader that resolves local paths for remote resources and
 * loads them asynchronously, reporting through weakly held ResLoadCallbacks.
 */
package karaoke.evvivo

import app.download6.ResLoadCallback
import java.lang.ref.WeakReference
import services.BasePresenter

/**
 * Evvivo 资源管理接口。
 */
interface EvvivoResManager : BasePresenter<EvvivoResDownloader> {

    /** 初始化资源管理器 */
    fun init()
    /** 获取远程资源本地路径 */
    fun getRemoteResPath(resName: String?): String?
    /** 配置下载参数 */
    fun setupResDownload()
    /** 异步强制加载资源 */
    fun loadResAsyncForce(resName: String?, callback: WeakReference<ResLoadCallback>?)

    /**
     * The non-forcing counterpart of loadResAsyncForce.
     */
    fun loadResAsync(resName: String?, callback: WeakReference<ResLoadCallback>?)

    fun getAdapter(): EvvivoResDownloader
}
