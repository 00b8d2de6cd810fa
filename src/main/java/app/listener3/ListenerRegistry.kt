/*
 * Holds process-wide concurrent maps that pair each outside listener with the adapter wrapping it,
 * with one strong map and one weak-reference map per listener kind. Key and value types match what
 * the adapter classes beside it wrap and implement, and the object stores the maps without any
 * logic of its own.
 */
package app.listener3

import app.player.event.MediaPlayerListener
import app.player.event.MusicPlayerListener
import app.player.event.SongInfoListener
import app.player.event.StateChangeListener
import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentHashMap
import lifecycle2.MiniBarCallback
import lifecycle2.MusicPlayListener
import lifecycle2.PlayPosListener
import lifecycle2.ProgressListener

object ListenerRegistry {
    // 键：原始监听器，值：适配器
    var playerListeners = ConcurrentHashMap<ProgressListener, MediaPlayerListener>()
    var songListeners = ConcurrentHashMap<MiniBarCallback, SongInfoListener>()
    var playlistListeners = ConcurrentHashMap<PlayPosListener, StateChangeListener>()
    var callbacks = ConcurrentHashMap<MusicPlayListener, MusicPlayerListener>()
    /**
     * WeakReference does not override equals or hashCode, so entries in these weak maps match only
     * the very same reference object, not a new reference to the same listener.
     */
    var weakPlayerListeners = ConcurrentHashMap<WeakReference<ProgressListener>, WeakReference<MediaPlayerListener>>()
    var weakSongListeners = ConcurrentHashMap<WeakReference<MiniBarCallback>, WeakReference<SongInfoListener>>()
    var weakPlaylistListeners = ConcurrentHashMap<WeakReference<PlayPosListener>, WeakReference<StateChangeListener>>()
    var weakCallbacks = ConcurrentHashMap<WeakReference<MusicPlayListener>, WeakReference<MusicPlayerListener>>()
}
