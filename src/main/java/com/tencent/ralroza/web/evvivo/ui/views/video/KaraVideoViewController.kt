/*
 * Registers the video view with Hippy under the name KaraVideoView, reusing the audio view
 * controller's behaviour. It creates a KaraVideoView from the context and props, and after child
 * management it asks the view to relayout.
 */
package com.tencent.ralroza.web.evvivo.ui.views.video

import android.content.Context
import android.view.View

import com.tencent.mtt.hippy.annotation.HippyController
import com.tencent.mtt.hippy.common.HippyMap
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordProxyResult
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.web.evvivo.ui.views.audio.KaraAudioView
import com.tencent.ralroza.web.evvivo.ui.views.audio.KaraAudioViewController

@HippyController(name = "KaraVideoView")
class KaraVideoViewController : KaraAudioViewController() {
    init {
        TAG = "KaraVideoViewController"
    }

    override fun createViewImpl(context: Context?, evvivoMap: HippyMap?): View? {
        // When the switch bit is set and the proxy reports isSupported, its result is returned as
        // the view instead.
        if (SwordSwitches.switches8?.let { it[280].toInt() and 8 > 0 } == true) {
            val result: SwordProxyResult = SwordProxy.proxyMoreArgs(arrayOf(context, evvivoMap), this, 19044)
            if (result.isSupported) {
                return result.result as View?
            }
        }
        // A null context or null props yields no view.
        return if (context != null && evvivoMap != null) {
            KaraVideoView(context, evvivoMap)
        } else {
            null
        }
    }

    override fun onManageChildComplete(view: KaraAudioView?) {
        if (SwordSwitches.switches8?.let { it[281].toInt() and 64 > 0 } == true &&
            SwordProxy.proxyOneArg(view, this, 19055).isSupported
        ) {
            return
        }
        (view as KaraVideoView).apply {
            this.setChildCountAndUpdate(this.childCount)
        }
    }
}
