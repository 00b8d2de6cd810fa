/*
 * Adapts a nullable SingChorusView to the ExtendedPlayerCallback the player expects, so that
 * player results reach the chorus view. Each callback forwards its arguments to the view, and when
 * the view is null every call does nothing.
 */
package app.service.providers

import app.player.event.ExtendedPlayerCallback
import app.playsong.MediaSource
import app.task3.SingChorusView

class UploadCallbackWrapper(private val callback: SingChorusView?) : ExtendedPlayerCallback {
    override fun reportSongInfo(audioEncode: List<String>?, backupEncode: List<String>?, audioPlayUrl: String?,
        videoPlayUrl: String?, vid: Long, size: Long, audioBitrate: Int,
        playableInfo: Int, drmFlag: Int, dataMessage: String?,
        playInfoType: MediaSource?, beginTime: Int, songName: String?,
        ipChangedStreamUrl: List<String>?, ipChangedVideoUrl: Int
    ) {
        // playInfoType is the one reported value not passed on. All the others go to
        // showChorusInfo in the same order they arrived.
        callback?.showChorusInfo(
            audioEncode, backupEncode, audioPlayUrl, videoPlayUrl,
            vid, size, audioBitrate, playableInfo, drmFlag, dataMessage,
            beginTime, songName, ipChangedStreamUrl, ipChangedVideoUrl
        )
    }

    override fun sendErrorMessage(errorOpus: String?) {
        callback?.sendErrorMessage(errorOpus)
    }

    override fun sendErrorMessage(errorStage: String?, siToastTip: Int, errorMsg: String?) {
        callback?.sendErrorMessage(errorStage, siToastTip, errorMsg)
    }
}
