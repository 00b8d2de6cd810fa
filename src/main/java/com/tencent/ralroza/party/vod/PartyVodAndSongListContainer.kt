/*
 * Combines a song-picking page and a song-list page into one tabbed pager and keeps them in step
 * with song-list responses. The secondary constructor picks the song-list panel by the KTV flag
 * and registers this object as the popup's cover callback. setupViews then shows the popup, adds
 * its view and the panel view to the adapter in that order (index 0 picking, index 1 list), and
 * wires up the tab layout. handleSongListResponse fans each response out to the popup, the panel
 * and the adapter's tab title. Until setupViews has run, the pager and tabs are null, so
 * selectPage only records the bundle and the fly animation stops for lack of a tab.
 */
package com.tencent.ralroza.party.vod

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.annotation.UiThread
import androidx.core.view.ViewCompat
import androidx.core.view.drawToBitmap
import androidx.viewpager.widget.ViewPager
import app.audio.GlobalRuntime
import app.party2.EvbeRoHub
import com.tencent.component.utils.LogUtil
import com.tencent.ralroza.common.logic.QuariDorDataManager
import com.tencent.ralroza.common.logic.QuariDorEventDispatcher
import com.tencent.ralroza.lib_common_ui.widget.imageview.AsyncImageView.RoundAsyncImageView
import com.tencent.ralroza.lib_common_ui.widget.tablayout.FirstNavigationWithDotTabLayout
import com.tencent.ralroza.lib_common_ui.widget.viewpager.RtlViewPager
import com.tencent.ralroza.party.ui.game.common.FriendKtvSongOperator
import com.tencent.ralroza.party.vod.social.AnimatedFlyPopup
import com.tencent.ralroza.party.vod.social.SongCoverCallback
import com.tencent.ralroza.uiframework.container.KtvBaseActivity
import com.lordaren.base.util.ScreenUtil
import com.lordaren.img.image.view.AsyncImageView
import com.belrinor.singpal.R
import displayutil.DisplayUtil
import zenriza.FriendKtvGameGetSonglistRsp

/**
 * The primary constructor takes ready-made controllers and does not register the cover callback;
 * only the secondary constructor does that.
 */
class PartyVodAndSongListContainer(
    private val vodPopupController: PartyVodPopupController,
    val songListController: PartyVodPanel,
) : SongCoverCallback {

    private val pagerAdapter = PartyVodPagerAdapter()
    private var viewPager: RtlViewPager? = null
    private var tabLayout: FirstNavigationWithDotTabLayout? = null
    private var animationPopup: AnimatedFlyPopup? = null

    /**
     * 记录最近一次 [selectPage] 传入的 bundle
     */
    private var pendingBundle: Bundle? = null

    /**
     * Builds the popup controller and uses SongListController when isKtv is true, otherwise
     * PartySoloSongListController.
     */
    constructor(
        activity: KtvBaseActivity,
        dataManager: QuariDorDataManager,
        callback: FriendKtvSongOperator?,
        isKtv: Boolean,
    ) : this(
        PartyVodPopupController(activity),
        if (isKtv) {
            SongListController(activity, dataManager, callback)
        } else {
            PartySoloSongListController(activity, dataManager, callback)
        },
    ) {
        vodPopupController.setOperationCallback(this)
    }

    @UiThread
    fun setupViews(rootView: View) {
        // The popup is shown first so its rootView exists when it is added as page 0; if rootView
        // is still null, no page is added and the song list becomes page 0.
        vodPopupController.show()
        vodPopupController.rootView?.also {
            val vodTabTitle = GlobalRuntime.getContext().getString(R.string.main_tab_vod_text)
            pagerAdapter.addPage(it, vodTabTitle)
        }

        // The panel view is created by createPanel (for SongListController getPanelView returns
        // null before it), so this call comes before reading the view.
        songListController.createPanel()
        songListController.getPanelView()?.also {
            val songListTabTitle = GlobalRuntime.getContext().getString(R.string.party_song_list_tab)
            pagerAdapter.addPage(it, songListTabTitle)
        }
        viewPager = rootView.findViewById(R.id.party_miclist_dialog_vp_vod_and_song_list_rv)
        viewPager?.apply {
            adapter = pagerAdapter
        }

        // 固定 ViewPager 高度
        viewPager?.apply {
            layoutParams = layoutParams?.apply {
                // Three quarters of the real screen height minus 124 dp; for example, a 2400 px
                // screen at density 3 gives 1800 - 372 = 1428 px.
                height = (ScreenUtil.getRealScreenHeight() * 3 / 4) - DisplayUtil.dipToPx(124)
            }
        }

        tabLayout = rootView.findViewById(R.id.party_miclist_dialog_vp_vod_and_song_list_tl)
        // The tab titles come from the adapter, so both pages must be added before this call.
        tabLayout?.setupWithViewPager(viewPager)
        tabLayout?.showBottomDivider = true
        viewPager?.addOnPageChangeListener(PageChangeListener())
    }

    fun handleSongListResponse(response: FriendKtvGameGetSonglistRsp) {
        // Without a dispatcher data manager the whole response is dropped, including the panel and
        // tab-title updates.
        val dataManager = QuariDorEventDispatcher.dispatcher?.dataManager ?: return
        // Keeps only the current user's entries and passes their song mids to the popup; a null
        // list yields an empty mid list.
        val mySongMids = (response.vecSongList ?: emptyList()).filter {
            it.uUid == dataManager.getSelfUid()
        }.map {
            it.stSongInfo.song_mid
        }
        vodPopupController.onSongListChanged(mySongMids)
        // 更新“点歌界面-歌单歌曲列表”
        songListController.setSongList(response)
        // 更新“歌单”tab标题
        pagerAdapter.updateSongListTitle(response.vecSongList?.size ?: 0)
    }

    override fun onCoverShown(v: AsyncImageView) {
        super.onCoverShown(v)
    }

    /**
     * The panel is told about the tab only when the pager exists, but the bundle is recorded
     * either way.
     */
    fun selectPage(position: Int, bundle: Bundle?) {
        viewPager?.setCurrentItem(position)
        viewPager?.also {
            songListController.showTab(position, bundle)
        }
        pendingBundle = bundle
    }

    /**
     * Flies a bitmap copy of the given cover from its window position to the centre of tab 1
     * inside a popup.
     */
    private fun performAddSongAnimation(startView: AsyncImageView) {
        // Tab 1 is the song-list tab when both pages were added; without it there is no target and
        // nothing animates.
        val tab = tabLayout?.getTabAt(1) ?: run {
            LogUtil.w("PartyVodAndSongListCont", "performAddSongAnimation fail, addedSongTab is null")
            return
        }

        val startLocation = IntArray(2)
        startView.getLocationInWindow(startLocation)
        LogUtil.d(
            "PartyVodAndSongListCont",
            "performAddSongAnimation: startLocation [${startLocation[0]}, ${startLocation[1]}]"
        )
        val endLocation = IntArray(2)
        tab.view.getLocationInWindow(endLocation).also {
            // Moves the end point so the copy's centre lands on the tab's centre; for example, a
            // tab at x=300 with width 200 and a cover width of 60 gives 300 + 100 - 30 = 370.
            endLocation[0] += tab.view.width / 2 - startView.width / 2
            endLocation[1] += tab.view.height / 2 - startView.height / 2
        }
        LogUtil.d(
            "PartyVodAndSongListCont",
            "performAddSongAnimation: endLocation [${endLocation[0]}, ${endLocation[1]}]"
        )
        // drawToBitmap needs a laid-out view, so covers that are not laid out are skipped after
        // both positions are logged.
        if (!ViewCompat.isLaidOut(startView)) {
            return
        }
        val startBitmap = startView.drawToBitmap()
        val animView = RoundAsyncImageView(startView.context).apply {
            setImageBitmap(startBitmap)
            setBorderColor(GlobalRuntime.getResources3().getColor(R.color.white_transparent_60_percent))
            setBorderWidth(DisplayUtil.dipToPx(1F))
        }

        // One popup is reused across calls; later calls only swap its view, size and positions
        // before it is shown again.
        animationPopup.also {
            if (it == null) {
                animationPopup = AnimatedFlyPopup(
                    animView = animView,
                    animViewWidth = startView.width,
                    animViewHeight = startView.height,
                    startLocation = startLocation,
                    endLocation = endLocation
                )
            } else {
                it.animView = animView
                it.animViewWidth = startView.width
                it.animViewHeight = startView.height
                it.startLocation = startLocation
                it.endLocation = endLocation
            }
        }
        animationPopup?.showAtLocation(startView, Gravity.NO_GRAVITY, 0, 0)
    }

    /**
     * A cover error starts the fly animation from that cover view.
     */
    override fun onCoverError(songCoverImg: AsyncImageView) {
        performAddSongAnimation(songCoverImg)
    }

    /**
     * Reports a tab exposure each time page 1 becomes the selected page.
     */
    private class PageChangeListener : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) {
            // tab页曝光上报
            if (position == 1) {
                EvbeRoHub.getReporter().reportSongListTabSelected()
            }
        }
    }
}
