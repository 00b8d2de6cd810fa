/*
 * A pager that holds one PicturePageView per album and keeps the shown page in step with the
 * selected album. initData builds the pages into the list the adapter already holds and jumps to
 * the selected album, while an AlbumSelection event with flag true jumps to the album it names.
 * Each page selection refreshes that page and posts an AlbumSelection with flag false.
 * ChoosePictureTopView uses that event to update its title, but this view ignores it, so the two
 * paths do not feed back into each other.
 */
package com.tencent.ralroza.pickphoto.multipick.photo.module

import com.tencent.wesing.pickphoto.multipick.photo.module.PicturePageView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.viewpager.widget.ViewPager
import app.pickphoto.AlbumSelection
import com.tencent.component.utils.LogUtil
import com.tencent.ralroza.lib_common_ui.widget.viewpager.ScrollControllableViewPager
import com.tencent.ralroza.pickphotoservice_interface.IAlbum
import com.tencent.ralroza.pickphotoservice_interface.PictureInfo
import com.belrinor.singpal.R
import eventbus.dispatch.EventBusFacade
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.Subscribe

class ChoosePictureView : BaseModuleView, ViewPager.OnPageChangeListener {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    private lateinit var pageViews: MutableList<PicturePageView>

    private lateinit var pagerAdapter: PicturePagerAdapter

    private var albums: List<IAlbum>? = null

    /**
     * Set this before initData: each page receives the map held at build time, and replacing it
     * later does not reach pages already built.
     */
    var selectedPictureInfoMapInfo = linkedMapOf<String, PictureInfo>()
        set(value) {
            field = value
        }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun doSwitchAlbumEvent(albumSelectionEvent: AlbumSelection) {
        // Events posted by onPageSelected carry flag false and stop here, so a page change does
        // not move the pager again.
        if (!albumSelectionEvent.flag) {
            return
        }
        albums?.also { albums ->
            albums.indices.forEach { index ->
                if (albums[index].getAlbumId() == albumSelectionEvent.currentAlbumId) {
                    (findCachedView(R.id.mShowViewPager) as ScrollControllableViewPager).setCurrentItem(
                        index,
                        false
                    )
                    // Index 0 is handled directly because the pager may already be on page 0,
                    // where setCurrentItem reports no selection.
                    if (index == 0) {
                        onPageSelected(0)
                    }
                    return
                }
            }
        }
    }

    override fun initView() {
        LayoutInflater.from(context)
            .inflate(R.layout.choose_picture_content_layout, this, true)
        pageViews = mutableListOf()
        // The adapter keeps this same list, so initData fills it in place and then only needs
        // notifyDataSetChanged.
        pagerAdapter = PicturePagerAdapter(pageViews)
        (findCachedView(R.id.mShowViewPager) as ScrollControllableViewPager?)?.apply {
            offscreenPageLimit = 2 //预加载两个相邻页面
        }
        (findCachedView(R.id.mShowViewPager) as ScrollControllableViewPager?)?.apply {
            addOnPageChangeListener(this@ChoosePictureView)
        }
        (findCachedView(R.id.mShowViewPager) as ScrollControllableViewPager?)?.apply {
            adapter = pagerAdapter
        }
    }

    fun findCachedView(id: Int): View? {
        if (!cachedViews.containsKey(id)) {
            val view = findViewById<View>(id)
            if (view != null) {
                cachedViews[id] = view
            }
        }
        return cachedViews[id]
    }

    fun initData(albums: List<IAlbum>?, from: Int, targetAlbumCode: String?) {
        LogUtil.d("ChoosePictureView", "initData is ${albums?.size}")
        this.albums = albums
        (findCachedView(R.id.mShowViewPager) as ScrollControllableViewPager).setScrollAble(false)
        // With a null or empty list, the existing pages are left as they are.
        if (albums.isNullOrEmpty().not()) {
            albums!!.also { albums ->
                pageViews.clear()
                // Ends at the last album flagged selected, or 0 if none is; for example, albums A,
                // B, C with B selected give 1, and moving from page 0 to page 1 reports
                // onPageSelected(1) through the listener.
                var currentIndex = 0
                albums.indices.forEach { index ->
                    val tempAlbum = albums[index]
                    val pageView = PicturePageView(context)
                    // The parent fragment and the selection map are passed to the page before init
                    // is called on it.
                    pageView.mParentFragment = mParentFragment
                    pageView.selectedPictureInfoMapInfo = selectedPictureInfoMapInfo
                    pageView.init(tempAlbum, from, targetAlbumCode)
                    pageViews.add(pageView)
                    if (tempAlbum.isAlbumSelected()) {
                        currentIndex = index
                    }
                }
                (findCachedView(R.id.mShowViewPager) as ScrollControllableViewPager).adapter?.notifyDataSetChanged()
                if (currentIndex == 0) {
                    onPageSelected(0)
                }
                (findCachedView(R.id.mShowViewPager) as ScrollControllableViewPager).setCurrentItem(
                    currentIndex,
                    false
                )
            }
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
    }

    override fun onPageSelected(position: Int) {
        //在这发一个切换消息
        pageViews[position].refresh()
        // A null albums list sends an empty id; flag false marks this event as a report of the
        // shown page rather than a request to jump.
        EventBusFacade.postEvent(
            AlbumSelection(
                albums?.get(position)?.getAlbumId() ?: "",
                flag = false
            )
        )
    }
}
