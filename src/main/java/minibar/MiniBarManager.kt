/*
 * Presenter contract for the mini bar and floating windows: it shows, hides and queries windows,
 * exposes the current song data and registers listeners. Every listener is passed as a nullable
 * WeakReference, so being held by the manager does not by itself keep a listener alive. The
 * MiniBarCallback taken here is the one imported from lifecycle2, not the interface of the same
 * name in this package.
 */
package minibar

import android.app.Activity
import android.view.View
import app.ui.BasePresenter
import com.tencent.karaoke.module.minibar.AlbumSingerInfo
import com.tencent.karaoke.module.minibar.PlaySongData
import lifecycle2.FloatingPanelCallback
import lifecycle2.LifecycleListener
import lifecycle2.MiniBarCallback
import lifecycle2.MusicPlayListener
import lifecycle2.PlayPosListener
import lifecycle2.ProgressListener
import java.lang.ref.WeakReference

interface MiniBarManager : BasePresenter {
    /**
     * add new miniBar
     */
    fun showWindow(
        activity: Activity?,
        windowName: String?,
        windowTag: String?,
        mode: Int,
        ignoreFilter: Boolean
    )

    /**
     * hide all list
     */
    fun hideAllWindows()

    /**
     * hide window
     * @param mode visible mode:MiniBarConstants.VisibleMode
     */
    fun setWindowState(mode: Int)

    /**
     *
     * @return visible mode MiniBarConstants.VisibleMode
     */
    fun getWindowState(type: Int): Int

    /**
     * about miniBar
     */
    fun getMiniBar(): PlaySongData?

    fun getMiniBarById(obbligatoId: String?): AlbumSingerInfo?

    fun getMiniBarsByType(type: Int): ArrayList<PlaySongData>

    /**
     * Same signature as getMiniBarsByType; which list each one returns is left to the
     * implementation.
     */
    fun getWindowsByType(type: Int): ArrayList<PlaySongData>

    fun getMiniBarList(): ArrayList<PlaySongData>

    /**
     * Takes lifecycle2.MiniBarCallback, as does addCallbackForWindow.
     */
    fun addWindowListener(listener: WeakReference<MiniBarCallback>?)

    //============== parcels api===================//
    /**
     * 浮框的内容View，类型
     */
    fun showFloatWindow(
        windowName: String,
        contentView: View,
        windowListener: FloatingPanelCallback?,
        needShow: Boolean
    ): Boolean

    /**
     * mode is 1 when the caller leaves it out. Kotlin applies interface default arguments to calls
     * made through this interface.
     */
    fun removeFloatWindow(windowName: String, mode: Int = 1)

    fun addCallbackForWindow(listener: WeakReference<MiniBarCallback>?)

    /**
     * about miniBarComponent
     */
    fun setWindowName(windowName: String)

    fun setWindowTag(windowTag: String)

    fun getWindowParams(): LifecycleListener

    /**
     * about miniBarComponent call back
     */
    fun addStateListener(listener: WeakReference<ProgressListener>?)

    /**
     * change play state and refresh ui
     */
    fun addUiListener(listener: WeakReference<MusicPlayListener>?)

    /**
     * WeakReference does not override equals, so whether a new wrapper removes an earlier one
     * depends on the implementation comparing the referents. The same holds for containsUiListener
     * and removeCallback.
     */
    fun removeStateListener(listener: WeakReference<ProgressListener>?)

    fun containsUiListener(ui: WeakReference<MusicPlayListener>?): Boolean

    /**
     * play pos change
     */
    fun addCallback(listener: WeakReference<PlayPosListener>?)

    fun removeCallback(listener: WeakReference<PlayPosListener>?)

    fun getPlayType(): Int

    fun isShowing(): Boolean

    fun isPlaying(): Boolean

    fun getMode(): Int

    /**
     * @return activity list
     */
    fun getActivityClasses(): Array<Class<out Activity>>

}
