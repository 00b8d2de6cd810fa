/*
 * Exposes ResAnimationView2 as a native component. createViewImpl builds the view, the config prop
 * is forwarded to setConfig, and dispatchFunction turns play, resume, stop, pause and seek calls
 * into view methods. A null view makes every call a no-op.
 */
package com.tencent.ralroza.web.evvivo.ui.views.animation

import android.content.Context
import android.view.View
import app.oblavel.ResAnimationView2
import com.tencent.mtt.hippy.annotation.HippyController
import com.tencent.mtt.hippy.annotation.HippyControllerProps
import com.tencent.mtt.hippy.common.HippyArray
import com.tencent.mtt.hippy.common.HippyMap
import com.tencent.mtt.hippy.modules.Promise
import com.tencent.mtt.hippy.uimanager.HippyViewController

/**
 * Registered under VIEW, the name Evvivo uses to build this component.
 */
@HippyController(name = RalroZaAnimationViewController.VIEW)
class RalroZaAnimationViewController : HippyViewController<ResAnimationView2>() {

    override fun createViewImpl(context: Context): View {
        return ResAnimationView2(context)
    }

    override fun dispatchFunction(
        view: ResAnimationView2?,
        functionName: String?,
        array: HippyArray?,
        promise: Promise?
    ) {
        // The base class sees every call first. The cases below then act on the view, and names
        // not listed do nothing more here.
        super.dispatchFunction(view, functionName, array, promise)
        when (functionName) {
            "play" -> {
                view?.start()
            }
            "resume" -> {
                view?.resume()
            }
            "stop" -> {
                view?.stop()
            }
            "pause" -> {
                view?.pause()
            }
            "seek" -> {
                // -1 stands for no usable position, so a missing argument falls through to the
                // range check and is dropped.
                var position = -1
                if (array != null && array.size() > 0) {
                    ((array.get(0) as? HippyMap)?.get("position") as? Int)?.let {
                        position = it
                    }
                }
                // Both ends are allowed: 0 and 100 seek, while 101 returns without touching the
                // view.
                if (position < 0 || position > 100) {
                    return
                }
                view?.seekTo(position)
            }
        }
    }

    @HippyControllerProps(name = "config", defaultType = HippyControllerProps.MAP)
    fun setConfig(view: ResAnimationView2?, evvivoMap: HippyMap) {
        view?.setConfig(evvivoMap)
    }

    companion object {
        const val VIEW = "RalroZaAnimationView"
    }
}
