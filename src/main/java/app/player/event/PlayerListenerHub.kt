/*
 * Fans player events out to registered listeners. PlayerListenerHub implements the media, state,
 * music, song-info and idle listener interfaces itself, so it can be passed wherever one of them
 * is expected, and each override forwards the call to every listener in the matching queue. The
 * add and remove pairs append to or drop from one ConcurrentLinkedQueue per event group; most
 * queues hold WeakReferences, while musicStateListeners holds listeners directly. Every gated
 * method first reads SwordSwitches.switches22 and returns without doing its own work when
 * SwordProxy reports the call as supported. Dispatch runs on the caller's thread in queue order.
 */
package app.player.event

import com.tencent.karaoke.common.media.bean.PlaySongInfo
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentLinkedQueue

/**
 * As a Kotlin object there is one shared instance, and its queues are its only state. They are
 * concurrent queues, so registering and dispatching from different threads needs no lock.
 */
object PlayerListenerHub : MediaPlayerListener, StateChangeListener, MusicPlayerListener, SongInfoListener,IdleListener {
    /**
     * Despite its name, this queue feeds onStateChange only. WeakReference does not override
     * equals, so contains and remove match the exact wrapper object, not the listener it points
     * to.
     */
    @JvmField val positionListeners = ConcurrentLinkedQueue<WeakReference<StateChangeListener>>()
    @JvmField val playerListeners = ConcurrentLinkedQueue<WeakReference<MediaPlayerListener>>()
    @JvmField val songChangeListeners = ConcurrentLinkedQueue<WeakReference<SongInfoListener>>()
    @JvmField val weakMusicStateListeners = ConcurrentLinkedQueue<WeakReference<MusicPlayerListener>>()
    /**
     * Strong references: a listener here stays reachable through the hub until
     * removeMusicStateListener is called with it. In the weak queue above, a listener can be
     * collected once nothing else holds it.
     */
    @JvmField val musicStateListeners = ConcurrentLinkedQueue<MusicPlayerListener>()
    /**
     * No add or remove method in this object touches this queue, so entries reach it through the
     * public field.
     */
    @JvmField val idleListeners = ConcurrentLinkedQueue<WeakReference<IdleListener>>()

    override fun onStateChange(playState: Int) {
        val switches22 = SwordSwitches.switches22
        // The same gate opens every gated method. If the switch array exists, the given bit of the
        // given byte is set, and SwordProxy returns a result whose isSupported is true, the method
        // returns at once and no listener is called. A null array skips the gate.
        if (switches22 != null && (switches22[195].toInt() shr 1 and 1) > 0 && SwordProxy.proxyOneArg(playState, this,51962).isSupported) { return }
        // This early return only saves creating an iterator; an empty queue would produce no calls
        // either way.
        if (positionListeners.isEmpty()) return
        for (listener in positionListeners) {
            // A cleared reference returns null from get() and is skipped. Iteration over
            // ConcurrentLinkedQueue is weakly consistent, so a listener added or removed during
            // this loop may or may not be called, and no ConcurrentModificationException is
            // thrown.
            listener?.get()?.onStateChange(playState)
        }
    }

    override fun onSongInfo(info: PlaySongInfo?) {
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && (switches22[192].toInt() shr 5 and 1) > 0 && SwordProxy.proxyOneArg(info, this,51942).isSupported) { return }
        // A null info is dropped here, so song-change listeners never receive null even though the
        // parameter allows it.
        if (songChangeListeners.isEmpty() || info == null) return
        for (listener in songChangeListeners) {
            listener?.get()?.onSongInfo(info)
        }
    }

    override fun onIdle() {
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && (switches22[199].toInt() shr 0 and 1) > 0 && SwordProxy.proxyOneArg(null, this,51993).isSupported) { return }
        if (idleListeners.isEmpty()) return
        for (listener in idleListeners) {
            listener?.get()?.onIdle()
        }
    }

    fun addPositionListener(listener: WeakReference<StateChangeListener>?) {
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && (switches22[194].toInt() shr 4 and 1) > 0 && SwordProxy.proxyOneArg(listener, this,51957).isSupported) { return }
        if (listener == null) return
        // A second call with the same WeakReference object is ignored. A new WeakReference
        // wrapping the same listener still passes contains() and is added again, so that listener
        // would then be notified twice. Callers must keep the wrapper they pass in if they want to
        // remove it later.
        if (!positionListeners.contains(listener)) {
            positionListeners.add(listener)
        }
    }

    fun addSongChangeListener(listener: WeakReference<SongInfoListener>?) {
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && (switches22[190].toInt() shr 6 and 1) > 0 && SwordProxy.proxyOneArg(listener, this,51927).isSupported) { return }
        if (listener == null) return
        if (!songChangeListeners.contains(listener)) {
            songChangeListeners.add(listener)
        }
    }

    fun addPlayerListener(listener: WeakReference<MediaPlayerListener>?) {
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && (switches22[193].toInt() shr 3 and 1) > 0 && SwordProxy.proxyOneArg(listener, this,51948).isSupported) { return }
        if (listener == null) return
        if (!playerListeners.contains(listener)) {
            playerListeners.add(listener)
        }
    }

    fun addMusicStateListener(listener: MusicPlayerListener?) {
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && (switches22[189].toInt() shr 1 and 1) > 0 && SwordProxy.proxyOneArg(listener, this,51914).isSupported) { return }
        if (listener == null) return
        // Here contains() uses the listener's own equals, so duplicates are detected per listener
        // rather than per wrapper.
        if (!musicStateListeners.contains(listener)) {
            musicStateListeners.add(listener)
        }
    }

    fun addWeakMusicStateListener(listener: WeakReference<MusicPlayerListener>?) {
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && (switches22[198].toInt() shr 6 and 1) > 0 && SwordProxy.proxyOneArg(listener, this,51991).isSupported) { return }
        if (listener == null) return
        if (!weakMusicStateListeners.contains(listener)) {
            weakMusicStateListeners.add(listener)
        }
    }

    fun removePositionListener(listener: WeakReference<StateChangeListener>?) {
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && (switches22[194].toInt() shr 5 and 1) > 0 && SwordProxy.proxyOneArg(listener, this,51958).isSupported) { return }
        if (listener == null) return
        // remove() drops the first element equal to the argument. With WeakReference that means
        // the same wrapper instance, so a freshly made wrapper around the same listener removes
        // nothing and the method returns silently.
        positionListeners.remove(listener)
    }

    fun removeSongChangeListener(listener: WeakReference<SongInfoListener>?) {
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && (switches22[191].toInt() shr 5 and 1) > 0 && SwordProxy.proxyOneArg(listener, this,51934).isSupported) { return }
        if (listener == null) return
        songChangeListeners.remove(listener)
    }

    fun removePlayerListener(listener: WeakReference<MediaPlayerListener>?) {
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && (switches22[193].toInt() shr 7 and 1) > 0 && SwordProxy.proxyOneArg(listener, this,51952).isSupported) { return }
        if (listener == null) return
        playerListeners.remove(listener)
    }

    fun removeMusicStateListener(listener: MusicPlayerListener?) {
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && (switches22[189].toInt() shr 7 and 1) > 0 && SwordProxy.proxyOneArg(listener, this,51920).isSupported) { return }
        if (listener == null) return
        // Removing a listener that was never added does nothing; the boolean result of remove() is
        // discarded.
        musicStateListeners.remove(listener)
    }

    fun removeWeakMusicStateListener(listener: WeakReference<MusicPlayerListener>?) {
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && (switches22[198].toInt() shr 7 and 1) > 0 && SwordProxy.proxyOneArg(listener, this,51992).isSupported) { return }
        if (listener == null) return
        weakMusicStateListeners.remove(listener)
    }

    /**
     * This and the other media-player callbacks share playerListeners and forward their arguments
     * unchanged; for example, a call with (40, 1200) reaches every live listener as (40, 1200).
     * Gates with several arguments box them into an array for SwordProxy.proxyMoreArgs.
     */
    override fun onBufferingUpdateListener(percent: Int, position: Int) {
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && (switches22[197].toInt() shr 2 and 1) > 0 && SwordProxy.proxyMoreArgs(arrayOf<Any?>(percent, position), this,51979).isSupported) { return }
        if (playerListeners.isEmpty()) return
        for (listener in playerListeners) {
            listener?.get()?.onBufferingUpdateListener(percent, position)
        }
    }

    override fun onComplete() {
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && (switches22[197].toInt() shr 4 and 1) > 0 && SwordProxy.proxyOneArg(null, this,51981).isSupported) { return }
        if (playerListeners.isEmpty()) return
        for (listener in playerListeners) {
            listener?.get()?.onComplete()
        }
    }

    /**
     * errorInfo is a non-null String, so a null passed from Java is rejected with an exception on
     * entry, before the gate runs.
     */
    override fun onErrorListener(extra: Int, msg: Int, errorInfo: String) {
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && (switches22[198].toInt() shr 3 and 1) > 0 && SwordProxy.proxyMoreArgs(arrayOf<Any?>(extra, msg, errorInfo), this,51988).isSupported) { return }
        if (playerListeners.isEmpty()) return
        for (listener in playerListeners) {
            listener?.get()?.onErrorListener(extra, msg, errorInfo)
        }
    }

    override fun onMusicPause(musicId: Int) {
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && (switches22[187].toInt() shr 2 and 1) > 0 && SwordProxy.proxyOneArg(musicId, this,51899).isSupported) { return }
        // The method returns early only when both music queues are empty. If either queue has
        // entries, both loops run and the empty one does nothing.
        if (weakMusicStateListeners.isEmpty() && musicStateListeners.isEmpty()) return
        // Weak listeners are called before strong ones. A listener registered in both queues
        // therefore gets this event twice, through the weak queue first.
        for (listener in weakMusicStateListeners) {
            listener?.get()?.onMusicPause(musicId)
        }
        for (listener in musicStateListeners) {
            listener?.onMusicPause(musicId)
        }
    }

    override fun onMusicPlay(musicId: Int) {
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && (switches22[186].toInt() shr 4 and 1) > 0 && SwordProxy.proxyOneArg(musicId, this,51893).isSupported) { return }
        // This is written differently from onMusicPause, but the order and result are the same:
        // weak listeners first, then strong ones, with each loop skipped when its queue is empty.
        if (weakMusicStateListeners.isNotEmpty()) {
            for (listener in weakMusicStateListeners) {
                listener?.get()?.onMusicPlay(musicId)
            }
        }
        if (musicStateListeners.isEmpty()) return
        for (listener in musicStateListeners) {
            listener?.onMusicPlay(musicId)
        }
    }

    override fun onMusicPreparing(musicId: Int) {
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && (switches22[184].toInt() shr 7 and 1) > 0 && SwordProxy.proxyOneArg(musicId, this,51880).isSupported) { return }
        if (weakMusicStateListeners.isEmpty() && musicStateListeners.isEmpty()) return
        for (listener in weakMusicStateListeners) {
            listener?.get()?.onMusicPreparing(musicId)
        }
        for (listener in musicStateListeners) {
            listener?.onMusicPreparing(musicId)
        }
    }

    override fun onMusicStop(musicId: Int, isPlaying: Boolean) {
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && (switches22[188].toInt() shr 2 and 1) > 0 && SwordProxy.proxyMoreArgs(arrayOf<Any?>(musicId, isPlaying), this,51907).isSupported) { return }
        if (weakMusicStateListeners.isEmpty() && musicStateListeners.isEmpty()) return
        for (listener in weakMusicStateListeners) {
            listener?.get()?.onMusicStop(musicId, isPlaying)
        }
        // isPlaying is passed through exactly as received; the hub does not read or change it.
        for (listener in musicStateListeners) {
            listener?.onMusicStop(musicId, isPlaying)
        }
    }

    override fun onOccurDecodeFailOr404() {
        val switches22 = SwordSwitches.switches22
        // With no arguments to hand over, the gate passes null to proxyOneArg, as onComplete and
        // onIdle do.
        if (switches22 != null && (switches22[198].toInt() shr 4 and 1) > 0 && SwordProxy.proxyOneArg(null, this,51989).isSupported) { return }
        if (playerListeners.isEmpty()) return
        for (listener in playerListeners) {
            listener?.get()?.onOccurDecodeFailOr404()
        }
    }

    override fun onPreparedListener(bufferTime: Int) {
        val switches22 = SwordSwitches.switches22
        // This overload takes only bufferTime and goes through the gate and playerListeners. The
        // overload taking a String musicId follows a different route.
        if (switches22 != null && (switches22[195].toInt() shr 5 and 1) > 0 && SwordProxy.proxyOneArg(bufferTime, this,51966).isSupported) { return }
        if (playerListeners.isEmpty()) return
        for (listener in playerListeners) {
            listener?.get()?.onPreparedListener(bufferTime)
        }
    }

    override fun onPreparedListener(musicId: String?, duration: Int) {
        // There is no gate here. The call goes to PlayerCallbackHelper with the hub itself as the
        // first argument, so what listeners receive depends on that helper.
        PlayerCallbackHelper.notifyPrepared(this, musicId, duration)
    }

    override fun onProgressListener(position: Int, isVideo: Int) {
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && (switches22[196].toInt() shr 6 and 1) > 0 && SwordProxy.proxyMoreArgs(arrayOf<Any?>(position, isVideo), this,51975).isSupported) { return }
        if (playerListeners.isEmpty()) return
        for (listener in playerListeners) {
            listener?.get()?.onProgressListener(position, isVideo)
        }
    }

    override fun onReBufferEnd() {
        // Like the musicId overload of onPreparedListener, rebuffer start and end skip the switch
        // gate and delegate to PlayerCallbackHelper, passing this hub.
        PlayerCallbackHelper.notifyRebufferEnd(this)
    }

    override fun onReBufferStart() {
        PlayerCallbackHelper.notifyRebufferStart(this)
    }

    override fun onRenderedFirstFrame() {
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && (switches22[196].toInt() shr 3 and 1) > 0 && SwordProxy.proxyOneArg(null, this,51972).isSupported) { return }
        // There is no empty check before this loop, but with no listeners the loop runs zero
        // times, so the result matches the other callbacks.
        for (listener in playerListeners) {
            listener.get()?.onRenderedFirstFrame()
        }
    }

    override fun onSeekCompleteListener(position: Int) {
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && (switches22[198].toInt() shr 0 and 1) > 0 && SwordProxy.proxyOneArg(position, this,51985).isSupported) { return }
        if (playerListeners.isEmpty()) return
        for (listener in playerListeners) {
            listener?.get()?.onSeekCompleteListener(position)
        }
    }

    override fun onVideoSizeChanged(width: Int, height: Int) {
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && (switches22[198].toInt() shr 5 and 1) > 0 && SwordProxy.proxyMoreArgs(arrayOf<Any?>(width, height), this,51990).isSupported) { return }
        if (playerListeners.isEmpty()) return
        // Width and height are forwarded as given; zero or negative sizes are not checked here.
        for (listener in playerListeners) {
            listener?.get()?.onVideoSizeChanged(width, height)
        }
    }

}
