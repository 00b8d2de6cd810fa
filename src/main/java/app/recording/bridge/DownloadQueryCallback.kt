package app.recording.bridge

import services.Service2

/**
 * Download 查询回调
 */
interface DownloadQueryCallback : Service2
