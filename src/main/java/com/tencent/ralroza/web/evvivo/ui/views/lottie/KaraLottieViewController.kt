/*
 * Registers KaraLottieView with Hippy under the name "KaraLottieView" and creates its instances.
 * The controller routes the "config" prop to the view's setConfig. It maps the script functions
 * play, pause, resume and seek onto the view's animation calls.
 */
package com.tencent.ralroza.web.evvivo.ui.views.lottie

import android.content.Context
import android.view.View
import com.tencent.mtt.hippy.annotation.HippyController
import com.tencent.mtt.hippy.annotation.HippyControllerProps
import com.tencent.mtt.hippy.common.HippyArray
import com.tencent.mtt.hippy.common.HippyMap
import com.tencent.mtt.hippy.modules.Promise
import com.tencent.mtt.hippy.uimanager.HippyViewController

@HippyController(name = KaraLottieViewController.VIEW)
class KaraLottieViewController : HippyViewController<KaraLottieView>() {
    companion object {
        const val VIEW = "KaraLottieView"
    }

    /**
     * Evvivo builds this view through the overload that takes props, and this overload yields
     * nothing.
     */
    override fun createViewImpl(context: Context?): View? {
        return null
    }

    override fun createViewImpl(context: Context, info: HippyMap): View {
        return KaraLottieView(context)
    }

    override fun dispatchFunction(
        view: KaraLottieView?,
        functionName: String?,
        params: HippyArray?,
        promise: Promise?
    ) {
        // Unknown function names are ignored, and the promise is never settled for any name.
        when (functionName) {
            "play" -> view?.playAnimation()
            "pause" -> view?.pauseAnimation()
            "resume" -> view?.resumeAnimation()
            "seek" -> {
                // For params [0.3, true], progress is set to 0.3 and playback then starts. With
                // empty params, seek does nothing.
                val progress = if (null != params && params.size() > 0)  params.getDouble(0) else null
                if (null != progress) {
                    view?.setProgress(progress.toFloat())
                }
                // A second argument of true starts playback after seeking
                val isPlay = if (null != params && params.size() > 1) params.getBoolean(1) else null
                if (isPlay == true) {
                    view?.playAnimation()
                }
            }
        }
    }

    /**
     * Every change to the config prop reapplies the whole map through setData.
     */
    @HippyControllerProps(name = "config", defaultType = HippyControllerProps.MAP)
    fun setConfig(view: KaraLottieView?, evvivoMap: HippyMap) {
        view?.setConfig(evvivoMap)
    }
}
