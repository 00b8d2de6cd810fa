package app.player.card

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.lib_common_ui.widget.cardview.CardAttacher
import com.tencent.ralroza.lib_common_ui.widget.cardview.CardLayoutManager
import com.tencent.ralroza.lib_common_ui.widget.cardview.CardSwipeListener
import com.tencent.ralroza.ugcpreview.MusicStateListener
import com.tencent.ralroza.ugcpreview.PlayerCardRecyclerView
import com.tencent.ralroza.ugcpreview.UgcPlayerController
import com.tencent.ralroza.ugcpreview.UgcPlayerView
import com.tencent.ralroza.ugcpreview.UgcPreviewView2
import com.tencent.ralroza.ugcpreview.VideoPlayerListener
import java.lang.ref.WeakReference

/**
 * [UgcPlayerView] implementation backed by a [PlayerCardRecyclerView]: owns the
 * [PlayerCardAdapter], reacts to card swipes through [CardAttacher] and mirrors
 * the shared audio service's state onto the focused card.
 */
class PlayerCardController(
    /** The card list this controller drives. */
    override val uiView: PlayerCardRecyclerView,
) : UgcPlayerView {

    /** `true` while the view is shown. */
    private var showing: Boolean = false

    /** `true` while a detail page is on top; playback is then left running on hide. */
    var inDetail: Boolean = false

    /** Single-play mode flag. */
    private var singlePlay: Boolean = false

    /** Whether this view considers itself playing. */
    private var isPlaying: Boolean = false

    /** Notified when a swiped card has settled. */
    @JvmField
    var playCardListener: UgcPlayerView.PlayCardListener? = null

    /** UI event listener. */
    private var eventListener: UgcPreviewView2.PlayerViewEventListener? = null

    /** Tag identifying this view's playback in the shared service. */
    @JvmField
    var fromTag: Int = 0

    /** Adapter instance handed back via [createAdapter]. */
    private var adapter: PlayerCardAdapter? = null

    /** Whether wifi-driven auto-play applies to this view. */
    private var autoPlayWhenWifi: Boolean = true

    /* The flags above, under the accessor names that UgcPlayerView gives them. */
    override fun setSinglePlay(singleCard: Boolean) {
        singlePlay = singleCard
    }

    override fun isPlaying(): Boolean = isPlaying

    /** Set by the adapter as its cards start and stop. */
    fun setPlaying(playing: Boolean) {
        isPlaying = playing
    }

    fun isSinglePlay(): Boolean = singlePlay

    override fun setPlayCardListener(playCardListener: UgcPlayerView.PlayCardListener?) {
        this.playCardListener = playCardListener
    }

    override fun getPlayCardListener(): UgcPlayerView.PlayCardListener? = playCardListener

    override fun setEventListener(eventListener: UgcPreviewView2.PlayerViewEventListener?) {
        this.eventListener = eventListener
    }

    override fun getEventListener(): UgcPreviewView2.PlayerViewEventListener? = eventListener

    override fun setFromTag(fromTag: Int) {
        this.fromTag = fromTag
    }

    override fun getFromTag(): Int = fromTag

    override fun setAutoPlayWhenWifi(autoPlayWhenWifi: Boolean) {
        this.autoPlayWhenWifi = autoPlayWhenWifi
    }

    /** Posts the delayed auto-play check on show. */
    private val mainHandler = Handler(Looper.getMainLooper())

    /** Service music-state callback, registered while the list is attached. */
    private val musicListener: MusicStateListener = object : MusicStateListener {

        /**
         * Playback for our tag paused: reset the focused card unless a detail
         * page is on top.
         */
        override fun onMusicPause(tag: Int) {
            val switches18 = SwordSwitches.switches18
            // When bit 7 of switches18[272] is set and the proxy reports the call as supported,
            // the handler returns before any of its own logic runs. Every guarded method below
            // follows this pattern with its own index, bit and id.
            if (switches18 != null && (switches18[272].toInt() shr 7 and 1) > 0 &&
                SwordProxy.proxyOneArg(tag, this, 42984).isSupported
            ) {
                return
            }
            // The service is shared by all instances, so each callback fires for every tag. Only
            // events whose tag equals fromTag touch this view's cards.
            if (fromTag != tag) return

            LogUtil.d("PlayerCardRecyclerViewImpl", "onMusicPause isShowing=$showing")
            // While a detail page is on top, the focused card is left as it is.
            if (!inDetail) {
                findCurrentCardHolder()?.let {
                    it.videoPlayer?.resetPlayer()
                    adapter?.adapterWrapper?.updateItemState(it, false)
                }
            }
        }

        /**
         * Playback for our tag started: stop it if the view is hidden and no
         * detail page is on top, otherwise show the focused card as playing.
         */
        override fun onMusicPlay(tag: Int) {
            val switches18 = SwordSwitches.switches18
            if (switches18 != null && (switches18[270].toInt() shr 1 and 1) > 0 &&
                SwordProxy.proxyOneArg(tag, this, 42962).isSupported
            ) {
                return
            }
            if (fromTag != tag) return

            LogUtil.d("PlayerCardRecyclerViewImpl", "onMusicPlay isShowing=$showing")
            // Hidden and not in detail: pausePlayback stops the service only if it is playing and
            // its playerState equals fromTag.
            if (!showing && !inDetail) {
                pausePlayback()
            } else if (!inDetail) {
                findCurrentCardHolder()?.let { holder ->
                    holder.videoPlayer?.pausePlayer()
                    adapter?.adapterWrapper?.updatePlayingState(holder, false)
                }
            }
        }

        // Preparing has no effect on the cards.
        override fun onMusicPreparing(tag: Int) {
        }

        /** Playback for our tag stopped: reset the focused card. */
        override fun onMusicStop(tag: Int, autoNext: Boolean) {
            val switches18 = SwordSwitches.switches18
            if (switches18 != null && (switches18[273].toInt() shr 5 and 1) > 0 &&
                SwordProxy.proxyMoreArgs(arrayOf<Any>(tag, autoNext), this, 42990).isSupported
            ) {
                return
            }
            if (fromTag != tag) return

            LogUtil.d("PlayerCardRecyclerViewImpl", "onMusicStop isShowing=$showing")
            // Unlike pause, a stop resets the focused card even while a detail page is on top.
            findCurrentCardHolder()?.let { holder ->
                holder.videoPlayer?.resetPlayer()
                adapter?.adapterWrapper?.updateItemState(holder, false)
            }
        }
    }

    /** Player callback; handed to the service through [mediaListenerRef]. */
    private val mediaListener: VideoPlayerListener = object : VideoPlayerListener {

        override fun onRenderedFirstFrame() {
            val switches18 = SwordSwitches.switches18
            if (switches18 != null && (switches18[272].toInt() shr 4 and 1) > 0 &&
                SwordProxy.proxyOneArg(null, this, 42981).isSupported
            ) {
                return
            }
            super.onRenderedFirstFrame()
        }

        override fun onBufferingUpdateListener(percent: Int, timeMs: Int) {
            val switches18 = SwordSwitches.switches18
            if (switches18 != null && (switches18[270].toInt() shr 5 and 1) > 0 &&
                SwordProxy.proxyMoreArgs(arrayOf<Any>(percent, timeMs), this, 42966).isSupported
            ) {
                return
            }
            super.onBufferingUpdateListener(percent, timeMs)
        }

        /**
         * Forward playback progress to the visible card. Skipped while the
         * detail page is on top.
         */
        override fun onProgressListener(currentTime: Int, totalTime: Int) {
            val switches18 = SwordSwitches.switches18
            if (switches18 != null && (switches18[268].toInt() shr 7 and 1) > 0 &&
                SwordProxy.proxyMoreArgs(arrayOf<Any>(currentTime, totalTime), this, 42952).isSupported
            ) {
                return
            }
            if (fromTag != fromTag) return
            if (!inDetail) {
                findCurrentCardHolder()?.let {
                    it.videoPlayer?.updateProgress(currentTime, totalTime)
                }
            }
        }

        override fun onComplete() {
            val switches18 = SwordSwitches.switches18
            if (switches18 != null && (switches18[271].toInt() shr 4 and 1) > 0 &&
                SwordProxy.proxyOneArg(null, this, 42973).isSupported
            ) {
                return
            }
            super.onComplete()
        }

        override fun onPreparedListener(tag: Int) {
        }

        override fun onSeekCompleteListener(tag: Int) {
        }

        override fun onErrorListener(what: Int, extra: Int, path: String?) {
        }

        override fun onOccurDecodeFailOr404() {
            val switches18 = SwordSwitches.switches18
            if (switches18 != null && (switches18[272].toInt() shr 0 and 1) > 0 &&
                SwordProxy.proxyOneArg(null, this, 42977).isSupported
            ) {
                return
            }
            super.onOccurDecodeFailOr404()
        }

        override fun onVideoSizeChanged(width: Int, height: Int) {
            val switches18 = SwordSwitches.switches18
            if (switches18 != null && (switches18[272].toInt() shr 5 and 1) > 0 &&
                SwordProxy.proxyMoreArgs(arrayOf<Any>(width, height), this, 42982).isSupported
            ) {
                return
            }
            super.onVideoSizeChanged(width, height)
        }
    }

    /** Stable weak ref so we can register/unregister without retaining the host. */
    private val mediaListenerRef: WeakReference<VideoPlayerListener> =
        WeakReference(mediaListener)

    init {
        // Hook the listeners into the shared service while the list is attached.
        uiView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {

            /** Hand the listeners to the service when the list is attached. */
            override fun onViewAttachedToWindow(v: View) {
                val switches18 = SwordSwitches.switches18
                if (switches18 != null && (switches18[268].toInt() shr 2 and 1) > 0 &&
                    SwordProxy.proxyOneArg(v, this, 42947).isSupported
                ) {
                    return
                }
                // serviceAdapter is read at attach time. If no service has been set yet, nothing
                // is registered and no later retry happens.
                serviceAdapter?.registerNotifyCallback(musicListener)
                serviceAdapter?.addPlayerListener(mediaListenerRef)
                // Hides the focused card's cover when this view still considers itself playing
                // after reattaching.
                if (isPlaying) {
                    findCurrentCardHolder()?.videoPlayer?.setCoverVisible(false)
                }
            }

            /** Tear down service-side subscriptions when the recyclerview detaches. */
            override fun onViewDetachedFromWindow(v: View) {
                val switches18 = SwordSwitches.switches18
                if (switches18 != null && (switches18[270].toInt() shr 6 and 1) > 0 &&
                    SwordProxy.proxyOneArg(v, this, 42967).isSupported
                ) {
                    return
                }
                // Runs against whatever service is current at detach time. If serviceAdapter
                // changed since attach, this may be a different instance.
                serviceAdapter?.unregisterNotifyCallback(musicListener)
                serviceAdapter?.removePlayerListener(mediaListenerRef)
            }
        })

        // React to card swipes.
        CardAttacher.attach(uiView, object : CardSwipeListener {
            /** A card was swiped away. */
            override fun onCardSwiped(holder: RecyclerView.ViewHolder, position: Int) {
                val switches18 = SwordSwitches.switches18
                if (switches18 != null && (switches18[268].toInt() shr 1 and 1) > 0 &&
                    SwordProxy.proxyMoreArgs(arrayOf<Any>(holder, position), this, 42946).isSupported
                ) {
                    return
                }
                LogUtil.i("PlayerCardRecyclerViewImpl", "onSwiped to ${getCurrentPosition()}")
            }

            override fun onCardMoved(holder: RecyclerView.ViewHolder, offset: Float, direction: Int) {
                val switches18 = SwordSwitches.switches18
                if (switches18 != null && (switches18[271].toInt() shr 2 and 1) > 0 &&
                    SwordProxy.proxyMoreArgs(arrayOf<Any>(holder, offset, direction), this, 42971).isSupported
                ) {
                    return
                }
                super.onCardMoved(holder, offset, direction)
            }

            /**
             * The new top card has been laid out: start it when auto-play applies,
             * otherwise stop our tag's playback if the service reports muted.
             */
            override fun onCardSwipeFinished(holder: RecyclerView.ViewHolder, position: Int) {
                val switches18 = SwordSwitches.switches18
                if (switches18 != null && (switches18[269].toInt() shr 5 and 1) > 0 &&
                    SwordProxy.proxyMoreArgs(arrayOf<Any>(holder, position), this, 42958).isSupported
                ) {
                    return
                }
                LogUtil.i("PlayerCardRecyclerViewImpl", "onSwipedAndLayouted to ${getCurrentPosition()}")
                // release() still returns early when a permission request returns true or the view
                // is hidden.
                if (autoPlayWhenWifi) {
                    release()
                } else if (serviceAdapter?.isMuted() == true) {
                    serviceAdapter?.stop(fromTag)
                }
                // Fires on every settled swipe, whichever branch above ran and whether or not
                // playback started.
                playCardListener?.onPlayStart()
            }
        })
    }

    /** Resolve the focused card position from the underlying LayoutManager. */
    override fun getCurrentPosition(): Int {
            val switches18 = SwordSwitches.switches18
            if (switches18 != null && (switches18[273].toInt() shr 2 and 1) > 0) {
                val result = SwordProxy.proxyOneArg(null, this, 42987)
                if (result.isSupported) {
                    // With the switch on and the proxy supported, the proxy's result replaces
                    // focusedIndex. The cast assumes the proxy returns an Int.
                    return result.result as Int
                }
            }
            // Precondition: the list's layoutManager must be a CardLayoutManager. The cast throws
            // if it is unset or of another type.
            val layoutManager = uiView.layoutManager as CardLayoutManager
            return layoutManager.getFocusedIndex()
        }

    /** Called when the view is hidden: stops our playback unless a detail page is on top. */
    override fun notifyDataChanged() {
        val switches18 = SwordSwitches.switches18
        if (switches18 != null && (switches18[282].toInt() shr 6 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 43063).isSupported
        ) {
            return
        }
        LogUtil.d("PlayerCardRecyclerViewImpl", "onViewHide")
        // Marks the view hidden before anything else. Removing every pending message drops a
        // queued resumePlayIfIdle from startPlayback, so a hide within the 500 ms cancels
        // auto-play.
        showing = false
        mainHandler.removeCallbacksAndMessages(null)
        if (!inDetail) {
            pausePlayback()
        }
    }

    /**
     * Wrap the supplied [adapterWrapper] in a fresh [PlayerCardAdapter].
     * Keeps a reference for later calls.
     */
    override fun createAdapter(adapterWrapper: UgcPlayerView.AdapterWrapper): UgcPlayerView.PlayCardAdapter {
        val switches18 = SwordSwitches.switches18
        if (switches18 != null && (switches18[277].toInt() shr 3 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(adapterWrapper, this, 43020)
            if (result.isSupported) {
                return result.result as UgcPlayerView.PlayCardAdapter
            }
        }
        val newAdapter = PlayerCardAdapter(
            recyclerView = this,
            adapterWrapper = adapterWrapper,
            serviceAdapter = sharedService,
        )
        // Binds the new adapter to the list and replaces any earlier reference. Callbacks then
        // reach only the latest adapter.
        uiView.adapter = newAdapter
        adapter = newAdapter
        return newAdapter
    }

    /**
     * Kick playback for the focused card. Does nothing while the service
     * accepts request 1 or 2, or while the view is hidden.
     */
    override fun release() {
        val switches18 = SwordSwitches.switches18
        if (switches18 != null && (switches18[278].toInt() shr 2 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 43027).isSupported
        ) {
            return
        }
        val s0 = sharedService
        // Asks for permission 1 and then 2. A true answer to either ends the call, and 2 is asked
        // only when 1 did not return true. With no service both checks are false and the call
        // continues.
        if (s0?.requestPermission(1, null) == true) return
        if (s0?.requestPermission(2, null) == true) return
        // The permission requests above run even while hidden; only the cover change below depends
        // on showing.
        if (!showing) return

        LogUtil.i("PlayerCardRecyclerViewImpl", "startPlay isPlaying: $isPlaying, click ${getCurrentPosition()}")
        findCurrentCardHolder()?.videoPlayer?.setCoverVisible(false)
    }

    /**
     * Stop the audio service only if it is currently playing for this view's
     * tag; leave it alone otherwise.
     */
    override fun pausePlayback() {
        val switches18 = SwordSwitches.switches18
        if (switches18 != null && (switches18[279].toInt() shr 2 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 43035).isSupported
        ) {
            return
        }
        val s0 = sharedService ?: return
        // This local shadows the property: it is the service's state, not this view's flag.
        val isPlaying = s0.isPlaying()
        // A view counts as the owner when playerState equals fromTag. Instances left at the
        // default fromTag of 0 would all match the same playback.
        val isMyPlay = (s0.getPlayerState() == fromTag)
        LogUtil.d(
            "PlayerCardRecyclerViewImpl",
            "stopPlay, isPlaying:${isPlaying}, isMyPlay:$isMyPlay",
        )
        if (isPlaying && isMyPlay) {
            stopOwnPlayback()
        }
    }

    /** Stop the service for this view's tag and clear the playing flag. */
    fun stopOwnPlayback() {
        val switches18 = SwordSwitches.switches18
        if (switches18 != null && (switches18[280].toInt() shr 3 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 43044).isSupported
        ) {
            return
        }
        val s0 = sharedService
        s0?.setLoopMode(fromTag)
        // The flag is cleared even when there is no service.
        isPlaying = false
    }

    /**
     * Locate the [UgcPlayerView.PlayCardViewHolder] currently focused by
     * the [CardLayoutManager]. Returns null when the focused holder is not
     * a card holder.
     */
    private fun findCurrentCardHolder(): UgcPlayerView.PlayCardViewHolder? {
        val switches18 = SwordSwitches.switches18
        if (switches18 != null && (switches18[275].toInt() shr 6 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 43007)
            if (result.isSupported) {
                return result.result as UgcPlayerView.PlayCardViewHolder?
            }
        }
        val layoutManager = uiView.layoutManager as CardLayoutManager
        val holder = layoutManager.focusedViewHolder
        // Returns null when nothing is focused or the focused holder is another type, so callers
        // skip the card update.
        return holder as? UgcPlayerView.PlayCardViewHolder
    }

    /**
     * Called when the view is shown: syncs the focused card after returning
     * from a detail page, otherwise schedules an auto-play check.
     */
    override fun startPlayback() {
        val switches18 = SwordSwitches.switches18
        if (switches18 != null && (switches18[281].toInt() shr 1 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 43050).isSupported
        ) {
            return
        }
        LogUtil.d("PlayerCardRecyclerViewImpl", "onViewShow")
        // showing is set before the null-service return, so the view counts as shown even without
        // a service.
        showing = true
        val s0 = sharedService ?: return

        if (inDetail) {
            // Detail page just popped — sync the rendered state back in.
            inDetail = false
            if (s0.isPlaying()) {
                LogUtil.i("PlayerCardRecyclerViewImpl", "back from detail, set fromTag")
                // Runs only while the service is playing, before the focused card is looked up.
                adapter?.refreshPlayState()
            }
            val holder = findCurrentCardHolder() ?: return
            // Service still playing: the card goes to its paused look with updatePlayingState.
            // Otherwise it is fully reset with updateItemState.
            if (s0.isPlaying()) {
                holder.videoPlayer?.pausePlayer()
                adapter?.adapterWrapper?.updatePlayingState(holder, false)
            } else {
                holder.videoPlayer?.resetPlayer()
                adapter?.adapterWrapper?.updateItemState(holder, false)
            }
        } else if (!s0.isPlaying()) {
            // Example: show at t and the check runs at t+500 ms unless a hide removes it first.
            // The lambda keeps a strong reference to this view and to the service captured now. A
            // service set through serviceAdapter in between is not the one checked.
            mainHandler.postDelayed({ resumePlayIfIdle(s0, this) }, 500L)
        }
    }

    companion object {
        /** Audio service shared by all instances. */
        private var sharedService: UgcPlayerController? = null

        /** Read the latest service handle, or null if none has been set yet. */
        var serviceAdapter: UgcPlayerController?
            get() {
                val switches18 = SwordSwitches.switches18
                if (switches18 != null && (switches18[267].toInt() shr 6 and 1) > 0) {
                    val result = SwordProxy.proxyOneArg(null, this, 42943)
                    if (result.isSupported) {
                        return result.result as UgcPlayerController?
                    }
                }
                return sharedService
            }
            set(value) {
                val switches18 = SwordSwitches.switches18
                if (switches18 != null && (switches18[269].toInt() shr 1 and 1) > 0 &&
                    SwordProxy.proxyOneArg(value, this, 42954).isSupported
                ) {
                    return
                }
                sharedService = value
            }

        /**
         * Runs after the show delay: starts the focused card if the service is
         * still neither playing nor paused, the view is shown and auto-play applies.
         */
        private fun resumePlayIfIdle(
            service: UgcPlayerController,
            me: PlayerCardController,
        ) {
            val switches18 = SwordSwitches.switches18
            if (switches18 != null && (switches18[284].toInt() shr 0 and 1) > 0 &&
                SwordProxy.proxyMoreArgs(arrayOf<Any>(service, me), null, 43073).isSupported
            ) {
                return
            }
            // All four conditions are re-checked when the delayed task runs, because show, pause
            // and play state may have changed during the delay. A paused service is never
            // auto-resumed.
            if (!service.isPlaying() && me.showing && !service.isPause() && me.autoPlayWhenWifi) {
                // Goes through release(), so the permission and showing checks there apply again.
                me.release()
            }
        }
    }
}
