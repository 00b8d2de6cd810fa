package app.recording.bridge

import app.presenter.Service2

/**
 * Download 查询回调
 */
interface DownloadQueryCallback : Service2
