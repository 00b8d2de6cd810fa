/*
 * Builds the float-window presenter and hands it a host adapter that connects the window's
 * music-state listeners to the karaoke player controller found through the service manager. Strong
 * listeners are wrapped in MusicCallbackForwarder and tracked in listenerMap so the same listener
 * can later be unregistered. Weak references are wrapped in MusicCallbackWeakForwarder, tracked in
 * weakListenerMap and kept reachable by the listeners list. Each overridden method except
 * getWindowTag and isBaseHostActivity first checks one switch bit. When that bit is set and the
 * proxy reports support, the method returns the proxy's result or returns early.
 */
package app.service.providers

import android.app.Activity
import android.content.Context
import android.os.Bundle
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.ui.BaseHostActivity
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.floatwindowservice.FloatWindowServiceImpl
import com.tencent.ralroza.floatwindowservice_interface.interfaces.MusicStateListener
import app.floatwindow3.FloatWindowHost
import karaoke.player.KaraokePlayerController
import app.player.event.MusicPlayerListener
import services.BasePresenter
import services.Service2 as ServiceAdapter
import services.ServiceBuilder
import services.ServiceManager2 as ServiceManager
import app.ralroza.webservice.WebBridge
import java.lang.ref.WeakReference

class FloatWindowServiceBuilder : ServiceBuilder {
    override fun build(serviceManager: ServiceManager): BasePresenter<out ServiceAdapter> {
        val switches6 = SwordSwitches.switches6
        if (switches6 != null && (switches6[231].toInt() shr 3 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(serviceManager, this, 13852)
            if (result.isSupported) return result.result as BasePresenter<out ServiceAdapter>
        }
        val presenter = FloatWindowServiceImpl()
        presenter.injectAdapter(FloatWindowServiceProxy(serviceManager))
        return presenter
    }

    class FloatWindowServiceProxy(
        val serviceManager: ServiceManager
    ) : FloatWindowHost {

        /**
         * Maps each registered strong listener to the forwarder that was registered with the
         * controller. Removal must look the forwarder up here, because the controller only knows
         * the forwarder and not the original listener.
         */
        val listenerMap = HashMap<MusicStateListener, MusicPlayerListener>()
        /**
         * Keyed by the caller's WeakReference object. WeakReference does not override equals, so
         * removeUIReference finds an entry only when given the same reference instance that
         * addUIReference received.
         */
        val weakListenerMap = HashMap<WeakReference<MusicStateListener>, WeakReference<MusicPlayerListener>>()
        /**
         * Holds the weak forwarders strongly. Without it, every reference to a
         * MusicCallbackWeakForwarder would be weak, and it could be collected while still
         * registered with the controller.
         */
        val listeners: MutableList<MusicPlayerListener> = ArrayList()

        override fun getWindowTag() = "url"

        /**
         * If the listener was never added, remove returns null and null is what reaches
         * removeMusicListener. When no controller service exists, the map entry is still dropped.
         */
        override fun removeUICallback(listener: MusicStateListener?) {
            val switches6 = SwordSwitches.switches6
            if (switches6 != null && (switches6[238].toInt() shr 5 and 1) > 0 && SwordProxy.proxyOneArg(listener, this, 13910).isSupported) return
            serviceManager.getService(KaraokePlayerController::class.java)
                ?.removeMusicListener(listenerMap.remove(listener))
        }

        override fun addUICallback(proxyNotifyUICallback: MusicStateListener?): Boolean {
            val switches6 = SwordSwitches.switches6
            if (switches6 != null && (switches6[237].toInt() shr 2 and 1) > 0) {
                val result = SwordProxy.proxyOneArg(proxyNotifyUICallback, this, 13899)
                if (result.isSupported) return result.result as Boolean
            }
            if (proxyNotifyUICallback == null) return false
            // Re-adding the same listener first unregisters its old forwarder, so one listener
            // never has two forwarders delivering events at once.
            listenerMap.remove(proxyNotifyUICallback)?.let {
                serviceManager.getService(KaraokePlayerController::class.java)?.removeMusicListener(it)
            }
            val adapter = MusicCallbackForwarder(proxyNotifyUICallback)
            listenerMap[proxyNotifyUICallback] = adapter
            // The new forwarder stays in listenerMap even when this returns false because no
            // controller service is registered.
            return serviceManager.getService(KaraokePlayerController::class.java)?.addMusicListener(adapter) ?: false
        }

        override fun isBaseHostActivity(activity: Activity?): Boolean {
            return activity is BaseHostActivity
        }

        override fun removeUIReference(reference: WeakReference<MusicStateListener>?) {
            val switches6 = SwordSwitches.switches6
            if (switches6 != null && (switches6[241].toInt() shr 5 and 1) > 0 && SwordProxy.proxyOneArg(reference, this, 13934).isSupported) return
            // The mapping is removed before the controller is touched. An unknown reference gives
            // a null adapter, which is then passed on to both the controller and the list removal.
            val adapter = weakListenerMap.remove(reference)
            serviceManager.getService(KaraokePlayerController::class.java)
                ?.removeWeakMusicListener(adapter)
            // An ArrayIndexOutOfBoundsException from the list removal is logged and swallowed, so
            // the controller-side removal above still stands.
            try {
                listeners.remove(adapter?.get())
            } catch (e: ArrayIndexOutOfBoundsException) {
                LogUtil.d("FloatWindowServiceBuilder", "ArrayIndexOutOfBoundsException")
            }
        }

        override fun addUIReference(ui: WeakReference<MusicStateListener>?): Boolean {
            val switches6 = SwordSwitches.switches6
            if (switches6 != null && (switches6[239].toInt() shr 6 and 1) > 0) {
                val result = SwordProxy.proxyOneArg(ui, this, 13919)
                if (result.isSupported) return result.result as Boolean
            }
            if (ui == null) return false
            // Each call creates a new forwarder and appends it to listeners. Adding the same
            // reference twice replaces the map entry but leaves the earlier forwarder in the list.
            val adapter = MusicCallbackWeakForwarder(ui)
            listeners.add(adapter)
            weakListenerMap[ui] = WeakReference(adapter)
            // Reads back the WeakReference just stored instead of creating another one, so the
            // controller holds the same wrapper object that removeUIReference later removes.
            return serviceManager.getService(KaraokePlayerController::class.java)
                ?.addWeakMusicListener(weakListenerMap[ui]) ?: false
        }

        override fun startWebActivity(context: Context?, bundle: Bundle?) {
            val switches6 = SwordSwitches.switches6
            if (switches6 != null && (switches6[243].toInt() shr 0 and 1) > 0 && SwordProxy.proxyMoreArgs(arrayOf(context, bundle), this, 13945).isSupported) return
            // Does nothing when no WebBridge service is registered.
            serviceManager.getService(WebBridge::class.java)?.startWebActivity(context, bundle)
        }

        /**
         * Passes each player event straight to the wrapped listener and holds that listener
         * strongly, so it stays alive for as long as this forwarder is referenced.
         */
        class MusicCallbackForwarder(
            val listener: MusicStateListener
        ) : MusicPlayerListener {
            override fun onMusicPause(id: Int) {
                val switches6 = SwordSwitches.switches6
                if (switches6 != null && (switches6[232].toInt() shr 4 and 1) > 0 && SwordProxy.proxyOneArg(id, this, 13861).isSupported) return
                listener.onMusicPause(id)
            }

            override fun onMusicPlay(id: Int) {
                val switches6 = SwordSwitches.switches6
                if (switches6 != null && (switches6[232].toInt() shr 1 and 1) > 0 && SwordProxy.proxyOneArg(id, this, 13858).isSupported) return
                listener.onMusicPlay(id)
            }

            override fun onMusicPreparing(id: Int) {
                val switches6 = SwordSwitches.switches6
                if (switches6 != null && (switches6[231].toInt() shr 5 and 1) > 0 && SwordProxy.proxyOneArg(id, this, 13854).isSupported) return
                listener.onMusicPreparing(id)
            }

            override fun onMusicStop(id: Int, flag: Boolean) {
                val switches6 = SwordSwitches.switches6
                if (switches6 != null && (switches6[232].toInt() shr 7 and 1) > 0 && SwordProxy.proxyMoreArgs(arrayOf(id, flag), this, 13864).isSupported) return
                listener.onMusicStop(id, flag)
            }
        }

        /**
         * Forwards events like MusicCallbackForwarder but through a weak reference. Once the
         * listener is collected, get() returns null and events are dropped silently.
         */
        class MusicCallbackWeakForwarder(
            val listenerRef: WeakReference<MusicStateListener>
        ) : MusicPlayerListener {
            override fun onMusicPause(id: Int) {
                val switches6 = SwordSwitches.switches6
                if (switches6 != null && (switches6[234].toInt() shr 3 and 1) > 0 && SwordProxy.proxyOneArg(id, this, 13876).isSupported) return
                listenerRef.get()?.onMusicPause(id)
            }

            override fun onMusicPlay(id: Int) {
                val switches6 = SwordSwitches.switches6
                if (switches6 != null && (switches6[233].toInt() shr 2 and 1) > 0 && SwordProxy.proxyOneArg(id, this, 13867).isSupported) return
                listenerRef.get()?.onMusicPlay(id)
            }

            override fun onMusicPreparing(id: Int) {
                val switches6 = SwordSwitches.switches6
                if (switches6 != null && (switches6[233].toInt() shr 0 and 1) > 0 && SwordProxy.proxyOneArg(id, this, 13865).isSupported) return
                listenerRef.get()?.onMusicPreparing(id)
            }

            override fun onMusicStop(id: Int, flag: Boolean) {
                val switches6 = SwordSwitches.switches6
                if (switches6 != null && (switches6[235].toInt() shr 2 and 1) > 0 && SwordProxy.proxyMoreArgs(arrayOf(id, flag), this, 13883).isSupported) return
                listenerRef.get()?.onMusicStop(id, flag)
            }
        }
    }
}
