/*
 * Builds the minibar component and gives it a delegate that answers each minibar request by
 * forwarding to services from ServiceLocator, mostly the karaoke player controller and the float
 * window manager. Many forwards call a target whose name differs from the interface method, so the
 * code, not the name, shows which service acts. Listener methods work in pairs over
 * ListenerRegistry. One side wraps a listener, stores the wrapper and calls the player. Its
 * partner later takes that stored wrapper out and hands it to the player.
 */
package app.bridge2

import android.app.Activity
import android.view.View
import com.tencent.karaoke.module.minibar.AlbumSingerInfo
import com.tencent.karaoke.module.minibar.PlaySongData
import com.tencent.wesing.minibarcomponent.MinibarComponentImpl
import ugc.comment.UgcCommentPresenter
import app.ui.ComponentFactory as ComponentProvider
import app.floatwindow3.FloatWindowApi as FloatWindowManager
import floatwindow3.MinibarPosition
import java.lang.ref.WeakReference
import lifecycle2.FloatingPanelCallback
import lifecycle2.LifecycleListener
import lifecycle2.MiniBarCallback
import lifecycle2.MusicPlayListener
import lifecycle2.PlayPosListener
import lifecycle2.ProgressListener
import app.listener3.ListenerRegistry
import app.listener3.MinibarWindowAdapter
import app.listener3.MusicEventAdapter
import app.listener3.PlayControl
import app.listener3.PlayerEventAdapter
import app.listener3.PlaylistChangeAdapter
import app.listener3.SongChangeAdapter
import minibar.MiniBarManager
import karaoke.player.KaraokePlayerController
import app.player.event.MediaPlayerListener
import app.player.event.MusicPlayerListener
import app.player.event.SongInfoListener
import app.player.event.StateChangeListener
import service.ServiceLocator
import karaoke.songdownload.SongDownloadManager

/**
 * 迷你栏组件提供者
 *
 * 创建 MinibarComponentImpl，并通过委托 (delegation) 将播放器控制器和浮窗管理器桥接到迷你栏模块。
 */
class MinibarComponentProvider : ComponentProvider {

    /**
     * Services are looked up once per build call, and the delegate keeps those same instances in
     * its val fields for its whole life.
     */
    override fun build(): Any {
        val component = MinibarComponentImpl()
        val player = ServiceLocator.get(KaraokePlayerController::class)
        val floatWindowManager = ServiceLocator.get(FloatWindowManager::class)
        component.initComponent(MinibarDelegate(floatWindowManager, player))
        return component
    }

    /**
     * 双重委托适配器
     *
     * 将 MiniBarManager 接口的方法映射到播放器控制器和浮窗管理器上。
     * 监听器经包装后登记在 ListenerRegistry 中，移除时据此找回对应的包装对象。
     */
    private class MinibarDelegate(
        private val windowHost: FloatWindowManager,
        private val playerController: KaraokePlayerController
    ) : MiniBarManager {

        /**
         * Float-window calls are crossed against their names: setWindowTag hides a window,
         * removeFloatWindow sets a tag and setWindowName removes a window.
         */
        override fun setWindowTag(windowName: String) =
            windowHost.hideFloatWindow(windowName)

        /**
         * A null obbligatoId is looked up as an empty string; when getPack returns null, albumId
         * and singerId both come back null instead of the call failing.
         */
        override fun getMiniBarById(obbligatoId: String?): AlbumSingerInfo {
            val pack = ServiceLocator.get(SongDownloadManager::class)
                .getPack(obbligatoId.orEmpty())
            return AlbumSingerInfo(albumId = pack?.albumMid, singerId = pack?.singerMid)
        }

        override fun getActivityClasses(): Array<Class<out Activity>> =
            windowHost.getExcludedActivities()

        override fun getWindowState(windowType: Int): Int =
            playerController.getTypeCount(windowType)

        override fun isShowing(): Boolean =
            playerController.isInitialized()

        /**
         * Takes back what removeStateListener stored: both registry entries are dropped and the
         * removed weak wrapper goes to addPlayerEventListener. WeakReference keeps identity
         * equality, so only the same reference instance finds the entry; otherwise null is passed.
         * A null callback does nothing.
         */
        override fun addStateListener(callback: WeakReference<ProgressListener>?) {
            if (callback != null) {
                // If the referent is already collected, its playerListeners entry is not removed
                // here, though the entry keyed by the WeakReference still is.
                callback.get()?.let { ListenerRegistry.playerListeners.remove(it) }
                playerController.addPlayerEventListener(ListenerRegistry.weakPlayerListeners.remove(callback))
            }
        }

        /**
         * Same pattern, taking back the MusicEventAdapter stored by containsUiListener and passing
         * it, or null, to addUiListener.
         */
        override fun addUiListener(callback: WeakReference<MusicPlayListener>?) {
            if (callback != null) {
                callback.get()?.let { ListenerRegistry.callbacks.remove(it) }
                playerController.addUiListener(ListenerRegistry.weakCallbacks.remove(callback))
            }
        }

        override fun getMiniBarsByType(playMode: Int): ArrayList<PlaySongData> {
            val result = ArrayList<PlaySongData>()
            // Maps a copy of the player's list rather than the list itself; nulls are dropped, so
            // [a, null, b] yields two entries.
            val snapshot = ArrayList(playerController.getSongsByCategory(playMode)).toList()
            result.addAll(snapshot.filterNotNull().map { it.toMinibarInfo() })
            return result
        }

        /**
         * Wraps the listener in a MusicEventAdapter, stores it under both the listener and this
         * reference, and returns what removeUiListener reports for the new wrapper; a null or
         * collected reference stores nothing and returns false.
         */
        override fun containsUiListener(ui: WeakReference<MusicPlayListener>?): Boolean {
            if (ui != null) {
                val listener = ui.get()
                if (listener != null) {
                    val wrapper = MusicEventAdapter(listener)
                    val weakMusicEventListener = WeakReference(wrapper as MusicPlayerListener)
                    ListenerRegistry.callbacks.put(listener, wrapper)
                    ListenerRegistry.weakCallbacks.put(ui, weakMusicEventListener)
                    return playerController.removeUiListener(weakMusicEventListener)
                }
            }
            return false
        }

        /**
         * Stores a fresh PlayerEventAdapter under the listener and this reference, then passes its
         * weak wrapper to removePlayerEventListener. A repeat call overwrites both entries, so
         * addStateListener only finds the latest wrapper; a collected referent returns before
         * anything is stored.
         */
        override fun removeStateListener(callback: WeakReference<ProgressListener>?) {
            callback?.let {
                val listener = it.get() ?: return
                val wrapper = PlayerEventAdapter(listener)
                val weakRef = WeakReference(wrapper as MediaPlayerListener)
                ListenerRegistry.playerListeners[listener] = wrapper
                ListenerRegistry.weakPlayerListeners[it] = weakRef
                playerController.removePlayerEventListener(weakRef)
            }
        }

        /**
         * Same storage pattern with a SongChangeAdapter, passed to removePlayStateListener;
         * addCallbackForWindow is the call that takes it back.
         */
        override fun addWindowListener(callback: WeakReference<MiniBarCallback>?) {
            callback?.let {
                val listener = it.get() ?: return
                val wrapper = SongChangeAdapter(listener)
                val weakRef = WeakReference(wrapper as SongInfoListener)
                ListenerRegistry.songListeners[listener] = wrapper
                ListenerRegistry.weakSongListeners[it] = weakRef
                playerController.removePlayStateListener(weakRef)
            }
        }

        /**
         * removeSongListener runs even for a null callback, receiving null; otherwise it gets the
         * wrapper addCallback stored under this exact reference, or null if there is none.
         */
        override fun removeCallback(callback: WeakReference<PlayPosListener>?) {
            callback?.get()?.let { ListenerRegistry.playlistListeners.remove(it) }
            playerController.removeSongListener(callback?.let { ListenerRegistry.weakPlaylistListeners.remove(it) })
        }

        override fun removeFloatWindow(windowName: String, windowType: Int) =
            windowHost.setWindowTag(windowName, windowType)

        /**
         * Passes the current playlist size as the buffer delay; no window is touched here.
         */
        override fun hideAllWindows() {
            val player = playerController
            player.setBufferDelay(player.getPlayListSize())
        }

        /**
         * Registers a PlaylistChangeAdapter with addSongListener and keeps it so removeCallback
         * can find it by the same reference instance.
         */
        override fun addCallback(callback: WeakReference<PlayPosListener>?) {
            callback?.let {
                val listener = it.get() ?: return
                val wrapper = PlaylistChangeAdapter(listener)
                val weakRef = WeakReference(wrapper as StateChangeListener)
                ListenerRegistry.playlistListeners[listener] = wrapper
                ListenerRegistry.weakPlaylistListeners[it] = weakRef
                playerController.addSongListener(weakRef)
            }
        }

        override fun setWindowState(windowState: Int) =
            playerController.setPitchOffset(windowState)

        override fun getPlayType(): Int =
            playerController.getPlayType()

        override fun showFloatWindow(
            windowName: String,
            contentView: View,
            windowListener: FloatingPanelCallback?,
            needShow: Boolean
        ): Boolean {
            // A null windowListener is wrapped as well, and each call builds a new
            // MinibarPosition.
            val wrapper = MinibarWindowAdapter(windowListener)
            val minibarPosition = MinibarPosition()
            return windowHost.addFloatWindow(windowName, contentView, wrapper, needShow, minibarPosition)
        }

        /**
         * Reads the PlayControl singleton's listener on each call rather than caching it.
         */
        override fun getWindowParams(): LifecycleListener =
            PlayControl.getInstance().listener

        override fun getMiniBarList(): ArrayList<PlaySongData> {
            val result = ArrayList<PlaySongData>()
            // History is copied but not null-filtered, unlike getMiniBarsByType; getWindowsByType
            // maps the player's list directly, without a copy.
            val snapshot = ArrayList(playerController.getHistoryList()).toList()
            result.addAll(snapshot.map { it.toMinibarInfo() })
            return result
        }

        override fun getWindowsByType(windowType: Int): ArrayList<PlaySongData> {
            val result = ArrayList<PlaySongData>()
            result.addAll(playerController.getSongsByType(windowType).map { it.toMinibarInfo() })
            return result
        }

        /**
         * Null when the player has no current song.
         */
        override fun getMiniBar(): PlaySongData? {
            val current = playerController.getCurrentSong()
            return current?.toMinibarInfo()
        }

        override fun isPlaying(): Boolean =
            playerController.isPlaying()

        override fun getMode(): Int =
            playerController.getCurrentIndex()

        override fun setWindowName(windowName: String) =
            windowHost.removeFloatWindow(windowName)

        override fun showWindow(
            activity: Activity?,
            windowName: String?,
            windowTag: String?,
            windowType: Int,
            animate: Boolean
        ) {
            // Arguments, nullable ones included, pass unchanged to a comment presenter fetched on
            // each call.
            ServiceLocator.get(UgcCommentPresenter::class)
                .openCommentEditor(activity, windowName, windowTag, windowType, animate)
        }

        /**
         * Takes back the SongChangeAdapter stored by addWindowListener and passes it, or null, to
         * addPlayStateListener.
         */
        override fun addCallbackForWindow(callback: WeakReference<MiniBarCallback>?) {
            if (callback != null) {
                callback.get()?.let { ListenerRegistry.songListeners.remove(it) }
                playerController.addPlayStateListener(ListenerRegistry.weakSongListeners.remove(callback))
            }
        }
    }
}
