/*
 * Watches every activity's decor view and, one second after layout changes stop, walks the whole
 * view tree and hands each view to the registered visitors. register hooks an ActivityTracker into
 * the application's lifecycle callbacks. It creates and starts one RootViewDetector per created
 * activity and stops and removes it when the activity is destroyed. Each detector owns a
 * HandlerThread and debounces global-layout events onto it, so traversal and visitor calls happen
 * on that background thread. Listeners live in a shared list that is locked on itself and copied
 * before each visit.
 */
package app.rootview

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.os.Message
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 监听页面布局变化，遍历 rootView 下的所有 View 并回调给监听者
 */
object RootViewMonitor {
    /**
     * This single tracker instance is the one registered with the application, so all activities
     * share its rootViews map.
     */
    private val callbacks = ActivityTracker()
    private val registered = AtomicBoolean(false)
    private var application: Application? = null

    /**
     * Must be called before activities are created for them to be tracked; detectors exist only
     * for activities created after registration.
     */
    fun register(app: Application) {
        val switches24 = SwordSwitches.switches24
        if (switches24 != null && (switches24[100].toInt() shr 4 and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(
                app,
                this,
                56005
            )
            if (proxyResult.isSupported) {
                return
            }
        }
        // The stored application is replaced on every call, but callbacks are attached only on the
        // first call, while the flag is still false.
        RootViewMonitor.application = app
        if (!registered.get()) {
            registered.compareAndSet(false, true)
            RootViewMonitor.application?.registerActivityLifecycleCallbacks(callbacks)
        }
    }

    /**
     * Guarded by synchronizing on the list itself, because runDetect reads it from detector
     * threads while addListener may run elsewhere.
     */
    private val listeners: ArrayList<ViewVisitor> = ArrayList()

    /**
     * Called once per view in a tree, parent before children, each time a detection runs.
     */
    fun interface ViewVisitor {
        fun visit(view: View)
    }

    /**
     * There is no removal and no duplicate check; adding the same visitor twice makes it visit
     * every view twice.
     */
    fun addListener(listener: ViewVisitor) {
        val switches24 = SwordSwitches.switches24
        if (switches24 != null && (switches24[101].toInt() shr 6 and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(
                listener,
                this,
                56015
            )
            if (proxyResult.isSupported) {
                return
            }
        }
        synchronized(listeners) { listeners.add(listener) }
    }

    /**
     * Only creation and destruction do work; the other callbacks return after the proxy check.
     */
    private class ActivityTracker : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            val switches24 = SwordSwitches.switches24
            if (switches24 != null && (switches24[101].toInt() shr 1 and 1) > 0) {
                val proxyResult = SwordProxy.proxyMoreArgs(
                    arrayOf(activity, savedInstanceState),
                    this,
                    56010
                )
                if (proxyResult.isSupported) {
                    return
                }
            }
            // The detector starts watching layouts immediately, before the activity's content is
            // necessarily set.
            val rootDetector =
                RootViewDetector(activity.javaClass.simpleName, activity.window.decorView)
            rootDetector.startDetecting()
            // The key is the decor view's hashCode, and onActivityDestroyed recomputes the same
            // key to find this detector.
            this.rootViews.put(activity.window.decorView.hashCode(), rootDetector)
        }

        override fun onActivityStarted(activity: Activity) {
            val switches24 = SwordSwitches.switches24
            if (switches24 != null && (switches24[97].toInt() shr 3 and 1) > 0) {
                val proxyResult = SwordProxy.proxyOneArg(
                    activity,
                    this,
                    55980
                )
                if (proxyResult.isSupported) {
                    return
                }
            }
        }

        override fun onActivityResumed(activity: Activity) {
            val switches24 = SwordSwitches.switches24
            if (switches24 != null && (switches24[102].toInt() shr 1 and 1) > 0) {
                val proxyResult = SwordProxy.proxyOneArg(
                    activity,
                    this,
                    56018
                )
                if (proxyResult.isSupported) {
                    return
                }
            }
        }

        override fun onActivityPaused(activity: Activity) {
            val switches24 = SwordSwitches.switches24
            if (switches24 != null && (switches24[95].toInt() shr 7 and 1) > 0) {
                val proxyResult = SwordProxy.proxyOneArg(
                    activity,
                    this,
                    55968
                )
                if (proxyResult.isSupported) {
                    return
                }
            }
        }

        override fun onActivityStopped(activity: Activity) {
            val switches24 = SwordSwitches.switches24
            if (switches24 != null && (switches24[100].toInt() shr 5 and 1) > 0) {
                val proxyResult = SwordProxy.proxyOneArg(
                    activity,
                    this,
                    56006
                )
                if (proxyResult.isSupported) {
                    return
                }
            }
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            val switches24 = SwordSwitches.switches24
            if (switches24 != null && (switches24[99].toInt() shr 2 and 1) > 0) {
                val proxyResult = SwordProxy.proxyMoreArgs(
                    arrayOf(activity, outState),
                    this,
                    55995
                )
                if (proxyResult.isSupported) {
                    return
                }
            }
        }

        override fun onActivityDestroyed(activity: Activity) {
            val switches24 = SwordSwitches.switches24
            if (switches24 != null && (switches24[98].toInt() shr 2 and 1) > 0) {
                val proxyResult = SwordProxy.proxyOneArg(
                    activity,
                    this,
                    55987
                )
                if (proxyResult.isSupported) {
                    return
                }
            }
            // Stopping before removal quits the detector's thread and detaches its layout
            // listener; an unknown key is just a no-op remove.
            val rootDetector = rootViews[activity.window.decorView.hashCode()]
            if (rootDetector != null) {
                rootDetector.stopDetecting()
            }
            rootViews.remove(activity.window.decorView.hashCode())
        }

        /**
         * Touched only from lifecycle callbacks, which Android delivers on the main thread, so it
         * is not synchronized.
         */
        private val rootViews: SparseArray<RootViewDetector> = SparseArray()
    }

    /**
     * The root view is held weakly, so the detector does not keep a destroyed activity's views
     * alive; if the view is collected, detection and listener removal quietly do nothing.
     */
    private class RootViewDetector(
        private var actName: String,
        rootView: View
    ) : ViewTreeObserver.OnGlobalLayoutListener {
        private val rootViewRef: WeakReference<View>
        /**
         * Each detector gets its own thread, so every tracked activity has a separate background
         * thread until it is destroyed.
         */
        private val thread = HandlerThread("RootViewDetect")
        /**
         * Null until startDetecting runs, so a layout callback arriving earlier posts nothing
         * because of the safe calls.
         */
        private var handler: Handler? = null

        init {
            this.rootViewRef = WeakReference<View>(rootView)
        }

        fun startDetecting() {
            val switches24 = SwordSwitches.switches24
            if (switches24 != null && (switches24[101].toInt() shr 5 and 1) > 0) {
                val proxyResult = SwordProxy.proxyOneArg(
                    null,
                    this,
                    56014
                )
                if (proxyResult.isSupported) {
                    return
                }
            }
            // The thread must start first, because HandlerThread.getLooper returns null for a
            // thread that was never started.
            this.thread.start()
            handler = object : Handler(this@RootViewDetector.thread.looper) {
                override fun handleMessage(msg: Message) {
                    val switches = SwordSwitches.switches24
                    if (switches != null && (switches[97].toInt() shr 1 and 1) > 0) {
                        val proxyResult = SwordProxy.proxyOneArg(
                            msg,
                            this,
                            55978
                        )
                        if (proxyResult.isSupported) {
                            return
                        }
                    }
                    // What 0 is the only message, posted by onGlobalLayout; a root that is not a
                    // ViewGroup, or has been collected, is skipped.
                    if (msg.what == 0) {
                        if (this@RootViewDetector.rootViewRef.get() is ViewGroup) {
                            StringBuilder().append("detecting root view of ").append(actName)
                            // The reference is read again here, so the view passed in may be null
                            // if it was collected after the check.
                            runDetect(this@RootViewDetector.rootViewRef.get())
                        }
                    }
                }
            }
            val rootView = this.rootViewRef.get()
            if (rootView != null) {
                val observer = rootView.viewTreeObserver
                // The layout listener is added only after the handler exists, so the first layout
                // always has somewhere to post.
                observer?.addOnGlobalLayoutListener(this)
            }
        }

        fun stopDetecting() {
            val switches24 = SwordSwitches.switches24
            if (switches24 != null && (switches24[103].toInt() shr 1 and 1) > 0) {
                val proxyResult = SwordProxy.proxyOneArg(
                    null,
                    this,
                    56026
                )
                if (proxyResult.isSupported) {
                    return
                }
            }
            // quit drops any pending delayed detection, so a layout just before destruction
            // produces no visit.
            this.thread.quit()
            val rootView = this.rootViewRef.get()
            if (rootView != null) {
                val observer = rootView.viewTreeObserver
                observer?.removeOnGlobalLayoutListener(this)
            }
        }

        /**
         * Does a depth-first walk that visits parents before children: for a root with children A
         * and B, it visits root, then all of A's subtree, then B's.
         */
        private fun runDetect(rootView: View?) {
            val switches24 = SwordSwitches.switches24
            if (switches24 != null && (switches24[100].toInt() shr 0 and 1) > 0) {
                val proxyResult = SwordProxy.proxyOneArg(
                    rootView,
                    this,
                    56001
                )
                if (proxyResult.isSupported) {
                    return
                }
            }
            if (rootView != null) {
                // A copy of the list is taken under the lock and iterated without it, so visitors
                // run unlocked and a listener added mid-walk cannot break the iteration; it is
                // seen from the next view on.
                for (visitor: ViewVisitor in synchronized(listeners) { ArrayList(listeners) }) {
                    visitor.visit(rootView)
                }
            }
            if (rootView is ViewGroup && rootView.childCount > 0) {
                for (i in 0..<rootView.childCount) {
                    runDetect(rootView.getChildAt(i))
                }
            }
        }

        override fun onGlobalLayout() {
            val switches24 = SwordSwitches.switches24
            if (switches24 != null && (switches24[99].toInt() shr 1 and 1) > 0) {
                val proxyResult = SwordProxy.proxyOneArg(
                    null,
                    this,
                    55994
                )
                if (proxyResult.isSupported) {
                    return
                }
            }
            // Debounces layout bursts by cancelling any pending detection and rescheduling it 1000
            // ms later: layouts at 0, 400 and 900 ms give one detection at about 1900 ms.
            handler?.removeMessages(0)
            handler?.sendEmptyMessageDelayed(0, 1000L)
        }

        companion object
    }
}
