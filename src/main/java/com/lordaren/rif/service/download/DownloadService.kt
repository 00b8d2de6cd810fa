package com.lordaren.rif.service.download

import com.lordaren.rif.service.Service2 as BaseService
import io.reactivex.disposables.Disposable
import callback.DownloadCallback

/**
 * Keep the returned Disposable so the download task can be cancelled by disposing it.
 */
interface DownloadService: BaseService {

    /**
     * 下载文件
     *
     * @param url 下载地址
     * @param localPath 下载到路径
     * @param callback 下载回调
     * @return 下载任务
     */
    fun download(url: String, localPath: String, callback: DownloadCallback): Disposable

}
