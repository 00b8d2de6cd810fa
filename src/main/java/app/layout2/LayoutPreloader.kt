/*
 * Wraps PreLoader to inflate layouts with preloading and to preload groups of layouts registered
 * under a scene name. The init block installs a PreloadConfig on PreLoader when the object is
 * first accessed, so every call through this object runs after that setup. The config sets a 1000
 * ms default maximum wait and a listener that reports failed preloads. registerScene stores a list
 * of MergedXmlBean for each scene in sceneLayouts, and attachScene later reads that list and asks
 * PreLoader to preload each entry. Each method first checks a SwordSwitches bit and may return
 * early or return a proxied result instead.
 */
package app.layout2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import app.audio.GlobalRuntime
import app.context3.ViewPreloadReport
import app.party.callback.ResultCallback
import app.preload.PreloadConfig
import app.preload.PreLoader
import com.tencent.karaoke.common.reporter.CommonTechReport
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import preload.MergedXmlBean
import preload.PreloadMergedXmlBean
import java.util.concurrent.ConcurrentHashMap

object LayoutPreloader {
    /**
     * Map from scene name to layout list. registerScene replaces a scene's whole list, and
     * attachScene skips any scene that was never registered.
     */
    var sceneLayouts = ConcurrentHashMap<String, List<MergedXmlBean>>()

    init {
        val config = PreloadConfig.Builder(GlobalRuntime.getContext())
            .setDefaultMaxGetPreloadTime(1000L)
            .setPreloadResultListener(object : ResultCallback {
                override fun onResult(report: ViewPreloadReport) {
                    val switches20 = SwordSwitches.switches20
                    if (switches20 != null && (switches20[123].toInt() shr 0 and 1) > 0 &&
                        SwordProxy.proxyOneArg(report, this, 46585).isSupported) {
                        return
                    }
                    val layoutName = report.layoutName
                    // Only failures are reported, and failures with error code -20000 are left
                    // out. Because of this condition, the first report argument always evaluates
                    // to 0.
                    if (!report.isPreLoadSuccess &&
                        report.errorCode != -20000) {
                        CommonTechReport.PRELOAD_XML.report(
                            if (report.isPreLoadSuccess) 1 else 0,
                            report.errorCode,
                            report.preloadTimeCost.toInt(),
                            report.renderTimeCost.toInt(),
                            null,
                            null,
                            null,
                            null,
                            null,
                            layoutName,
                            report.errorMsg)
                    }
                }
            })
            .build()
        // Sets the configuration on PreLoader itself, so it also applies to PreLoader calls made
        // outside this object.
        PreLoader.setPreLoadConfig(config)
    }

    //预加载布局
    fun inflateLayout(
        context: Context,
        @LayoutRes layoutRes: Int,
        timeOutTime: Long?,
    ): View {
        val switches20 = SwordSwitches.switches20
        // When bit 7 of switches20[131] is set and the proxy reports supported, the proxied View
        // is returned and no inflation happens.
        if (switches20 != null && (switches20[131].toInt() shr 7 and 1) > 0) {
            val result = SwordProxy.proxyMoreArgs(arrayOf<Any?>(context, layoutRes, timeOutTime), this, 46656)
            if (result.isSupported) {
                return result.result as View
            }
        }
        // The !! turns a null result from PreLoader into a NullPointerException, so callers get
        // either a View or an exception.
        return PreLoader.inflateWithPreload(
            context,
            layoutRes,
            timeOutTime
        )!!
    }

    fun inflateWithParent(
        inflater: LayoutInflater,
        @LayoutRes layoutRes: Int,
        parent: ViewGroup?,
        attachToRoot: Boolean,
        timeOutTime: Long?,
    ): View {
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && (switches20[134].toInt() shr 2 and 1) > 0) {
            val result = SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(inflater, layoutRes, parent, attachToRoot, timeOutTime), this, 46675)
            if (result.isSupported) {
                return result.result as View
            }
        }
        // Forwards the inflater, parent and attachToRoot unchanged, with the same !! rule as
        // inflateLayout.
        return PreLoader.inflateWithPreload(
            inflater,
            layoutRes,
            parent,
            attachToRoot,
            timeOutTime
        )!!
    }

    //预加载stubLayout
    fun inflateStub(
        container: ViewStub,
        @LayoutRes layoutRes: Int,
        timeOutTime: Long?,
    ): View {
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && (switches20[136].toInt() shr 2 and 1) > 0) {
            val result = SwordProxy.proxyMoreArgs(arrayOf<Any?>(container, layoutRes, timeOutTime), this, 46691)
            if (result.isSupported) {
                return result.result as View
            }
        }
        // Inflates through the ViewStub container, with the same !! rule.
        return PreLoader.inflateViewStub(
            container,
            layoutRes,
            timeOutTime
        )!!
    }

    fun attachScene(
        context: Context,
        scene: String,
    ) {
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && (switches20[129].toInt() shr 0 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(context, scene), this, 46633).isSupported) {
            return
        }
        // An unregistered scene skips the block. An empty list returns from attachScene itself,
        // because let is inline.
        sceneLayouts[scene]?.let { layouts ->
            if (layouts.isEmpty()) {
                return
            }
            layouts.forEach { layout ->
                if (layout is PreloadMergedXmlBean) {
                    // 按 parentTag 创建对应的父布局
                    var parent: ViewGroup? = null
                    // Tags 1 to 4 give a FrameLayout, LinearLayout, RelativeLayout or
                    // ConstraintLayout built with the given context. For example, tag 4 gives a
                    // ConstraintLayout. Any other tag leaves parent null, and that entry is not
                    // preloaded at all.
                    when (layout.parentTag) {
                        1 -> {
                            parent = FrameLayout(context)
                        }
                        2 -> {
                            parent = LinearLayout(context)
                        }
                        3 -> {
                            parent = RelativeLayout(context)
                        }
                        4 -> {
                            parent = ConstraintLayout(context)
                        }
                    }
                    parent?.let {
                        PreLoader.preload(context, layout.layoutId, it)
                    }
                } else {
                    // Plain MergedXmlBean entries are preloaded with no parent view.
                    PreLoader.preload(context, layout.layoutId)
                }
            }
        }
    }

    fun registerScene(
        scene: String,
        layoutResList: List<MergedXmlBean>,
    ) {
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && (switches20[127].toInt() shr 5 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(scene, layoutResList), this, 46622).isSupported) {
            return
        }
        // Overwrites any list already stored for the same scene.
        sceneLayouts[scene] = layoutResList
    }
}
