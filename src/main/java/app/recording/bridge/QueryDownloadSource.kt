package app.recording.bridge

import app.presenter.BasePresenter

/**
 * 下载查询接口
 */
interface QueryDownloadSource:BasePresenter<DownloadQueryCallback> {
}
