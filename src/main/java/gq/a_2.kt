package gq

import com.tencent.qgame.quavivio.AnimConfig

/**
 * The video animation player's listener under the name the resource player implements it.
 */
interface a_2 {
    fun onVideoConfigReady(config: AnimConfig): Boolean {
        return true
    }

    fun onVideoStart()

    fun onVideoRender(frameIndex: Int, config: AnimConfig)

    fun onVideoComplete()

    fun onVideoDestroy()

    fun onFailed(errType: Int, errMsg: String)
}
