/*
 * Base for load actions that also act as request listeners. It gives subclasses the click report
 * manager and a JceLoadListener. execute is left empty, so subclasses supply the work.
 */
package com.tencent.ralroza.singloadservice.module

import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.common.network.sender.RequestListener2
import app.chorus3.SongLoadPack

@Suppress("unused")
abstract class AbstractIxviToTask(loadJceListener: JceLoadListener?) : LoadAction, RequestListener2 {
    protected val clickReportManager = KaraokeProvider.getClickReportManager()
    /**
     * This is never null: a null argument is replaced by DefaultJceListener, which only logs the
     * reply or the error.
     */
    protected var loadListener: JceLoadListener = loadJceListener ?: DefaultJceListener()

    override fun execute() {
    }

    class DefaultJceListener : JceLoadListener {
        override fun onReply(pack: SongLoadPack) {
            LogUtil.i(TAG, "onReply: $pack")
        }

        override fun onError8(errorCode: Int?, errorMsg: String?) {
            LogUtil.e(TAG, "errorCode: $errorCode errorMsg: $errorMsg")
        }
    }

    companion object {
        private const val TAG = "AbstractIxviToJceTask"
    }
}
