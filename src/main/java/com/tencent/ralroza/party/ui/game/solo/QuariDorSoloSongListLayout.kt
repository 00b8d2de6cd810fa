/*
 * Hosts the solo KTV song-list panel: a two-page pager (all songs, then the sing queue) under a
 * tab strip, plus a sing-order button and tip text that only act on the first page.
 * updateSongListData pushes a server response into the first page and recomputes listMode from
 * whether a song is selected. While attached to a window, the layout listens for room message type
 * 117 and refreshes the order tip from the data manager's play model. The order button opens a
 * dialog that is created once and reused. Every method with a body begins with a switch check that
 * can skip it.
 */
package com.tencent.ralroza.party.ui.game.solo

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.common.logic.QuariDorDataManager
import com.tencent.ralroza.common.logic.QuariDorEventDispatcher
import com.tencent.ralroza.lib_common_ui.widget.tablayout.ScrollableBtnTabLayout
import com.tencent.ralroza.lib_common_ui.widget.viewpager.RtlViewPager
import com.tencent.ralroza.party.ui.adapter.SongListPagerAdapter
import com.tencent.ralroza.party.ui.game.common.ChangeSingOrderDialog
import com.tencent.ralroza.party.ui.game.common.FriendKtvSongOperator
import com.tencent.ralroza.party.ui.page.SongListMyPage
import com.tencent.ralroza.party.ui.page.SoloSongListAllPage
import com.lordaren.base.extension.setVisibleOrGone
import com.ralroza.party.channel.im.RoomMessageObserver
import com.belrinor.singpal.R
import mainthread.MainLooperHelper
import app.party2.EvbeRoHub
import party.room.api.EvbeRoService
import zenriza.FriendKtvGameGetSonglistRsp
import roommessage.PkMessageBody
import util.throttle.Throttle

class QuariDorSoloSongListLayout(
    private val activity: Activity,
    val dataManager: QuariDorDataManager,
    val callback: FriendKtvSongOperator?
) : LinearLayout(activity), View.OnClickListener {

    companion object {
        private const val TAG = "QuariDorSoloSongListLayout"
    }

    private var songListPager: RtlViewPager? = null
    private var songListAdapter: SongListPagerAdapter? = null

    private var singQueueTips: TextView? = null
    private var singQueueButton: View? = null

    private var changeOrderDialog: ChangeSingOrderDialog? = null
    /**
     * Set only through refreshListMode: 3 when dataManager.hasSelectedSong is exactly true, 2
     * otherwise; it stays 0 until the first refresh.
     */
    var listMode: Int = 0

    private var clickThrottle: Throttle = Throttle(500)

    /**
     * Both pages are built eagerly with the same data manager and operator. initViewPager adds
     * them in this order, so index 0 is the full list and index 1 the queue, which
     * showSongQueuePage and the tab report rely on.
     */
    private val songListPage = SoloSongListAllPage(activity, dataManager, callback)
    private val songQueuePage = SongListMyPage(activity, dataManager, callback)
    /**
     * Keeps the last response given to updateSongListData, stored even when its song vector is
     * null.
     */
    private var songListData: FriendKtvGameGetSonglistRsp? = null
    /**
     * Registered for type 117 in onAttachedToWindow and removed in onDetachedFromWindow, so
     * play-order updates arrive only while the view is attached.
     */
    private val messageObserver = object : RoomMessageObserver {

        override fun onHandleIMMessage(message: PkMessageBody) {
            val switches3 = SwordSwitches.switches3
            if (switches3 != null && switches3[206].toInt() shr 1 and 1 > 0 && SwordProxy.proxyOneArg(message, this, 6450).isSupported) {
                return
            }
            // Only type 117 is acted on; every other type falls through the when with no effect.
            when (message.messageType) {
                117 -> handleSongListMessage(message)
            }
        }

        private fun handleSongListMessage(message: PkMessageBody) {
            val switches3 = SwordSwitches.switches3
            if (switches3 != null && switches3[206].toInt() shr 5 and 1 > 0 && SwordProxy.proxyOneArg(message, this, 6454).isSupported) {
                return
            }
            when (message.subType) {
                26 -> {
                    // The safe call passes null to getSongPlayModel when mikeList is absent,
                    // rather than skipping the refresh.
                    val songList = message.mikeInfo.mikeList?.stGameInfo
                    refreshSongPlayOrder(dataManager.getSongPlayModel(songList))
                }
            }
        }
    }

    init {
        // Inflates with attachToRoot true, so the inflated views become children of this
        // LinearLayout and the findViewById calls in initViews can reach them.
        LayoutInflater.from(context).inflate(R.layout.party_miclist_dialog_solo_song_list, this, true)
    }

    fun initViews() {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && switches3[212].toInt() shr 6 and 1 > 0 && SwordProxy.proxyOneArg(null, this, 6503).isSupported) {
            return
        }
        // Until this runs, songListPager, singQueueButton and singQueueTips stay null, and every
        // refresh method does nothing through its safe calls.
        initViewPager()
        singQueueButton = findViewById(R.id.party_miclist_dialog_vp_song_list_sing_queue_btn)
        singQueueTips = findViewById(R.id.party_miclist_dialog_vp_song_list_sing_queue_tips)
    }

    private fun initViewPager() {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && switches3[213].toInt() shr 2 and 1 > 0 && SwordProxy.proxyOneArg(null, this, 6507).isSupported) {
            return
        }
        songListPager = findViewById(R.id.vp_play_list)
        songListAdapter = SongListPagerAdapter(activity)
        songListAdapter?.addPage(songListPage)
        songListAdapter?.addPage(songQueuePage)
        songListPager?.adapter = songListAdapter
        songListPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // Both the button and the tips depend on currentItem being 0, so they are re-evaluated
            // on every switch. The report maps position 1 to 2 and any other position to 1;
            // selecting the queue page reports 2.
            override fun onPageSelected(position: Int) {
                val switches3 = SwordSwitches.switches3
                if (switches3 != null && switches3[206].toInt() shr 3 and 1 > 0 && SwordProxy.proxyOneArg(position, this, 6452).isSupported) {
                    return
                }
                refreshSingQueueButton()
                refreshSingQueueTips()
                EvbeRoHub.getReporter().reportSongListTabSelected(if (position == 1) 2 else 1)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })

        // The inflated layout must contain tab_layout_song_list, because the result is used
        // without a null check.
        val tab = findViewById<ScrollableBtnTabLayout>(R.id.tab_layout_song_list)
        tab.setupWithViewPager(songListPager)
    }

    fun clearState() {}

    fun setSongPageEnabled(enabled: Boolean) {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && switches3[221].toInt() shr 0 and 1 > 0 && SwordProxy.proxyOneArg(enabled, this, 6569).isSupported) {
            return
        }
        // Forwards the flag only to the full-list page's scrollToTop; the queue page is untouched.
        songListPage.scrollToTop(enabled)
    }

    fun updateSongListData(songListRsp: FriendKtvGameGetSonglistRsp) {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && switches3[219].toInt() shr 3 and 1 > 0 && SwordProxy.proxyOneArg(songListRsp, this, 6556).isSupported) {
            return
        }
        val songList = songListRsp.vecSongList
        songListData = songListRsp
        // The page is updated even when vecSongList is null; only the log and the listMode refresh
        // are skipped in that case.
        songListPage.showSongList(songListRsp)
        if (songList != null) {
            LogUtil.i(TAG, "updateSongListData:" + songList.size + ", uLeftSetTopTimes: " + songListRsp.uLeftSetTopTimes + "  uLimitSetTopTimes: " +  songListRsp.uLimitSetTopTimes)
            refreshListMode()
        }
    }

    fun refreshListMode() {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && switches3[220].toInt() shr 3 and 1 > 0 && SwordProxy.proxyOneArg(null, this, 6564).isSupported) {
            return
        }
        if (dataManager.hasSelectedSong == true) {
            setListMode(3)
        } else {
            setListMode(2)
        }
    }

    /**
     * The JVM name avoids a signature clash with the setter generated for the public var listMode,
     * which also takes one Int.
     */
    @JvmName("setListModeOf")
    private fun setListMode(mode: Int) {
        listMode = mode
    }

    override fun onAttachedToWindow() {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && switches3[217].toInt() shr 4 and 1 > 0 && SwordProxy.proxyOneArg(null, this, 6541).isSupported) {
            return
        }
        super.onAttachedToWindow()
        // If the service is missing, no observer is registered and no live order updates follow.
        // The two refreshes below still set the button and tip once from current data.
        QuariDorEventDispatcher.getService(EvbeRoService::class.java)?.addRoomMessageObserver(messageObserver, 117)
        refreshSingQueueButton()
        refreshSongPlayOrder(dataManager.getSongPlayModel())
    }

    override fun onDetachedFromWindow() {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && switches3[218].toInt() shr 6 and 1 > 0 && SwordProxy.proxyOneArg(null, this, 6551).isSupported) {
            return
        }
        super.onDetachedFromWindow()
        // Pairs with the registration in onAttachedToWindow so the observer does not stay
        // registered after detachment.
        QuariDorEventDispatcher.getService(EvbeRoService::class.java)?.removeRoomMessageObserver(messageObserver)
    }

    override fun onClick(v: View) {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && switches3[221].toInt() shr 7 and 1 > 0 && SwordProxy.proxyOneArg(v, this, 6576).isSupported) {
            return
        }
        val id = v.id
        // Both the button and the tip text open the dialog, but these listeners are set only while
        // refreshSingQueueButton decides the button is visible.
        if (id == R.id.party_miclist_dialog_vp_song_list_sing_queue_btn || id == R.id.party_miclist_dialog_vp_song_list_sing_queue_tips) {
            showChangeOrderDialog()
        }
    }

    fun showSongQueuePage() {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && switches3[221].toInt() shr 3 and 1 > 0 && SwordProxy.proxyOneArg(null, this, 6572).isSupported) {
            return
        }
        // Index 1 is the queue page added second in initViewPager. If the page changes,
        // onPageSelected hides the button and the tips.
        songListPager?.currentItem = 1
    }

    /**
     * 刷新歌曲顺序提示
     */
    private fun refreshSongPlayOrder(songListModel: Int) {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && switches3[216].toInt() shr 5 and 1 > 0 && SwordProxy.proxyOneArg(songListModel, this, 6534).isSupported) {
            return
        }
        // The text is set inside runOnMainThread, so callers such as the room-message observer
        // need not be on the UI thread.
        MainLooperHelper.runOnMainThread {
            val lambdaSwitches = SwordSwitches.switches3
            if (lambdaSwitches != null && lambdaSwitches[205].toInt() shr 4 and 1 > 0 && SwordProxy.proxyOneArg(null, this, 6445).isSupported) {
                return@runOnMainThread
            }
            // Model 1 selects the admin-appointed tip; any other value, including 0, shows the
            // in-order tip.
            val tipResId = if (songListModel == 1) {
                R.string.song_list_order_admin_appoint
            } else {
                R.string.song_list_order_in_order
            }
            singQueueTips?.setText(tipResId)
        }
    }

    /**
     * 显示修改点歌顺序弹窗
     */
    private fun showChangeOrderDialog() {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && switches3[222].toInt() shr 4 and 1 > 0 && SwordProxy.proxyOneArg(null, this, 6581).isSupported) {
            return
        }
        // The report uses the play model read before the dialog opens. Each show passes the dialog
        // a freshly read model, room id and show id.
        EvbeRoHub.getReporter().reportChangeSingOrderClick(ChangeSingOrderDialog.getReportPlayMode(dataManager.getSongPlayModel()))
        if (changeOrderDialog == null) {
            changeOrderDialog = ChangeSingOrderDialog(context)
        }
        changeOrderDialog?.showPlayMode(dataManager.getSongPlayModel(), dataManager.getRoomId(), dataManager.getShowId())
    }

    /**
     * 刷新按钮有无
     */
    private fun refreshSingQueueButton() {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && switches3[214].toInt() shr 6 and 1 > 0 && SwordProxy.proxyOneArg(null, this, 6519).isSupported) {
            return
        }
        // A null pager compares unequal to 0, so before initViews the button counts as off the
        // first page. On page 1 it is GONE even when canChangeSingOrder is true.
        val isFirstPage = songListPager?.currentItem == 0
        val isVisible = dataManager.canChangeSingOrder() && isFirstPage
        if (isVisible) {
            singQueueButton?.visibility = View.VISIBLE
            singQueueButton?.setOnClickListener(this)
            singQueueTips?.setOnClickListener(this)
        } else {
            // Clearing the listeners keeps a hidden button, or the tip text, from opening the
            // dialog.
            singQueueButton?.visibility = View.GONE
            singQueueButton?.setOnClickListener(null)
            singQueueTips?.setOnClickListener(null)
        }
    }

    /**
     * 刷新提示显隐
     */
    private fun refreshSingQueueTips() {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && switches3[215].toInt() shr 6 and 1 > 0 && SwordProxy.proxyOneArg(null, this, 6527).isSupported) {
            return
        }
        // Visibility here depends only on the page, not on canChangeSingOrder. A user who cannot
        // change the order still sees the tips on page 0, but clicking them does nothing.
        val isVisible = (songListPager?.currentItem == 0)
        singQueueTips?.apply {
            setVisibleOrGone(isVisible)
        }
    }
}
