/*
 * Shows the user's collection as two swipeable pages, covers and playlists, under a tab bar and a
 * title bar. onCreateView inflates the layout and then calls initView, initData, bindListeners and
 * setTabTitles in that order. bindListeners and onResume cast pages[0] and pages[1], so initView
 * must fill pages first. Selecting a page forwards to that layout's own resume or visible hook.
 * Every fragment resume reports the page and refreshes both pages.
 */
package com.tencent.karaoke.module.user.ui

import app.account.AccountFacade
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.lordaren.base.util.Arrays
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.common.constants.RalroZaConstants
import com.tencent.karaoke.module.user.ui.view.PlaylistCollectionLayout
import com.tencent.karaoke.module.user.ui.view.UgcCollectionLayout
import com.tencent.ralroza.lib_common_ui.widget.CommonTitleBar
import com.tencent.ralroza.lib_common_ui.widget.tablayout.SecondNavigationTabLayout
import com.tencent.ralroza.lib_common_ui.widget.viewpager.RtlViewPager
import com.tencent.ralroza.uiframework.container.KtvBaseFragment
import com.belrinor.singpal.R
import app.audio.GlobalRuntime

/**
 * 用户-我的收藏
 */
class NewUserCollectionFragment : KtvBaseFragment() {
    companion object {
        init {
            // This runs when the class is first initialised and pairs this fragment with
            // UserCollectionActivity through bindActivity.
            bindActivity(NewUserCollectionFragment::class.java, UserCollectionActivity::class.java)
        }
    }

    private var rootView: View? = null
    private var titleBar: CommonTitleBar? = null
    private var tabLayout: SecondNavigationTabLayout? = null

    private var viewPager: RtlViewPager? = null
    /**
     * Index 0 must hold a UgcCollectionLayout and index 1 a PlaylistCollectionLayout, because the
     * casts in onResume and bindListeners throw ClassCastException otherwise.
     */
    private val pages = ArrayList<View>()

    fun initData() { }

    fun setTabTitles() {
        // The titles follow the order of pages, so tab 0 labels the cover page and tab 1 the
        // playlist page.
        tabLayout?.setTitles(
            Arrays.asList(
                GlobalRuntime.getResources().getString(R.string.my_cover),
                GlobalRuntime.getResources().getString(R.string.my_playlist)
            )
        )
    }

    fun initView() {
        titleBar = rootView?.findViewById(R.id.new_collection_fragment_ctb)
        titleBar?.setTitle(R.string.my_collect_tip)
        tabLayout = rootView?.findViewById(R.id.new_collection_fragment_tab)
        viewPager = rootView?.findViewById(R.id.new_collection_fragment_vp)
        val ugcLayout = UgcCollectionLayout(this)
        val playlistLayout = PlaylistCollectionLayout(this)
        // The list is cleared so that a second onCreateView builds exactly two fresh layouts
        // instead of appending to the old ones.
        pages.clear()
        pages.add(ugcLayout as View)
        pages.add(playlistLayout as View)
        viewPager?.adapter = CollectionPagerAdapter(pages)
        tabLayout?.setupWithViewPager(viewPager)
        val dividerLineView = rootView?.findViewById<View>(R.id.new_collection_fragment_dividerLineView)

        // The tab bar casts a shadow along its bounds, and the divider line below it is hidden.
        tabLayout?.elevation = RalroZaConstants.titleBarElevation
        tabLayout?.outlineProvider = ViewOutlineProvider.BOUNDS
        dividerLineView?.visibility = View.GONE
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        setNavigateVisible(false)
        rootView = inflater.inflate(R.layout.new_user_collection_fragment, container, false)
        initView()
        initData()
        bindListeners()
        setTabTitles()
        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Both pages are refreshed on every resume, not only the page that is showing.
        KaraokeProvider.getReporter().userReporter.reportPageResume(AccountFacade.lastLoginTime)
        (pages[0] as UgcCollectionLayout).clearCacheOnLogout()
        (pages[1] as PlaylistCollectionLayout).clearAndRefresh()
    }


    /**
     * Page 0 is showing at first without any onPageSelected event, so its onResume is called
     * directly after the page listener is attached.
     */
    fun bindListeners() {
        titleBar?.setOnBackLayoutClickListener {
            onNavigateUp()
            finish()
        }
        viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(p0: Int) {}
            override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {}
            override fun onPageSelected(position: Int) {
                // Positions other than 0 and 1 do nothing.
                when (position) {
                    0 -> (pages[position] as UgcCollectionLayout).onResume()
                    1 -> (pages[position] as PlaylistCollectionLayout).onVisible()
                }
            }
        })
        (pages[0] as UgcCollectionLayout).onResume()
    }

    /**
     * The page views serve as their own keys. instantiateItem adds and returns the view,
     * isViewFromObject compares with ==, and destroyItem removes the view while the list keeps it,
     * so it can be added again later.
     */
    class CollectionPagerAdapter(private val viewList: List<View>) : PagerAdapter() {
        override fun getCount(): Int = viewList.size

        override fun isViewFromObject(view: View, obj: Any): Boolean = view == obj

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            container.addView(viewList[position])
            return viewList[position]
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(viewList[position])
        }
    }
}
