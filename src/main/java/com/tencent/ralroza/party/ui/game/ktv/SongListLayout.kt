/*
 * Builds a two-page song panel: a SongListAllPage at pager index 0 and a SongListMyPage at index
 * 1, paged by a ViewPager linked to a tab layout. Callers must call bindViews after construction,
 * because the queue button, tips and pager stay null until then and every use of them is
 * null-checked. While attached, it listens for room messages of type 117 and updates the
 * play-order tips for subtype 26; the listener is removed on detach. Changing page re-evaluates
 * the sing-queue controls and reports which page was selected.
 */
package com.tencent.ralroza.party.ui.game.ktv

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.tencent.ralroza.common.logic.QuariDorDataManager
import com.tencent.ralroza.common.logic.QuariDorEventDispatcher
import com.tencent.ralroza.lib_common_ui.widget.tablayout.ScrollableBtnTabLayout
import com.tencent.ralroza.party.ui.adapter.SongListPagerAdapter
import com.tencent.ralroza.party.ui.game.common.ChangeSingOrderDialog
import com.tencent.ralroza.party.ui.game.common.FriendKtvSongOperator
import com.tencent.ralroza.party.ui.page.SongListAllPage
import com.tencent.ralroza.party.ui.page.SongListMyPage
import com.lordaren.base.extension.setVisibleOrGone
import com.ralroza.party.channel.im.RoomMessageObserver
import com.belrinor.singpal.R
import app.party2.EvbeRoHub
import roommessage.PkMessageBody
import party.room.api.EvbeRoService
import com.lordaren.live_union_mic.mic.utils.runOnMainThread
import zenriza.FriendKtvMikeList
import zenriza.FriendKtvSongInfo

class SongListLayout(
    private val activity: Activity,
    val dataManager: QuariDorDataManager,
    val callback: FriendKtvSongOperator?,
) : LinearLayout(activity), View.OnClickListener {
    /**
     * Both pages are built eagerly and share the data manager and operator callback; setSongList
     * and setSongListRefreshing reach only songListPage.
     */
    private val songListPage = SongListAllPage(activity, dataManager, callback)
    private val songOrderPage = SongListMyPage(activity, dataManager, callback)

    /**
     * Messages only arrive between onAttachedToWindow, which registers this observer, and
     * onDetachedFromWindow, which removes it.
     */
    private val imMessageObserver = object : RoomMessageObserver {
        override fun onHandleIMMessage(roomSysMessage: PkMessageBody) {
            // 117 为注册监听时使用的消息类型
            if (roomSysMessage.msgType == 117) {
                handleSongOrderMessage(roomSysMessage)
            }
        }

        private fun handleSongOrderMessage(roomSysMessage: PkMessageBody) {
            // Other subtypes are ignored. If the mike list is null, getSongPlayModel receives null
            // instead of a game info.
            if(roomSysMessage.subType == 26) {
                val data: FriendKtvMikeList? = roomSysMessage.mikeInfo.mikeList
                refreshSongPlayOrder(dataManager.getSongPlayModel(data?.stGameInfo))
            }
        }
    }

    init {
        // Inflating with attachToRoot true puts the layout's children under this view, which is
        // what lets bindViews find them.
        LayoutInflater.from(context).inflate(R.layout.party_miclist_dialog_vp_song_list, this, true)
    }


    private var singQueueBtn: ImageView? = null
    private var singQueueTips: TextView? = null
    private var singOrderDialog: ChangeSingOrderDialog? = null

    /**
     * Index 1 is songOrderPage, the second page added in setupViewPager; this does nothing before
     * bindViews.
     */
    fun showSongQueuePage() {
        playListPager?.currentItem = 1
    }

    /**
     * The tips show the admin-appoint text when playOrder is 1; any other value, for example 0 or
     * 2, shows the in-order text.
     */
    private fun refreshSongPlayOrder(playOrder:Int) {
        runOnMainThread {
            singQueueTips?.setText(
                if(playOrder == 1)
                    R.string.song_list_order_admin_appoint
                else
                    R.string.song_list_order_in_order
            )
        }
    }

    fun setSongListRefreshing(isRefreshing: Boolean) {
        songListPage.scrollToTop(isRefreshing)
    }

    fun bindViews() {
        singQueueBtn = findViewById(R.id.party_miclist_dialog_vp_song_list_sing_queue_btn)
        singQueueTips = findViewById(R.id.party_miclist_dialog_vp_song_list_sing_queue_tips)
        setupViewPager()
    }

    private var playListPager: ViewPager? = null
    private var songListAdapter: SongListPagerAdapter? = null

    /**歌曲列表*/
    private fun setupViewPager() {
        // The adapter receives songListPage and then songOrderPage, giving index 0 and index 1,
        // which onPageSelected and showSongQueuePage depend on.
        songListAdapter = SongListPagerAdapter(activity).apply {
            addPage(songListPage)
        }.also {
            it.addPage(songOrderPage)
        }
        playListPager = findViewById(R.id.vp_play_list)
        playListPager?.apply {
            adapter = songListAdapter
            addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {

                }

                override fun onPageSelected(position: Int) {
                    updateSingQueueBtn()
                    updateSingQueueTips()
                    // Pager index 1 is reported as mode 2, and index 0 as mode 1.
                    val pageMode = if(position == 1) 2 else 1
                    EvbeRoHub.getReporter().reportSongListPageSelected(pageMode)
                }

                override fun onPageScrollStateChanged(state: Int) {

                }
            }
            )
        }
        val scrollableBtnTabLayout: ScrollableBtnTabLayout =
            findViewById(R.id.tab_layout_song_list)
        scrollableBtnTabLayout.setupWithViewPager(playListPager)
    }

    /**
     * 更新待唱队列按钮的状态。
     * 待唱队列按钮仅在起唱游标为0的时候显示
     */
    private fun updateSingQueueBtn() {
        var show = false
        // Without play permission the button stays hidden on every page.
        if(dataManager.hasPlayPermission()) {
            show = playListPager?.currentItem == 0 //待唱队列在开始唱歌页才显示
        }
        if (show) {
            singQueueBtn?.visibility = View.VISIBLE
            // Click listeners are attached only while the button is shown, and both are cleared
            // when it is hidden.
            singQueueBtn?.setOnClickListener(this)
            singQueueTips?.setOnClickListener(this)
        } else {
            singQueueBtn?.visibility = View.GONE
            singQueueBtn?.setOnClickListener(null)
            singQueueTips?.setOnClickListener(null)
        }
    }

    /**
     * 待唱队列提示在起唱游标为0的时候显示
     */
    private fun updateSingQueueTips() {
        // Unlike the button, the tips depend only on the current page and not on play permission.
        singQueueTips?.setVisibleOrGone(playListPager?.currentItem == 0)
    }

    fun setSongList(datas: MutableList<FriendKtvSongInfo>, selectSongNum: Long, firstSongStartTime: Long) {
        songListPage.updateSongListData(datas, selectSongNum, firstSongStartTime)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        // If the service lookup returns null, no observer is removed.
        QuariDorEventDispatcher.getService(EvbeRoService::class.java)
            ?.removeRoomMessageObservers(imMessageObserver)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val service = QuariDorEventDispatcher.getService(EvbeRoService::class.java)
        service?.addRoomMessageObserver(imMessageObserver, 117)
        // On every attach, the button and the order text are recomputed from the data manager's
        // current state.
        updateSingQueueBtn()
        refreshSongPlayOrder(dataManager.currentSongPlayModel)
    }

    override fun onClick(v: View?) {
        // The tips and the button both open the same dialog.
        when (v?.id) {
            R.id.party_miclist_dialog_vp_song_list_sing_queue_tips -> {
                showChangeSingOrderDialog()
            }

            R.id.party_miclist_dialog_vp_song_list_sing_queue_btn -> {
                showChangeSingOrderDialog()
            }
        }
    }

    private fun showChangeSingOrderDialog() {
        EvbeRoHub.getReporter().reportChangeSingOrderClick(ChangeSingOrderDialog.getPlayOrderReportType(dataManager.currentSongPlayModel))
        // The dialog is created on the first click and reused afterwards, and each show passes the
        // current play model, room id and show id.
        if (singOrderDialog == null) {
            singOrderDialog = ChangeSingOrderDialog(context)
        }
        singOrderDialog?.showPlayMode(dataManager.currentSongPlayModel, dataManager.getRoomId(), dataManager.getShowId())
    }

    companion object

}
