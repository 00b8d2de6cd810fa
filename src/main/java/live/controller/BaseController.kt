/*
 * Gives each live-room controller a shared base. A host calls attach to hand over weak references
 * to the fragment and page root plus a visibility flag, then drives the controller through the
 * empty open hooks that subclasses override. The getters read the fragment and page root back
 * through those weak references, so they return null once the objects are collected or after
 * onDetach clears the fragment. Room services come from LiveContext's live controller: IM
 * subscriptions go to its MivaRiaService component and runnables to its
 * LiveTransitionRunnableService component, and each call does nothing if that component is
 * missing. Attach, subscription, posting and the main getters first test a bit in
 * SwordSwitches.switches6 and, when it is set, offer the call to SwordProxy; if the proxy reports
 * it supported, the method skips its own body or returns the proxy's result.
 */
package live.controller

import android.view.ViewGroup
import com.tencent.karaoke.LiveContext
import com.tencent.karaoke.LiveController
import com.tencent.karaoke.common.live.StartLiveParam
import com.tencent.karaoke.module.live.service.im.MivaRiaService
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.uiframework.container.KtvBaseFragment
import app.mivaria.MivaRiaMessage
import app.live.transition.LiveTransitionRunnableService
import java.lang.ref.WeakReference

abstract class BaseController {

    /**
     * Written by attach and set back to null by onDetach. Because the reference is weak, the
     * controller does not keep the fragment alive, so fragment can turn null while the controller
     * still exists.
     */
    var fragmentRef: WeakReference<KtvBaseFragment>? = null
    /**
     * Written by attach but left alone by onDetach, so pageMain can still return the page root
     * after detach while fragment returns null.
     */
    var pageMainRef: WeakReference<ViewGroup>? = null
    /**
     * Written by attach and reset to false by onRoomSwitch; isVisible reads it with no proxy
     * check.
     */
    var visible: Boolean = false

    /**
     * These hooks do nothing here. Subclasses override the ones they need, and ControllerContainer
     * overrides them to run super and then the same hook on each child.
     */
    open fun onCreate2() {}

    open fun onEnterRoom() {}

    open fun onStart3() {}

    open fun onStop() {}

    open fun onResume() {}

    open fun onPause() {}

    open fun onRelease() {}

    open fun onRefresh2() {}

    open fun onDestroy() {}

    /** The app went to the background or came back; the live controller passes both on to its containers. */
    open fun onApplicationEnterBackground() {}

    open fun onApplicationEnterForeground() {}

    /**
     * Only the fragment reference is dropped; visible and pageMainRef keep their values until the
     * next attach.
     */
    open fun onDetach() {
        fragmentRef = null
    }

    /**
     * Stores the three arguments unless the proxy takes the call. The test reads bit 2 of
     * switches6[288]: an entry of 0b0000_0100 shifted right by 2 gives 1 and "and 1" keeps it, so
     * the proxy is tried. When switches6 is null, the && stops before SwordProxy is reached.
     */
    open fun attach(visible: Boolean, fragment: WeakReference<KtvBaseFragment>, pageMain: WeakReference<ViewGroup>) {
        val switches6 = SwordSwitches.switches6
        val isProxied = switches6 != null && (switches6[288].toInt() shr 2 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(
                arrayOf<Any>(
                    visible,
                    fragment,
                    pageMain
                ),
                this,
                14307
            ).isSupported
        if (!isProxied) {
            this.fragmentRef = fragment
            this.visible = visible
            this.pageMainRef = pageMain
        }
    }

    open fun onShowPanel() {}

    open fun onHidePanel() {}

    open fun onModeChanged(mode: Int, isFresh: Boolean) {}

    /**
     * The visible flag is cleared before handing on, so an overriding onSwitchRoom already sees
     * isVisible as false, and only a new attach sets it true again. startLiveParam arrives in
     * onSwitchRoom as oldParam and currentLiveParam as newParam. An override that does not call
     * super skips both the reset and onSwitchRoom.
     */
    open fun onRoomSwitch(startLiveParam: StartLiveParam?, currentLiveParam: StartLiveParam?) {
        visible = false
        onSwitchRoom(startLiveParam, currentLiveParam)
    }

    /** The room switch under the name some controllers override; onRoomSwitch hands on to it. */
    open fun onSwitchRoom(oldParam: StartLiveParam?, newParam: StartLiveParam?) {}

    /**
     * The list is passed through unchanged, null included.
     */
    open fun onImMessages(messages: List<MivaRiaMessage>?) {
        onRecNewMessageList(messages)
    }

    /** The subscribed IM messages under the name some controllers override; onImMessages hands on to it. */
    open fun onRecNewMessageList(list: List<MivaRiaMessage>?) {}

    /** subscribeIm under the names the top bar and the exit service call. */
    fun registerImMessageTypes(messageTypeList: List<Int>?) = subscribeIm(messageTypeList)

    fun registerMessageTypes(messageTypeList: List<Int>?) = subscribeIm(messageTypeList)

    /**
     * Registers this controller with the room's MivaRiaService for the given message types. A null
     * list is ignored, and so is a live controller that has no MivaRiaService component. The
     * component is looked up on every call, not cached.
     */
    fun subscribeIm(messageTypeList: List<Int>?) {
        val switches6 = SwordSwitches.switches6
        val isProxied = switches6 != null && (switches6[289].toInt() shr 7 and 1) > 0 &&
            SwordProxy.proxyOneArg(
                messageTypeList,
                this,
                14320
            ).isSupported
        if (!isProxied && messageTypeList != null) {
            (liveController2.getComponent(MivaRiaService::class.java))?.registerActionController(this, messageTypeList)
        }
    }

    /**
     * Works like subscribeIm but calls unregisterController. It is gated by bit 1 of
     * switches6[289], while subscribeIm uses bit 7 of the same entry.
     */
    fun unsubscribeIm(messageTypeList: List<Int>?) {
        val switches6 = SwordSwitches.switches6
        val isProxied = switches6 != null && (switches6[289].toInt() shr 1 and 1) > 0 &&
            SwordProxy.proxyOneArg(
                messageTypeList,
                this,
                14314
            ).isSupported
        if (!isProxied && messageTypeList != null) {
            (liveController2.getComponent(MivaRiaService::class.java))?.unregisterController(this, messageTypeList)
        }
    }

    /**
     * Passes the runnable to removeUiThreadRunnable on the room's LiveTransitionRunnableService,
     * looked up anew on each call; with no such component the call does nothing.
     */
    fun postToUiThread(runnable: Runnable) {
        val switches6 = SwordSwitches.switches6
        val isProxied = switches6 != null && (switches6[286].toInt() shr 2 and 1) > 0 &&
            SwordProxy.proxyOneArg(
                runnable, this, 14291
            ).isSupported
        if (!isProxied) {
            (liveController2.getComponent(LiveTransitionRunnableService::class.java))?.removeUiThreadRunnable(runnable)
        }
    }


    /**
     * Passes the runnable to removeHandlerRunnable on the same service; with no service it does
     * nothing.
     */
    fun postToBackground(runnable: Runnable) {
        val switches6 = SwordSwitches.switches6
        val isProxied = switches6 != null && (switches6[288].toInt() shr 1 and 1) > 0 &&
            SwordProxy.proxyOneArg(
                runnable, this, 14306
            ).isSupported
        if (!isProxied) {
            val runnableHandler = liveController2.getComponent(LiveTransitionRunnableService::class.java)
            (runnableHandler)?.removeHandlerRunnable(runnable)
        }
    }

    /**
     * Passes the runnable to the service's postUiThreadRunnable.
     */
    fun postToIo(runnable: Runnable) {
        val switches6 = SwordSwitches.switches6
        val isProxied = switches6 != null && (switches6[284].toInt() shr 6 and 1) > 0 &&
            SwordProxy.proxyOneArg(
                runnable, this, 14279
            ).isSupported
        if (!isProxied) {
            val runnableHandler = liveController2.getComponent(LiveTransitionRunnableService::class.java)
            (runnableHandler)?.postUiThreadRunnable(runnable)
        }
    }

    /**
     * delayMillis reaches postUiThreadRunnableDelayed unchanged; nothing here checks for zero or
     * negative values.
     */
    fun postDelayed3(runnable: Runnable, delayMillis: Long) {
        val switches6 = SwordSwitches.switches6
        val isProxied = switches6 != null && (switches6[285].toInt() shr 5 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(
                arrayOf<Any>(
                    runnable,
                    delayMillis
                ),
                this,
                14286
            ).isSupported
        if (!isProxied) {
            liveController2.getComponent(LiveTransitionRunnableService::class.java)?.postUiThreadRunnableDelayed(runnable, delayMillis)
        }
    }

    /**
     * The UI-thread calls under the names the services use: postToIo posts to the UI thread,
     * postToUiThread removes a posted runnable and postDelayed3 posts one later.
     */
    fun runOnMainThread(runnable: Runnable) = postToIo(runnable)

    fun removeCallbacks(runnable: Runnable) = postToUiThread(runnable)

    fun postDelayed(runnable: Runnable, delayMillis: Long) = postDelayed3(runnable, delayMillis)

    /**
     * postToWorker and postWorkerDelayed use the service's handler methods, while postToIo and
     * postDelayed3 use its UI-thread methods.
     */
    fun postToWorker(runnable: Runnable) {
        val switches6 = SwordSwitches.switches6
        val isProxied = switches6 != null && (switches6[286].toInt() shr 7 and 1) > 0 &&
            SwordProxy.proxyOneArg(
                runnable, this, 14296
            ).isSupported
        if (!isProxied) {
            (liveController2.getComponent(LiveTransitionRunnableService::class.java))?.postHandlerRunnable(runnable)
        }
    }

    fun postWorkerDelayed(runnable: Runnable, delayMillis: Long) {
        val switches6 = SwordSwitches.switches6
        val isProxied = switches6 != null && (switches6[287].toInt() shr 2 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(
                arrayOf<Any>(
                    runnable,
                    delayMillis
                ),
                this,
                14299
            ).isSupported
        if (!isProxied) {
            (liveController2.getComponent(LiveTransitionRunnableService::class.java))?.postHandlerRunnableDelayed(runnable, delayMillis)
        }
    }

    /**
     * Returns the fragment's root view only while isFragmentReady holds and that view is a
     * ViewGroup. A detached, collected or not-added fragment gives null, and so does a root view
     * of another type.
     */
    val fragmentView: ViewGroup?
        get() {
            val switches6 = SwordSwitches.switches6
            if (switches6 != null && (switches6[282].toInt() and 1) > 0) {
                val swordProxyResult = SwordProxy.proxyOneArg(
                    null,
                    this,
                    14257
                )
                if (swordProxyResult.isSupported) {
                    return swordProxyResult.result as ViewGroup?
                }
            }
            return if (isFragmentReady) (fragment?.view as? ViewGroup) else null
        }

    /**
     * LiveContext is read on every access rather than kept, so every alias below and every service
     * lookup uses whatever getLiveController returns at that moment.
     */
    val liveController2: LiveController
        get() {
            val switches6 = SwordSwitches.switches6
            if (switches6 != null && (switches6[283].toInt() shr 2 and 1) > 0) {
                val swordProxyResult = SwordProxy.proxyOneArg(
                    null,
                    this,
                    14267
                )
                if (swordProxyResult.isSupported) {
                    return swordProxyResult.result as LiveController
                }
            }
            return LiveContext.getLiveController()
        }

    /** The controllers read the live controller under this name. */
    val liveController: LiveController
        get() = liveController2

    /**
     * Each of these names re-reads liveController2 and holds no reference of its own.
     */
    val mController: LiveController
        get() = liveController2

    val karaokeContext: LiveController
        get() = liveController2

    /**
     * These four names all return liveDataManager, read again each time.
     */
    val liveDataMgr: LiveDataManager
        get() = liveDataManager

    val roomData: LiveDataManager
        get() = liveDataManager

    val liveRoomData: LiveDataManager
        get() = liveDataManager

    val roomHolder: LiveDataManager
        get() = liveDataManager

    /**
     * Goes to LiveContext directly instead of through liveController2, so liveController2's proxy
     * check is not applied here; only bit 0 of switches6[283] is.
     */
    val liveDataManager: LiveDataManager
        get() {
            val switches6 = SwordSwitches.switches6
            if (switches6 != null && (switches6[283].toInt() and 1) > 0) {
                val swordProxyResult = SwordProxy.proxyOneArg(
                    null,
                    this,
                    14265
                )
                if (swordProxyResult.isSupported) {
                    return swordProxyResult.result as LiveDataManager
                }
            }
            return LiveContext.getLiveController().liveDataManager
        }

    /**
     * Null before any attach, after onDetach, or once the collector has cleared the weak
     * reference.
     */
    val fragment: KtvBaseFragment?
        get() {
            val switches6 = SwordSwitches.switches6
            if (switches6 != null && (switches6[280].toInt() shr 5 and 1) > 0) {
                val swordProxyResult = SwordProxy.proxyOneArg(
                    null,
                    this,
                    14246
                )
                if (swordProxyResult.isSupported) {
                    return swordProxyResult.result as KtvBaseFragment?
                }
            }
            return fragmentRef?.get()
        }

    val pageMain: ViewGroup?
        get() {
            val switches6 = SwordSwitches.switches6
            if (switches6 != null && (switches6[281].toInt() and 1) > 0) {
                val swordProxyResult = SwordProxy.proxyOneArg(
                    null,
                    this,
                    14249
                )
                if (swordProxyResult.isSupported) {
                    return swordProxyResult.result as ViewGroup?
                }
            }
            return pageMainRef?.get()
        }

    /**
     * Reads the flag that attach writes and onRoomSwitch clears.
     */
    val isVisible: Boolean
        get() = visible

    /**
     * The proxy result is cast with "as Int", so a null result from the proxy would throw here.
     */
    val liveMode: Int
        get() {
            val switches6 = SwordSwitches.switches6
            if (switches6 != null && (switches6[284].toInt() shr 3 and 1) > 0) {
                val swordProxyResult = SwordProxy.proxyOneArg(
                    null,
                    this,
                    14276
                )
                if (swordProxyResult.isSupported) {
                    return swordProxyResult.result as Int
                }
            }
            return liveDataManager.getLiveType()
        }

    val isLiveEnded: Boolean
        @JvmName("liveEnded") get() {
            val switches6 = SwordSwitches.switches6
            if (switches6 != null && (switches6[284].toInt() and 1) > 0) {
                val swordProxyResult = SwordProxy.proxyOneArg(
                    null,
                    this,
                    14273
                )
                if (swordProxyResult.isSupported) {
                    return swordProxyResult.result as Boolean
                }
            }
            return liveDataManager.memberLimit == 666
        }

    /**
     * True only when a fragment is present, added to its host and reports isAlive; fragmentView
     * relies on this check.
     */
    val isFragmentReady: Boolean
        get() {
            val switches6 = SwordSwitches.switches6
            if (switches6 != null && (switches6[281].toInt() shr 3 and 1) > 0) {
                val swordProxyResult = SwordProxy.proxyOneArg(
                    null,
                    this,
                    14252
                )
                if (swordProxyResult.isSupported) {
                    return swordProxyResult.result as Boolean
                }
            }
            val fragment = fragment
            return if (fragment != null) (fragment.isAdded && fragment.isAlive) else false
        }

    /**
     * The call forms the live controllers use for the properties above; each hands on to its
     * property.
     */
    open fun isLiveEnded(): Boolean = isLiveEnded

    @JvmName("fragmentReady")
    fun isFragmentReady(): Boolean = isFragmentReady

    @JvmName("currentFragment")
    fun getFragment(): KtvBaseFragment? = fragment

    @JvmName("currentLiveController")
    fun getLiveController(): LiveController = liveController

    @JvmName("currentLiveDataManager")
    fun getLiveDataManager(): LiveDataManager = liveDataManager

    /** The room's data under the name LiveController gives it. */
    fun getRoomManager(): LiveDataManager = liveDataManager

    /** The fragment under the name the public screen controller reads. */
    val liveFragment: KtvBaseFragment?
        get() = fragment

    /** The live controller under the name the guide controller uses. */
    fun getControllerManager(): LiveController = liveController
}
