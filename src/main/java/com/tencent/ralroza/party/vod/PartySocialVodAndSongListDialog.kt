package com.tencent.ralroza.party.vod

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewTreeObserver
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.drawToBitmap
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.velrato.interface_.room_music_player.RoomMusicPlayerOuterClass
import com.tencent.component.utils.LogUtil
import com.tencent.ralroza.common.logic.QuariDorDataManager
import com.tencent.ralroza.common.logic.QuariDorEventDispatcher
import com.tencent.ralroza.lib_common_ui.widget.dialog.BottomPopupDialog
import com.tencent.ralroza.lib_common_ui.widget.imageview.AsyncImageView.RoundAsyncImageView
import com.tencent.ralroza.lib_common_ui.widget.tablayout.FirstNavigationWithDotTabLayout
import com.tencent.ralroza.lib_common_ui.widget.viewpager.RtlViewPager
import com.tencent.ralroza.party.vod.social.AnimatedFlyPopup
import com.tencent.ralroza.party.vod.social.PartySongListDialog
import com.tencent.ralroza.party.vod.social.SocialPlayControlView
import com.tencent.ralroza.party.vod.social.SocialPlayerSettingDialog
import com.tencent.ralroza.party.vod.social.SocialVodListController
import com.tencent.ralroza.party.vod.social.SongCoverCallback
import com.tencent.ralroza.uiframework.container.KtvBaseActivity
import com.lordaren.base.util.ScreenUtil
import com.lordaren.base.util.StatusBarUtil
import com.lordaren.img.image.view.AsyncImageView
import com.ralroza.party.business.top.music.playlist.SocialPlaylistService
import com.ralroza.party.business.top.music.playlist.playSongInfoLive
import com.ralroza.party.business.top.music.playlist.songListLive
import app.audio.GlobalRuntime
import app.party2.EvbeRoHub
import displayutil.DisplayUtil
import com.belrinor.singpal.R

/**
 * Bottom popup dialog that holds two pager tabs, the song request page from
 * SocialVodListController and the song list page from PartySongListDialog, plus a play control
 * bar. It receives the cover callbacks and the play control callbacks itself.
 */
class PartySocialVodAndSongListDialog(
    private val activity: KtvBaseActivity,
    private val dataManager: QuariDorDataManager,
) : BottomPopupDialog(activity, true),
    SongCoverCallback,
    SocialPlayControlView.PlayControlListener {

    /** 点歌列表的控制器 */
    private val vodListController: SocialVodListController

    /** 歌单列表的控制器 */
    private val playlistAdapter: PartySongListDialog

    /**
     * Play control bar, bound in initViews to the fragment view with this dialog as its listener.
     */
    private val vodDialogHelper: SocialPlayControlView

    /**
     * initViews adds the request page first and the song list page second, so index 1 is the song
     * list tab only when both views exist. SongTabPageChangeListener and performAddSongAnimation
     * rely on that index.
     */
    private val tabPagerAdapter = PartyVodPagerAdapter()

    /**
     * Stays null until initViews runs, and methods that use it return early before then.
     */
    private var viewPager: RtlViewPager? = null

    private var tabLayout: FirstNavigationWithDotTabLayout? = null

    /**
     * Created on the first animation and then reused; later calls only replace its view, size and
     * start and end locations.
     */
    private var addSongAnimation: AnimatedFlyPopup? = null

    /**
     * Passes each non-null song list response to obs and ignores a null value.
     */
    private val songListObserver = Observer<RoomMusicPlayerOuterClass.GetSongListRsp> {
        obs(it ?: return@Observer)
    }

    /**
     * The controllers and the control bar are only constructed here. Their views are attached to
     * the pager later, in initViews.
     */
    init {
        // 移除已经存在的 fragment
        PartyVodUtils.removeFragmentShell(activity)
        vodListController = SocialVodListController(activity, this, this)
        playlistAdapter = PartySongListDialog(activity, dataManager)
        vodDialogHelper = SocialPlayControlView()
    }

    /**
     * Opens the settings dialog only after the player info request returns a non-null result.
     * Nothing happens if the playlist service is missing.
     */
    override fun onClickPlayerSetting() {
        val controller = getPlaylistController() ?: return
        controller.doGetPlayerInfoReq {
            if (it == null) return@doGetPlayerInfoReq
            SocialPlayerSettingDialog(activity).show()
        }
    }

    /**
     * Switches to the song list tab when it is not already shown, then scrolls that list to the
     * song now playing. It returns early if the pager, the list view, the service or the current
     * song is missing.
     */
    override fun onNext() {
        val vp = viewPager ?: return
        val playlistView = playlistAdapter.songListView ?: return
        val controller = getPlaylistController() ?: return
        val currentSong = controller.playSongInfoLive.value ?: return
        if (tabPagerAdapter.getPageView(vp.currentItem) != playlistView) {
            val tabIndex = tabPagerAdapter.getPageIndex(playlistView)
            // Guards against getPageIndex returning a value outside 0 until count, so the pager is
            // never given an invalid item.
            if (tabIndex in 0 until tabPagerAdapter.count) {
                vp.setCurrentItem(tabIndex, true)
            }
        }
        playlistView.scrollToItem(currentSong.song)
    }

    /**
     * While the shell fragment manager holds more than one fragment, cancel pops one level so a
     * nested page closes first. With no manager, or one fragment or fewer, the dialog itself is
     * cancelled.
     */
    override fun cancel() {
        val fragmentManager = PartyVodUtils.getShellFragmentManager(activity)
        if (fragmentManager != null && fragmentManager.fragments.count() > 1) {
            fragmentManager.popBackStack()
        } else {
            super.cancel()
        }
    }

    /**
     * Unlike cancel, dismiss always closes the dialog. It pops one fragment first when more than
     * one is stacked.
     */
    override fun dismiss() {
        val fragmentManager = PartyVodUtils.getShellFragmentManager(activity)
        if (fragmentManager != null && fragmentManager.fragments.count() > 1) {
            fragmentManager.popBackStack()
        }
        super.dismiss()
    }

    /**
     * Looks the service up on every call, and both the dispatcher and the service may be null, so
     * callers must handle a missing service.
     */
    fun getPlaylistController(): SocialPlaylistService? =
        QuariDorEventDispatcher.getInstance()?.getService(SocialPlaylistService::class.java)

    fun getActivity(): KtvBaseActivity = activity

    /**
     * Builds the tabs from the two page views. A page whose view is null is skipped, which shifts
     * the index of any later tab.
     */
    fun initViews(contentFragmentView: View) {
        vodListController.showPopup()
        vodListController.getPopupRootView()?.let { vodView ->
            tabPagerAdapter.addPage(vodView, GlobalRuntime.getContext().getString(R.string.social_vod_song_tab_title))
        }

        playlistAdapter.createSongListView()
        val playlistView = playlistAdapter.songListView
        if (playlistView != null) {
            tabPagerAdapter.addPage(playlistView, GlobalRuntime.getContext().getString(R.string.social_playlist_tab_title))
        }
        vodDialogHelper.bindView(contentFragmentView, this)
        viewPager = contentFragmentView.findViewById(R.id.party_miclist_dialog_vp_vod_and_song_list_rv)
        viewPager?.adapter = tabPagerAdapter
        // The integer math computes screen height times three, divided by four, minus 124dp in
        // pixels. For example, a 2400px screen with 124dp converting to 372px gives 7200 / 4 - 372
        // = 1428px.
        viewPager?.layoutParams = viewPager?.layoutParams?.apply {
            height = ScreenUtil.getRealScreenHeight() * 3 / 4 - DisplayUtil.dpToPx(124F)
        }
        tabLayout = contentFragmentView.findViewById(R.id.party_miclist_dialog_vp_vod_and_song_list_tl)
        tabLayout?.setupWithViewPager(viewPager)
        tabLayout?.showBottomDivider = true
        viewPager?.addOnPageChangeListener(SongTabPageChangeListener())
    }

    /**
     * Reports only position 1, which is the song list page when both pages were added.
     */
    class SongTabPageChangeListener : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) {
            if (position == 1) {
                EvbeRoHub.getInstance().reportTabSelected()
            }
        }
    }

    /**
     * Colours the window status bar and the content with the dark dialog background.
     */
    override fun initBgColor() {
        val bgColor = ContextCompat.getColor(getContext(), R.color.party_dark_dialog_bg_color)
        val dividerColor = ContextCompat.getColor(getContext(), R.color.white_transparent_20_percent)
        setupThemeColor(bgColor, dividerColor)
        // 设置沉浸式
        this.window?.let { StatusBarUtil.setStatusBarColor(it, bgColor) }
        val gradientDrawable = GradientDrawable()
        val cornerRadius = GlobalRuntime.getResources().getDimensionPixelSize(R.dimen.spacingSemi).toFloat()
        // cornerRadii takes four x/y pairs in the order top-left, top-right, bottom-right,
        // bottom-left. Only the first two pairs are non-zero.
        gradientDrawable.cornerRadii = floatArrayOf(
            cornerRadius,
            cornerRadius,
            cornerRadius,
            cornerRadius,
            0F, 0F, 0F, 0F,
        )

        // 上边圆角，下边直角
        gradientDrawable.setColor(bgColor)
        gradientDrawable.shape = GradientDrawable.RECTANGLE
        mContent.background = gradientDrawable
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Removing the observer before adding it keeps repeated attaches from registering it
        // twice. observeForever is not tied to a lifecycle, so onDetachedFromWindow must remove
        // it.
        getPlaylistController()?.songListLive?.removeObserver(songListObserver)
        getPlaylistController()?.songListLive?.observeForever(songListObserver)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        getPlaylistController()?.songListLive?.removeObserver(songListObserver)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After the shell layout is set, initViews needs the shell fragment's view. If the
        // manager, the fragment or the view is null, initViews never runs and the pager stays
        // empty.
        setContentView(R.layout.party_miclist_dialog_vp_vod_and_song_list_fragment_shell)
        setContentViewPaddingBottom(0)
        PartyVodUtils.getShellFragmentManager(activity)
            ?.findFragmentById(R.id.party_miclist_dialog_vp_vod_and_song_list_fragment_view)
            ?.view
            ?.let {
                // If the tab layout can already be found, the views are built at once; otherwise
                // building waits for a post on that view.
                if (it.findViewById<View>(R.id.party_miclist_dialog_vp_vod_and_song_list_tl) != null) {
                    initViews(it)
                } else {
                    // 等待 fragment 稳定后再读取布局中的 view
                    it.post { initViews(it) }
                }
            }

        // 布局完成后按内容高度设置 peek 高度
        mContent?.viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The listener removes itself on the first layout pass, so the peek height is set
                // once from the first measured content height.
                mContent?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                setPeekHeight(mContent.measuredHeight)
                LogUtil.e(
                    "RoomPkEntryDialog",
                    "setPeekHeight measureHeight:" + mContent.measuredHeight
                )
            }
        })
    }

    /** 点歌与歌单的回调 - 收到新歌单 */
    fun obs(data: RoomMusicPlayerOuterClass.GetSongListRsp) {
        val songList = data.songListList.map { it.songMid }
        vodListController.onSongMidListChanged(songMidList = songList)
        playlistAdapter.setSongList(data)
    }

    /**
     * 点歌成功后播放加歌动画
     */
    override fun onCoverShown(songCoverImg: AsyncImageView) {
        performAddSongAnimation(songCoverImg)
    }

    override fun onCoverError(coverView: AsyncImageView) {
        super<SongCoverCallback>.onCoverError(coverView)
    }

    /**
     * Flies a bitmap copy of the cover from its window position to the centre of tab 1. It logs
     * and returns if that tab is missing, and returns if the cover is not laid out yet.
     */
    fun performAddSongAnimation(coverView: AsyncImageView) {
        val addedSongTab = tabLayout?.getTabAt(1)
        if (addedSongTab == null) {
            LogUtil.w(TAG, "performAddSongAnimation fail, addedSongTab is null")
            return
        }
        val startLocation = IntArray(2)
        coverView.getLocationInWindow(startLocation)
        LogUtil.d(
            TAG,
            "performAddSongAnimation: startLocation " +
                "[${startLocation[0]}, ${startLocation[1]}]"
        )
        val endLocation = IntArray(2)
        addedSongTab.view.getLocationInWindow(endLocation)
        // This centres the cover over the tab. For example, a tab at x=300 that is 200 wide, with
        // an 80-wide cover, gives 300 + 100 - 40 = 360.
        endLocation[0] = endLocation[0] + addedSongTab.view.width / 2 - coverView.width / 2
        endLocation[1] = endLocation[1] + addedSongTab.view.height / 2 - coverView.height / 2
        LogUtil.d(
            TAG,
            "performAddSongAnimation: endLocation " +
                "[${endLocation[0]}, ${endLocation[1]}]"
        )
        // drawToBitmap throws on a view that has not been laid out, so the animation is skipped in
        // that case.
        if (!ViewCompat.isLaidOut(coverView)) return
        val coverBitmap = coverView.drawToBitmap()
        val animImageView = RoundAsyncImageView(coverView.context).apply {
            setImageBitmap(coverBitmap)
            setBorderColor(GlobalRuntime.getResources().getColor(R.color.white_transparent_60_percent))
            setBorderWidth(DisplayUtil.dpToPx(1F))
        }
        // Reuses the existing popup when there is one; otherwise the run block creates it with the
        // same values.
        addSongAnimation?.also {
            it.animView = animImageView
            it.animViewWidth = coverView.width
            it.animViewHeight = coverView.height
            it.startLocation = startLocation
            it.endLocation = endLocation
        }
            ?: run { addSongAnimation = AnimatedFlyPopup(animImageView, coverView.width, coverView.height, startLocation, endLocation) }
        addSongAnimation?.showAtLocation(coverView, Gravity.NO_GRAVITY, 0, 0)
    }

    companion object {
        private const val TAG = "SocialVodAndSongListDialog"
    }
}
