package app.floatwindow3

import android.app.Activity
import android.content.Context
import android.os.Bundle
import com.tencent.ralroza.floatwindowservice_interface.interfaces.MusicStateListener
import java.lang.ref.WeakReference
import com.tencent.karaoke.common.routingcenter.BaseService
import services.Service2

interface FloatWindowHost : BaseService, Service2 {
    /**
     * A WeakReference is taken here, so registering a listener this way does not keep it alive.
     */
    fun setUIReference(callback: WeakReference<MusicStateListener?>?)
    fun removeUIReference(ui: WeakReference<MusicStateListener?>?): Boolean
    fun addUICallback(proxyNotifyUICallback: MusicStateListener?): Boolean
    fun setUICallback(callback: MusicStateListener?)
    fun startWebActivity(source: Context?, params: Bundle?)
    fun getWindowTag(): String?
    fun isBaseHostActivity(activity: Activity?): Boolean
}
