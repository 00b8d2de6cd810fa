/*
 * Declares the host-side service the float window presenter works with: listeners for music state
 * added and removed either as weak references or directly, plus starting a web activity and
 * checking activities.
 */
package app.floatwindow3

import android.app.Activity
import android.content.Context
import android.os.Bundle
import com.tencent.ralroza.floatwindowservice_interface.interfaces.MusicStateListener
import java.lang.ref.WeakReference
import com.tencent.karaoke.common.routingcenter.BaseService
import services.Service2

interface FloatWindowHost : BaseService, Service2 {
    fun removeUIReference(reference: WeakReference<MusicStateListener>?)
    /**
     * Because the listener is wrapped in a WeakReference, registering it this way does not keep it
     * alive, unlike addUICallback.
     */
    fun addUIReference(ui: WeakReference<MusicStateListener>?): Boolean
    fun addUICallback(proxyNotifyUICallback: MusicStateListener?): Boolean
    fun removeUICallback(listener: MusicStateListener?)
    fun startWebActivity(source: Context?, params: Bundle?)
    fun getWindowTag(): String?
    fun isBaseHostActivity(activity: Activity?): Boolean
}
