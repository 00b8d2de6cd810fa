/*
 * Implements the preload view interface by forwarding each call to an app-wide helper: layout
 * inflation and scenes to LayoutPreloader, tasks, listeners and start to InitializeTaskManager,
 * lifecycle and init state to KaraokeInitManager, text-view reporting to AppCompatTextViewMonitor,
 * cache eviction to TintCache and remote config to ZallaNixConfig. Most methods first test one bit
 * of SwordSwitches.switches20 and, when it is set and the proxy says it is supported, return the
 * proxy's result, or nothing, in place of the normal path. The injected adapter and the presenter
 * listener are also published through AdapterHolder. setPresenter stores the listener before
 * starting the task manager, and three methods simply reuse other methods, so they share those
 * methods' switch bits.
 */
package injector

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import app.jump.EventListener
import app.layout2.AppCompatTextViewMonitor
import app.layout2.LayoutPreloader
import app.zallanix.ZallaNixConfig
import com.tencent.karaoke.common.initialize.InitializeTaskManager
import com.tencent.karaoke.common.initialize.KaraokeInitManager
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import validity.ValidityChecker
import preload.AbstractInitTask
import preload.ActivityTarget
import preload.MergedXmlBean
import preload.PreloadLoginView
import preload.PreloadView
import text.tint.TintCache

class FeatureModule : PreloadView {

    /**
     * Set only by onCreate and may be null; no method in this class reads it, since the other
     * context values are parameters.
     */
    var context: Context? = null
    /**
     * Set by injectAdapter, alongside the shared copy in AdapterHolder.
     */
    var adapter: PreloadLoginView? = null

    override fun injectAdapter(adapter: PreloadLoginView) {
        val switches = SwordSwitches.switches20
        // Example: if switches[144] is 0x40, (0x40 shr 6) and 1 is 1, so the proxy is consulted;
        // if it is supported, the adapter is stored nowhere.
        if (switches != null && ((switches[144].toInt() shr 6) and 1) > 0) {
            val swordProxy = SwordProxy.proxyOneArg(adapter, this, 46759)
            if (swordProxy.isSupported) {
                return
            }
        }
        this.adapter = adapter
        // Published globally as well; a later injection overwrites both this field and the shared
        // copy.
        AdapterHolder.adapter = adapter
    }

    override fun inflateStub(container: ViewStub, layoutRes: Int, timeOutTime: Long?): View {
        val switches = SwordSwitches.switches20
        if (switches != null && ((switches[139].toInt() shr 2) and 1) > 0) {
            val swordProxy = SwordProxy.proxyMoreArgs(
                arrayOf(container, layoutRes, timeOutTime),
                this,
                46715
            )
            if (swordProxy.isSupported) {
                // The proxy result is cast to View, so a null or non-View result makes the cast
                // throw.
                return swordProxy.result as View
            }
        }
        // timeOutTime may be null and is passed on unchanged.
        return LayoutPreloader.inflateStub(container, layoutRes, timeOutTime)
    }

    override fun setPreloadData(
        preloadXml: MutableMap<String, AbstractInitTask>?,
        dependencyMap: Map<String, Array<String>>
    ) {
        val switches = SwordSwitches.switches20
        if (switches != null && ((switches[127].toInt() shr 4) and 1) > 0) {
            val swordProxy = SwordProxy.proxyMoreArgs(
                arrayOf(preloadXml, dependencyMap),
                this,
                46621
            )
            if (swordProxy.isSupported) {
                return
            }
        }
        // Both maps go to the shared task manager unchanged; preloadXml may be null.
        InitializeTaskManager.getInstance().setTasks(preloadXml, dependencyMap)
    }

    override fun hideLoading() {
        val switches = SwordSwitches.switches20
        if (switches != null && ((switches[130].toInt() shr 5) and 1) > 0) {
            val swordProxy = SwordProxy.proxyOneArg(null, this, 46646)
            if (swordProxy.isSupported) {
                return
            }
        }
        // Hiding the loading state stops the shared initialization.
        KaraokeInitManager.getInstance().stopInitialize()
    }

    override fun openScheme(context: Context, scene: String) {
        val switches = SwordSwitches.switches20
        if (switches != null && ((switches[134].toInt() shr 6) and 1) > 0) {
            val swordProxy = SwordProxy.proxyMoreArgs(arrayOf(context, scene), this, 46679)
            if (swordProxy.isSupported) {
                return
            }
        }
        // openScheme and showTabs both go to LayoutPreloader, one attaching a scene for a context
        // and the other registering a scene's layouts.
        LayoutPreloader.attachScene(context, scene)
    }

    /**
     * The listener is added to the shared task
     * manager, not kept on this instance.
     */
    override fun bindModel(listener: EventListener) {
        val switches = SwordSwitches.switches20
        if (switches != null && ((switches[128].toInt() shr 2) and 1) > 0) {
            val swordProxy = SwordProxy.proxyOneArg(listener, this, 46627)
            if (swordProxy.isSupported) {
                return
            }
        }
        // Each call adds the listener again; this class keeps no record of which listeners were
        // added.
        InitializeTaskManager.getInstance().addListener(listener)
    }

    override fun setLoadingVisible(state: Boolean) {
        val switches = SwordSwitches.switches20
        if (switches != null && ((switches[140].toInt() shr 5) and 1) > 0) {
            val swordProxy = SwordProxy.proxyOneArg(state, this, 46726)
            if (swordProxy.isSupported) {
                return
            }
        }
        // The visibility flag is forwarded as the monitor's reported state, true and false
        // unchanged.
        AppCompatTextViewMonitor.setReported(state)
    }

    override fun showError() {
        val switches = SwordSwitches.switches20
        if (switches != null && ((switches[129].toInt() shr 7) and 1) > 0) {
            val swordProxy = SwordProxy.proxyOneArg(null, this, 46640)
            if (swordProxy.isSupported) {
                return
            }
        }
        // The shared init manager is marked initialized; this method records no error state of its
        // own.
        KaraokeInitManager.getInstance().setInitialized()
    }

    override fun onPreloadDone() {
        val switches = SwordSwitches.switches20
        if (switches != null && ((switches[132].toInt() shr 4) and 1) > 0) {
            val swordProxy = SwordProxy.proxyOneArg(null, this, 46661)
            if (swordProxy.isSupported) {
                return
            }
        }
        // Also reached through onLaunchComplete, so the bit checked here governs both entry
        // points.
        ZallaNixConfig.loadRemoteConfig()
    }

    /**
     * parent may be null, and attachToRoot is forwarded together with it.
     */
    override fun inflateView(
        inflater: LayoutInflater,
        layoutRes: Int,
        parent: ViewGroup?,
        attachToRoot: Boolean,
        timeOutTime: Long?
    ): View {
        val switches = SwordSwitches.switches20
        if (switches != null && ((switches[137].toInt() shr 4) and 1) > 0) {
            val swordProxy = SwordProxy.proxyMoreArgs(
                arrayOf(inflater, layoutRes, parent, attachToRoot, timeOutTime),
                this,
                46701
            )
            if (swordProxy.isSupported) {
                return swordProxy.result as View
            }
        }
        // parent, attachToRoot and timeOutTime are forwarded in the same order they arrive.
        return LayoutPreloader.inflateWithParent(inflater, layoutRes, parent, attachToRoot, timeOutTime)
    }

    override fun getIsValid(): Boolean {
        // No switch check here: the result always comes from ValidityChecker, given this instance.
        return ValidityChecker.isValid(this)
    }

    override fun setPresenter(listener: ActivityTarget?) {
        val switches = SwordSwitches.switches20
        if (switches != null && ((switches[126].toInt() shr 2) and 1) > 0) {
            val swordProxy = SwordProxy.proxyOneArg(listener, this, 46611)
            if (swordProxy.isSupported) {
                return
            }
        }
        // The listener is stored before start() runs, so it is already in AdapterHolder when the
        // tasks start; a null listener clears the shared value.
        AdapterHolder.listener = listener
        InitializeTaskManager.getInstance().start()
    }

    override fun init() {
        val switches = SwordSwitches.switches20
        if (switches != null && ((switches[131].toInt() shr 2) and 1) > 0) {
            val swordProxy = SwordProxy.proxyOneArg(null, this, 46651)
            if (swordProxy.isSupported) {
                return
            }
        }
        // init only registers the lifecycle; starting the tasks is left to setPresenter.
        KaraokeInitManager.getInstance().registerLifecycle()
    }

    override fun showEmpty() {
        val switches = SwordSwitches.switches20
        if (switches != null && ((switches[141].toInt() shr 7) and 1) > 0) {
            val swordProxy = SwordProxy.proxyOneArg(null, this, 46736)
            if (swordProxy.isSupported) {
                return
            }
        }
        // Also called by onFirstWindowFocus, which therefore obeys this method's switch bit.
        AppCompatTextViewMonitor.scheduleReport()
    }

    override fun onCreate(context: Context?) {
        // No proxy check; the context, possibly null, replaces any earlier one.
        this.context = context
    }

    override fun showTabs(scene: String, layoutResList: List<MergedXmlBean>) {
        val switches = SwordSwitches.switches20
        if (switches != null && ((switches[133].toInt() shr 1) and 1) > 0) {
            val swordProxy = SwordProxy.proxyMoreArgs(arrayOf(scene, layoutResList), this, 46666)
            if (swordProxy.isSupported) {
                return
            }
        }
        // The layout list is registered under the scene name in LayoutPreloader.
        LayoutPreloader.registerScene(scene, layoutResList)
    }

    /**
     * The context is passed straight to the cache eviction.
     */
    override fun launchActivity(context: Context) {
        val switches = SwordSwitches.switches20
        // shr 0 tests the lowest bit of byte 143.
        if (switches != null && ((switches[143].toInt() shr 0) and 1) > 0) {
            val swordProxy = SwordProxy.proxyOneArg(context, this, 46745)
            if (swordProxy.isSupported) {
                return
            }
        }
        // Evicts the tint cache for the given context only.
        TintCache.evictContext(context)
    }

    override fun inflateViewInContext(context: Context, layoutRes: Int, timeOutTime: Long?): View {
        val switches = SwordSwitches.switches20
        if (switches != null && ((switches[136].toInt() shr 1) and 1) > 0) {
            val swordProxy = SwordProxy.proxyMoreArgs(
                arrayOf(context, layoutRes, timeOutTime),
                this,
                46690
            )
            if (swordProxy.isSupported) {
                return swordProxy.result as View
            }
        }
        // Unlike inflateView, no parent is given; the layout is inflated from the context alone.
        return LayoutPreloader.inflateLayout(context, layoutRes, timeOutTime)
    }

    /** The start-up views are inflated by then: their text-view cost report is scheduled. */
    override fun onFirstWindowFocus() {
        showEmpty()
    }

    /** After the launch the remote config is loaded, as when the preload is done. */
    override fun onLaunchComplete() {
        onPreloadDone()
    }

    /** Posted to the main looper, behind the start-up work already queued there. */
    override fun runWhenReady(task: Runnable) {
        // A new Handler is made per call; the task always runs later on the main thread, never
        // inline, even when called from the main thread.
        android.os.Handler(android.os.Looper.getMainLooper()).post(task)
    }
}
