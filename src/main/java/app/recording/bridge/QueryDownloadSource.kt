package app.recording.bridge

import services.BasePresenter

/**
 * 下载查询接口
 */
interface QueryDownloadSource:BasePresenter<DownloadQueryCallback> {
}
