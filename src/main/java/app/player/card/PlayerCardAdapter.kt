/*
 * Adapts a wrapper-backed list of play cards to views that each host a UgcPreviewView player, and
 * relays that player's events back to the card controller and the service adapter.
 * onCreateViewHolder lets the AdapterWrapper supply a holder and otherwise builds a default one
 * from a base layout, the wrapper's header and a prepared player view. onBindViewHolder gives each
 * card a config that carries a PlayCardCallback, so play, start and stop events from that card
 * reach the controller. refreshPlayState sends the controller's current item and a volume level to
 * serviceAdapter. Each method first checks a switch bit and SwordProxy, and returns early (with
 * the proxy's result where the method returns a value) when the proxy reports it supported.
 */
package app.player.card

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.player.UgcPreviewViewImpl
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.ugcpreview.UgcPlayerController
import com.tencent.ralroza.ugcpreview.UgcPlayerView.AdapterWrapper
import com.tencent.ralroza.ugcpreview.UgcPlayerView.PlayCardAdapter
import com.tencent.ralroza.ugcpreview.UgcPlayerView.PlayCardViewHolder
import com.tencent.ralroza.ugcpreview.UgcPreviewView
import com.tencent.ralroza.ugcpreview.UgcPreviewView2
import com.belrinor.singpal.R

class PlayerCardAdapter(
    val recyclerView: PlayerCardController,
    val adapterWrapper: AdapterWrapper,
    serviceAdapter: UgcPlayerController?,
) : PlayCardAdapter() {

    /**
     * May be null; every use goes through a safe call, so without it the service calls are
     * skipped.
     */
    var serviceAdapter: UgcPlayerController? = serviceAdapter
        private set

    /**
     * A new instance is made on every bind; the holder is used only for logging, and the outer
     * adapter gives access to the controller and the service adapter.
     */
    class PlayCardCallback(
        private val holder: PlayCardViewHolder,
        private val outer: PlayerCardAdapter
    ) : UgcPreviewView2.PlayerViewEventListener {

        override fun onPlayStateChanged(isPlaying: Boolean) {
            val switches18 = SwordSwitches.switches18
            if (switches18 != null && (switches18[266].toInt() shr 7 and 1) > 0 &&
                SwordProxy.proxyOneArg(isPlaying, this, 42936).isSupported
            ) {
                return
            }
            LogUtil.d("PlayerCardRecyclerViewImpl", "onClickPlay ${holder.adapterPosition}")
            // The controller's playing flag is updated first, then refreshPlayState resends the
            // current item and volume.
            outer.recyclerView.setPlaying(isPlaying)
            outer.refreshPlayState()
        }

        override fun onPlayStarted() {
            val switches18 = SwordSwitches.switches18
            if (switches18 != null && (switches18[267].toInt() shr 4 and 1) > 0 &&
                SwordProxy.proxyOneArg(null, this, 42941).isSupported
            ) {
                return
            }
            outer.recyclerView.setPlaying(true)
            // Loop mode is set again on every start, keyed by the controller's fromTag.
            outer.serviceAdapter?.setLoopMode(outer.recyclerView.fromTag)
        }

        override fun onPlayStopped() {
            val switches18 = SwordSwitches.switches18
            if (switches18 != null && (switches18[268].toInt() shr 5 and 1) > 0 &&
                SwordProxy.proxyOneArg(null, this, 42950).isSupported
            ) {
                return
            }
            outer.recyclerView.setPlaying(false)
            // inDetail is set before the listener is notified, so the listener already sees it
            // true; with no listener the stop is not forwarded.
            outer.recyclerView.inDetail = true
            outer.recyclerView.playCardListener?.onPlayStop()
        }
    }


    override fun onBindViewHolder(holder: PlayCardViewHolder, position: Int) {
        val switches18 = SwordSwitches.switches18
        if (switches18 != null && (switches18[273].toInt() shr 1 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf(holder, position), this, 42986).isSupported
        ) {
            return
        }
        val entity = adapterWrapper.getItemData(position)
        val callback = PlayCardCallback(holder, this)
        // The card's config as the wrapper's dispatchAction and the player view take it.
        val config = UgcPreviewView2.Config(
            ugcID = entity.ugcId,
            radius = adapterWrapper.getRadius(),
            fromPage = recyclerView.fromTag,
            playerViewEventListener = callback
        )
        // The wrapper receives the config before the player view does, and that same config object
        // holds this card's callback.
        adapterWrapper.dispatchAction(config)
        holder.videoPlayer?.setConfig(config)
        // Holders are reused across positions, so the countdown is hidden on every bind, whatever
        // the earlier card left shown.
        holder.videoPlayer?.hideCountDown()
        // The holder is marked playing before the wrapper does its own binding.
        adapterWrapper.updatePlayingState(holder, true)
        adapterWrapper.bindViewHolder(holder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlayCardViewHolder {
        val switches18 = SwordSwitches.switches18
        if (switches18 != null && (switches18[271].toInt() shr 6 and 1) > 0) {
            val proxy = SwordProxy.proxyMoreArgs(arrayOf(parent, viewType), this, 42975)
            if (proxy.isSupported) {
                // The proxy's result is cast directly, so a result of another type throws
                // ClassCastException.
                return proxy.result as PlayCardViewHolder
            }
        }
        // A non-null holder from the wrapper replaces the default layout entirely.
        adapterWrapper.createViewHolder(parent, viewType)?.let {
            return it
        }
        val root = LayoutInflater.from(parent.context)
            .inflate(R.layout.player_card_view_base, parent, false) as FrameLayout
        val header = adapterWrapper.createHeaderView(parent)
        root.addView(header)
        // The header is added to the root first, then the wrapper is handed the root.
        adapterWrapper.addHeader(root)
        // The cast throws if the layout lacks this id or holds a different view type.
        val playerView = root.findViewById<View>(R.id.player_card_player_view) as UgcPreviewView
        // The impl is injected before the cover is touched, so the player view is set up when its
        // cover is used.
        playerView.injectImpl(UgcPreviewViewImpl(playerView))
        val cover = playerView.cover
        // The same placeholder is shown both while loading and after a failed load.
        cover.setAsyncDefaultImage(R.drawable.default_cover_large)
        cover.setAsyncFailImage(R.drawable.default_cover_large)
        return PlayCardViewHolder(
            itemView = root,
            foregroundView = header,
            videoPlayer = playerView
        )
    }

    override fun onViewRecycled(holder: PlayCardViewHolder) {
        val switches18 = SwordSwitches.switches18
        if (switches18 != null && (switches18[271].toInt() shr 0 and 1) > 0 &&
            SwordProxy.proxyOneArg(holder, this, 42969).isSupported
        ) {
            return
        }
        // The superclass runs only when the proxy did not intercept.
        super.onViewRecycled(holder)
    }

    /**
     * 刷新播放信息
     */
    fun refreshPlayState() {
        val switches18 = SwordSwitches.switches18
        if (switches18 != null && (switches18[274].toInt() shr 3 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 42996).isSupported
        ) {
            return
        }
        // The item is looked up at the controller's current position, not at a bound holder's
        // position.
        serviceAdapter?.updatePlayCard(adapterWrapper.getItemData(recyclerView.getCurrentPosition()), recyclerView.fromTag)
        // Single play gives a volume level of 1; any other state gives 0.
        val volumeLevel = if (recyclerView.isSinglePlay()) 1 else 0
        serviceAdapter?.setVolumeLevel(volumeLevel)
    }

    override fun getItemCount(): Int {
        val switches18 = SwordSwitches.switches18
        if (switches18 != null && (switches18[269].toInt() shr 7 and 1) > 0) {
            val proxy = SwordProxy.proxyOneArg(null, this, 42960)
            if (proxy.isSupported) {
                return proxy.result as Int
            }
        }
        // The count comes entirely from the wrapper.
        return adapterWrapper.getItemCount()
    }

}
