/*
 * Lets a controller own child controllers keyed by class and pass its callbacks on to them.
 * registerController and addController fill a LinkedHashMap, and each overridden hook runs the
 * base version for the container itself, then the same hook on every child in registration order.
 * Since a child can itself be a container, one call at the top reaches the whole tree. IM message
 * lists are not forwarded, while room switches reach each child's onSwitchRoom through that
 * child's own onRoomSwitch. Every overridden hook except the background and foreground pair is
 * offered to SwordProxy first, and when the proxy supports it the hook is skipped entirely,
 * children included.
 */
package live.controller

import android.view.ViewGroup
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.live.StartLiveParam
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.uiframework.container.KtvBaseFragment
import java.lang.ref.WeakReference

// Forwards every lifecycle callback to the registered child controllers.
abstract class ControllerContainer : BaseController() {
    /**
     * Keyed by class, so there is one controller per key. Storing a second controller under a key
     * replaces the first but keeps that key's original position, because LinkedHashMap keeps
     * insertion order on re-put. The forwarding loops iterate this map directly, so adding or
     * removing entries during a forwarded callback can throw ConcurrentModificationException.
     */
    val controllers = LinkedHashMap<Class<out BaseController>, BaseController>()

    /**
     * Tag under which registerController logs each registration.
     */
    abstract val logTag: String

    /**
     * Looks up the exact class key. Because addController keys by runtime class, asking for a
     * superclass returns null. The cast is unchecked, so a value stored under a mismatched key
     * fails only when the caller uses it as T.
     */
    fun <T : BaseController> getController(clazz: Class<T>): T? {
        val switches6 = SwordSwitches.switches6
        if (switches6 != null && (switches6[287].toInt() shr 3 and 1) > 0) {
            val swordProxyResult = SwordProxy.proxyOneArg(clazz, this, 14300)
            if (swordProxyResult.isSupported) {
                return swordProxyResult.result as T?
            }
        }
        return controllers[clazz] as T?
    }

    /**
     * A null controller is ignored and nothing is logged. Registering does not call attach or any
     * hook on the child, so a child added after the container's attach receives only later
     * callbacks and has no fragment until the next attach.
     */
    fun registerController(clazz: Class<out BaseController>, cl: BaseController?) {
        val switches6 = SwordSwitches.switches6
        val isProxied = switches6 != null && (switches6[288].toInt() shr 4 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(clazz, cl),
                this,
                14309
            ).isSupported
        if (isProxied) {
            return
        }
        if (cl != null) {
            controllers[clazz] = cl
            LogUtil.i(logTag, "registerController key: ${clazz.simpleName} controller: ${cl.javaClass.simpleName}")
        }
    }

    /**
     * Keys by cl.javaClass. For example, an instance of an anonymous subclass is stored under that
     * anonymous class, so getController with the parent class finds nothing.
     */
    fun addController(cl: BaseController?) {
        val switches6 = SwordSwitches.switches6
        val isProxied = switches6 != null && (switches6[288].toInt() shr 3 and 1) > 0 &&
            SwordProxy.proxyOneArg(cl, this, 14308).isSupported
        if (isProxied) {
            return
        }
        if (cl != null) {
            registerController(cl.javaClass, cl)
        }
    }

    /**
     * The container's own hook runs first, then the children in map order. The same order holds
     * for every forwarded hook below, including teardown hooks such as onStop and onDestroy, so a
     * child is torn down after its container.
     */
    override fun onCreate2() {
        val switches6 = SwordSwitches.switches6
        val isProxied = switches6 != null && (switches6[295].toInt() shr 3 and 1) > 0 &&
            SwordProxy.proxyOneArg(
                null,
                this,
                14364
            ).isSupported
        if (!isProxied) {
            super.onCreate2()
            controllers.values.forEach {
                it.onCreate2()
            }
        }
    }

    override fun onStart3() {
        val switches6 = SwordSwitches.switches6
        val isProxied = switches6 != null && (switches6[290].toInt() shr 5 and 1) > 0 &&
            SwordProxy.proxyOneArg(
                null,
                this,
                14326
            ).isSupported
        if (!isProxied) {
            super.onStart3()
            controllers.values.forEach {
                it.onStart3()
            }
        }
    }

    override fun onStop() {
        val switches6 = SwordSwitches.switches6
        val isProxied = switches6 != null && (switches6[290].toInt() shr 1 and 1) > 0 &&
            SwordProxy.proxyOneArg(
                null,
                this,
                14322
            ).isSupported
        if (!isProxied) {
            super.onStop()
            controllers.values.forEach {
                it.onStop()
            }
        }
    }

    override fun onResume() {
        val switches6 = SwordSwitches.switches6
        val isProxied = switches6 != null && (switches6[291].toInt() shr 4 and 1) > 0 &&
            SwordProxy.proxyOneArg(
                null,
                this,
                14333
            ).isSupported
        if (!isProxied) {
            super.onResume()
            controllers.values.forEach {
                it.onResume()
            }
        }
    }

    override fun onPause() {
        val switches6 = SwordSwitches.switches6
        val isProxied = switches6 != null && (switches6[292].toInt() shr 5 and 1) > 0 &&
            SwordProxy.proxyOneArg(
                null,
                this,
                14342
            ).isSupported
        if (!isProxied) {
            super.onPause()
            controllers.values.forEach {
                it.onPause()
            }
        }
    }

    /**
     * Not proxied, so the background and foreground pair always reaches the container and every
     * child.
     */
    override fun onApplicationEnterBackground() {
        super.onApplicationEnterBackground()
        controllers.values.forEach {
            it.onApplicationEnterBackground()
        }
    }

    override fun onApplicationEnterForeground() {
        super.onApplicationEnterForeground()
        controllers.values.forEach {
            it.onApplicationEnterForeground()
        }
    }

    /**
     * The children stay in controllers after onDestroy, because the map is not cleared here.
     */
    override fun onDestroy() {
        val switches6 = SwordSwitches.switches6
        val isProxied = switches6 != null && (switches6[291].toInt() shr 1 and 1) > 0 &&
            SwordProxy.proxyOneArg(
                null,
                this,
                14330
            ).isSupported
        if (!isProxied) {
            super.onDestroy()
            controllers.values.forEach {
                it.onDestroy()
            }
        }
    }

    override fun onEnterRoom() {
        val switches6 = SwordSwitches.switches6
        val isProxied = switches6 != null && (switches6[296].toInt() shr 2 and 1) > 0 &&
            SwordProxy.proxyOneArg(
                null,
                this,
                14371
            ).isSupported
        if (!isProxied) {
            super.onEnterRoom()
            controllers.values.forEach {
                it.onEnterRoom()
            }
        }
    }

    /**
     * Same pattern as onDestroy; release does not remove children either.
     */
    override fun onRelease() {
        val switches6 = SwordSwitches.switches6
        val isProxied = switches6 != null && (switches6[296].toInt() shr 6 and 1) > 0 &&
            SwordProxy.proxyOneArg(
                null,
                this,
                14375
            ).isSupported
        if (!isProxied) {
            super.onRelease()
            controllers.values.forEach {
                it.onRelease()
            }
        }

    }

    override fun onRefresh2() {
        val switches6 = SwordSwitches.switches6
        val isProxied = switches6 != null && (switches6[297].toInt() shr 5 and 1) > 0 &&
            SwordProxy.proxyOneArg(
                null,
                this,
                14382
            ).isSupported
        if (!isProxied) {
            super.onRefresh2()
            controllers.values.forEach {
                it.onRefresh2()
            }
        }
    }

    /**
     * super clears the container's visible flag and calls its onSwitchRoom, then each child does
     * the same through its own onRoomSwitch. After a switch, every controller in the tree reports
     * isVisible false until attach runs again.
     */
    override fun onRoomSwitch(startLiveParam: StartLiveParam?, currentLiveParam: StartLiveParam?) {
        val switches6 = SwordSwitches.switches6
        val isProxied = switches6 != null && (switches6[294].toInt() and 1) > 0 &&
            SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(
                    startLiveParam,
                    currentLiveParam
                ),
                this,
                14353
            ).isSupported
        if (!isProxied) {
            super.onRoomSwitch(startLiveParam, currentLiveParam)
            controllers.values.forEach {
                it.onRoomSwitch(startLiveParam, currentLiveParam)
            }
        }
    }

    /**
     * Hands the same weak references and visible flag to every child, so the whole tree shares one
     * fragment and one page root.
     */
    override fun attach(
        visible: Boolean,
        fragment: WeakReference<KtvBaseFragment>,
        pageMain: WeakReference<ViewGroup>
    ) {
        val switches6 = SwordSwitches.switches6
        val isProxied = switches6 != null && (switches6[289].toInt() shr 2 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(
                    visible,
                    fragment,
                    pageMain
                ),
                this,
                14315
            ).isSupported
        if (!isProxied) {
            super.attach(visible, fragment, pageMain)
            controllers.values.forEach {
                it.attach(visible, fragment, pageMain)
            }
        }
    }

    /**
     * Clears the fragment reference in the container and every child; pageMainRef and visible are
     * kept.
     */
    override fun onDetach() {
        val switches6 = SwordSwitches.switches6
        val isProxied = switches6 != null && (switches6[291].toInt() shr 7 and 1) > 0 &&
            SwordProxy.proxyOneArg(
                null,
                this,
                14336
            ).isSupported
        if (!isProxied) {
            super.onDetach()
            controllers.values.forEach {
                it.onDetach()
            }
        }
    }

    /**
     * onShowPanel and onHidePanel are gated by bits 2 and 3 of switches6[293].
     */
    override fun onShowPanel() {
        val switches6 = SwordSwitches.switches6
        val isProxied = switches6 != null && (switches6[293].toInt() shr 2 and 1) > 0 &&
            SwordProxy.proxyOneArg(
                null,
                this,
                14347
            ).isSupported
        if (!isProxied) {
            super.onShowPanel()
            controllers.values.forEach {
                it.onShowPanel()
            }
        }
    }

    override fun onHidePanel() {
        val switches6 = SwordSwitches.switches6
        val isProxied = switches6 != null && (switches6[293].toInt() shr 3 and 1) > 0 &&
            SwordProxy.proxyOneArg(
                null,
                this,
                14348
            ).isSupported
        if (!isProxied) {
            super.onHidePanel()
            controllers.values.forEach {
                it.onHidePanel()
            }
        }
    }

    /**
     * mode and isFresh reach each child unchanged, after the container's own handling.
     */
    override fun onModeChanged(mode: Int, isFresh: Boolean) {
        val switches6 = SwordSwitches.switches6
        val isProxied = switches6 != null && (switches6[298].toInt() shr 6 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(
                arrayOf<Any>(
                    mode,
                    isFresh
                ),
                this,
                14391
            ).isSupported
        if (!isProxied) {
            super.onModeChanged(mode, isFresh)
            controllers.values.forEach {
                it.onModeChanged(mode, isFresh)
            }
        }
    }
}
