/*
 * Binds a family feed list to a header-and-footer RecyclerView and keeps its rows in step with the
 * karaoke player. start() installs the layout manager, animator, empty view and header. bindView()
 * then builds the FeedRecyclerAdapter and connects the presenter's scroll listeners, so the
 * layoutManager and adapter getters only work after those calls. Player events reach the adapter
 * through playListener, which posts each update to the list. Every non-empty method first reads a
 * SwordSwitches bit; when it is set and SwordProxy reports the call supported, the proxy's outcome
 * replaces the body.
 */
package com.tencent.karaoke.module.view

import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.tencent.karaoke.module.fragment.FamilyFragment
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordProxyResult
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.lib_common_ui.widget.recyclerview.HeaderAndFooterRecyclerView
import com.belrinor.singpal.R
import app.state2.FeedRecyclerAdapter
import app.feed.service.FeedComponentFactory
import app.party.view.LayoutPresenter
import app.party.view.PartyViewActions
import app.party.view.ScrollableView
import app.player.event.MusicPlayerListener
import karaoke.player.KaraokePlayerController
import service.ServiceLocator
import java.lang.ref.WeakReference

class FamilyFeedsView(
    rootView: View,
    private val fragment: FamilyFragment,
    private val emptyView: LinearLayout,
    private val headerView: LinearLayout
) : LayoutPresenter {
    /**
     * A missing family_feeds_list view, or one of another type, makes this cast throw during
     * construction.
     */
    private val feedsList = rootView.findViewById<View>(R.id.family_feeds_list) as HeaderAndFooterRecyclerView

    /**
     * Each callback returns early when the player has no current song. Otherwise it hands the
     * adapter update to feedsList.post, which runs it later on the UI thread through the view's
     * message queue.
     */
    private val playListener = object : MusicPlayerListener {
        override fun onMusicPause(source: Int) {
            val switches12 = SwordSwitches.switches12
            if (switches12 != null && (switches12[197].toInt() shr 4 and 1) > 0 &&
                SwordProxy.proxyOneArg(source, this, 27981).isSupported
            ) {
                return
            }
            val player =
                ServiceLocator.instance.get(KaraokePlayerController::class.java)
            if (player.getCurrentSong() == null) {
                return
            }

            // The source id is captured by the lambda and reaches the adapter unchanged.
            feedsList.post {
                val lambdaSwitches = SwordSwitches.switches12
                if (lambdaSwitches != null && (lambdaSwitches[199].toInt() shr 7 and 1) > 0 &&
                    SwordProxy.proxyMoreArgs(arrayOf<Any?>(this@FamilyFeedsView, source), null, 28000).isSupported
                ) {
                    return@post
                }
                adapter.markSongPlaying(source)
            }
        }

        // Nothing happens while a song is preparing; rows change only on pause, play and stop.
        override fun onMusicPreparing(source: Int) {
        }

        override fun onMusicPlay(source: Int) {
            val switches12 = SwordSwitches.switches12
            if (switches12 != null && (switches12[197].toInt() shr 0 and 1) > 0 &&
                SwordProxy.proxyOneArg(source, this, 27977).isSupported
            ) {
                return
            }
            val player =
                ServiceLocator.instance.get(KaraokePlayerController::class.java)
            if (player.getCurrentSong() == null) {
                return
            }

            feedsList.post {
                val lambdaSwitches = SwordSwitches.switches12
                if (lambdaSwitches != null && (lambdaSwitches[199].toInt() shr 1 and 1) > 0 &&
                    SwordProxy.proxyMoreArgs(arrayOf<Any?>(this@FamilyFeedsView, source), null, 27994).isSupported
                ) {
                    return@post
                }
                adapter.markSongStopped(source)
            }
        }

        override fun onMusicStop(source: Int, playResult: Boolean) {
            val switches12 = SwordSwitches.switches12
            if (switches12 != null && (switches12[198].toInt() shr 2 and 1) > 0 &&
                SwordProxy.proxyMoreArgs(
                    arrayOf<Any?>(
                        source,
                        playResult
                    ), this, 27987
                ).isSupported
            ) {
                return
            }
            val player =
                ServiceLocator.instance.get(KaraokePlayerController::class.java)
            // The song is read now, before posting, so the lambda uses the song that was current
            // at this stop callback even if the player moves on first. A null song ends the
            // callback with nothing posted.
            val currentSong = player.getCurrentSong() ?: return

            feedsList.post {
                val lambdaSwitches = SwordSwitches.switches12
                if (lambdaSwitches != null && (lambdaSwitches[200].toInt() shr 4 and 1) > 0 &&
                    SwordProxy.proxyMoreArgs(
                        arrayOf<Any?>(this@FamilyFeedsView, source, playResult, currentSong),
                        null,
                        28005
                    ).isSupported
                ) {
                    return@post
                }
                adapter.onSongPlaying(source, playResult, currentSong.playSongId)
            }
        }
    }

    /**
     * The field above holds playListener strongly, so this weak reference's referent lives as long
     * as this FamilyFeedsView. The player is only ever given the reference, never the listener
     * itself.
     */
    private val playListenerRef = WeakReference<MusicPlayerListener>(playListener)

    /**
     * The presenter must also be a ScrollableView, or the cast below throws ClassCastException.
     */
    override fun bindView(presenter: PartyViewActions) {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && (switches12[202].toInt() shr 0 and 1) > 0 &&
            SwordProxy.proxyOneArg(
                presenter,
                this,
                28017
            ).isSupported
        ) {
            return
        }
        val actions = presenter as ScrollableView
        // The adapter shares fragment.feedList with the fragment and takes its empty state from
        // the presenter.
        val adp =
            FeedRecyclerAdapter(
                fragment,
                fragment.context,
                actions.getEmptyState(),
                fragment.feedList
            )
        adp.enablePreload(feedsList)
        feedsList.adapter = adp
        // Both the state listener and the scroll listener come from the presenter, so list
        // scrolling is reported straight back to it.
        feedsList.stateListener = actions.getScrollListener()
        feedsList.setOnScrollListener(actions.getRecyclerScrollListener())
        registerListener()
    }

    /**
     * Looked up from the fragment's componentFactory on every read rather than cached; start()
     * uses it to build the layout manager.
     */
    val component: FeedComponentFactory
        get() {
            val switches12 = SwordSwitches.switches12
            if (switches12 != null && (switches12[198].toInt() shr 3 and 1) > 0) {
                val result: SwordProxyResult = SwordProxy.proxyOneArg(null, this, 27988)
                if (result.isSupported) {
                    return result.result as FeedComponentFactory
                }
            }
            return fragment.componentFactory.getComponent(
                FeedComponentFactory::class.java
            )
        }

    /**
     * Only casts what start() installed, so reading this before start() throws on the null
     * manager.
     */
    override val layoutManager: LinearLayoutManager
        get() {
            val switches12 = SwordSwitches.switches12
            if (switches12 != null && (switches12[200].toInt() shr 0 and 1) > 0) {
                val result: SwordProxyResult = SwordProxy.proxyOneArg(null, this, 28001)
                if (result.isSupported) {
                    return result.result as LinearLayoutManager
                }
            }
            return feedsList.layoutManager as LinearLayoutManager
        }

    /**
     * Reads back the adapter set in bindView(). Before bindView() the list's adapter is null and
     * this cast throws, and the posted player updates go through this getter too.
     */
    override val adapter: FeedRecyclerAdapter
        get() {
            val switches12 = SwordSwitches.switches12
            if (switches12 != null && (switches12[199].toInt() shr 4 and 1) > 0) {
                val result: SwordProxyResult = SwordProxy.proxyOneArg(null, this, 27997)
                if (result.isSupported) {
                    return result.result as FeedRecyclerAdapter
                }
            }
            return feedsList.adapter as FeedRecyclerAdapter
        }

    override fun start() {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && (switches12[201].toInt() shr 0 and 1) > 0 &&
            SwordProxy.proxyOneArg(
                null,
                this,
                28009
            ).isSupported
        ) {
            return
        }
        // Orientation is forced to VERTICAL whatever manager the factory returns, and this must
        // run before any read of layoutManager.
        val layoutManager = component.createLayoutManager(feedsList.context)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        feedsList.layoutManager = layoutManager
        feedsList.itemAnimator = DefaultItemAnimator()
        feedsList.setCustomView(emptyView)
        feedsList.addHeaderView(headerView)
        feedsList.requestFocus()
    }

    /**
     * Passes playListenerRef, not the listener, to the player; bindView() calls this as its last
     * step.
     */
    fun registerListener() {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && (switches12[203].toInt() shr 3 and 1) > 0 &&
            SwordProxy.proxyOneArg(
                null,
                this,
                28028
            ).isSupported
        ) {
            return
        }
        val player = ServiceLocator.instance.get(KaraokePlayerController::class.java)
        player.removeUiListener(playListenerRef)
    }

    /**
     * Passes playListenerRef to the player's addUiListener. The surface holder is cleared with
     * null only while nothing is playing, so a playing song keeps its surface; stop() calls this.
     */
    fun unregisterListener() {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && (switches12[203].toInt() shr 7 and 1) > 0 &&
            SwordProxy.proxyOneArg(
                null,
                this,
                28032
            ).isSupported
        ) {
            return
        }
        val player = ServiceLocator.instance.get(KaraokePlayerController::class.java)
        player.addUiListener(playListenerRef)
        if (!player.isPlaying()) {
            player.setSurfaceHolder(null)
        }
    }

    /**
     * Only delegates to unregisterListener(); the adapter and scroll listeners stay attached.
     */
    override fun stop() {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && (switches12[202].toInt() shr 7 and 1) > 0 &&
            SwordProxy.proxyOneArg(
                null,
                this,
                28024
            ).isSupported
        ) {
            return
        }
        unregisterListener()
    }

    /**
     * Delegates reloading to the list's own refreshList(); the adapter and its data are not
     * touched here.
     */
    override fun refresh() {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && (switches12[200].toInt() shr 3 and 1) > 0 &&
            SwordProxy.proxyOneArg(
                null,
                this,
                28004
            ).isSupported
        ) {
            return
        }
        feedsList.refreshList()
    }
}
