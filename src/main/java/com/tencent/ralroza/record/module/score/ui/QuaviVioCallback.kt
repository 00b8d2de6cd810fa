package com.tencent.ralroza.record.module.score.ui

import app.animation.listener.QuaviVioListener
import com.tencent.component.utils.LogUtil
import com.tencent.qgame.animplayer.AnimConfig

/**
 * Listener of the score panel's scatter clip: the panel only starts and stops the clip, so its
 * playback events are logged.
 */
class QuaviVioCallback : QuaviVioListener {

    override fun onVideoStart() {
        LogUtil.i(TAG, "scatter anim start")
    }

    override fun onVideoRender(frameIndex: Int, config: AnimConfig?) {}

    override fun onVideoComplete() {
        LogUtil.i(TAG, "scatter anim complete")
    }

    override fun onVideoDestroy() {
        LogUtil.i(TAG, "scatter anim destroy")
    }

    override fun onFailed(errorType: Int, errorMsg: String?) {
        LogUtil.w(TAG, "scatter anim failed: $errorType $errorMsg")
    }

    companion object {
        private const val TAG = "FiveDimensionScoreFragment"
    }
}
