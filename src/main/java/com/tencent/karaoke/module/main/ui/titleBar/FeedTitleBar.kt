/*
 * Title bar for the feed main page. It gives its AbstractMainCommonTitleBar base fixed values:
 * style, title, page id and name, search parameters, and the tab keys and tab titles. Before
 * passing a ViewPager to the base, it sets the tab text size on the navigation tab layout. View
 * lookups go through findCachedView, which stores only views that were found. Every method that
 * has a switch check defers to SwordProxy when that bit is set and the proxy reports support.
 */
package com.tencent.karaoke.module.main.ui.titleBar

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.lib_common_ui.titlebar.AbstractMainCommonTitleBar
import com.tencent.ralroza.lib_common_ui.widget.tablayout.FirstNavigationWithDotTabLayout
import com.belrinor.singpal.R

class FeedTitleBar : AbstractMainCommonTitleBar {
    /**
     * Holds views by id after the first successful findViewById. Misses are not stored, so a view
     * that appears later is still found. Made on first use: the base constructor's initView looks
     * views up before this class's fields are set.
     */
    private var viewCache5: MutableMap<Int, View?>? = null

    /**
     * Overridden to false for this title bar.
     */
    override var allCaps: Boolean? = false

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun getTitleBarStyle(): AbstractMainCommonTitleBar.TitleBarStyle = AbstractMainCommonTitleBar.TitleBarStyle.STYLE3

    override fun getTitle(): String {
            val switches20 = SwordSwitches.switches20
            if (switches20 != null && (switches20[91].toInt() shr 7 and 1) > 0) {
                val proxyOneArg = SwordProxy.proxyOneArg(null, this, 46336)
                if (proxyOneArg.isSupported) {
                    return proxyOneArg.result as String
                }
            }
            // Read from resources on each call, so it follows the current locale.
            return resources.getString(R.string.feed_title)
        }

    override fun getPageId(): String = "browse_mainPage"

    override fun getPageName(): String = "动态主页"

    /**
     * Fixed values that the base passes on for search. This page uses request type 5 and entry
     * point 1.
     */
    override fun getSearchRequestType(): Int = 5

    override fun getSearchEnterFrom(): Int = 1

    /**
     * Visibility changes requested through this method are ignored.
     */
    override fun setVisibleState(visible: Boolean) {}
    override fun getNavigationTabName(): List<String> {
            val switches20 = SwordSwitches.switches20
            if (switches20 != null && (switches20[93].toInt() shr 3 and 1) > 0) {
                val proxyOneArg = SwordProxy.proxyOneArg(null, this, 46348)
                if (proxyOneArg.isSupported) {
                    return proxyOneArg.result as List<String>
                }
            }
            // These are string keys, not display text. The display titles come from
            // getNavigationTitles; each method returns three entries.
            val navigationTabNames = ArrayList<String>()
            navigationTabNames.add("txt_follow_tab")
            navigationTabNames.add("txt_popular_tab")
            navigationTabNames.add("txt_nearby_tab")
            return navigationTabNames
        }

    override fun getNavigationTitles(): List<String> {
            val switches20 = SwordSwitches.switches20
            if (switches20 != null && (switches20[93].toInt() shr 1 and 1) > 0) {
                val proxyOneArg = SwordProxy.proxyOneArg(null, this, 46346)
                if (proxyOneArg.isSupported) {
                    return proxyOneArg.result as List<String>
                }
            }
            // Resolved from resources on each call, in the same order as the tab keys.
            val navigationTitles = ArrayList<String>()
            navigationTitles.add(resources.getString(R.string.user_following_text))
            navigationTitles.add(resources.getString(R.string.hot))
            navigationTitles.add(resources.getString(R.string.game))
            return navigationTitles
        }

    override fun findCachedView(id: Int): View? {
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && (switches20[95].toInt() shr 1 and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(id, this, 46362)
            if (proxyOneArg.isSupported) {
                return proxyOneArg.result as View?
            }
        }
        val cache = viewCache5 ?: mutableMapOf<Int, View?>().also { viewCache5 = it }
        // Because misses are never stored, null here means the id has not been found yet. For
        // example, a lookup made before the view is inflated returns null and stores nothing; a
        // later call then finds the view and caches it.
        var view = cache[id]
        if (view == null) {
            view = findViewById<View>(id)
            if (view != null) {
                cache[id] = view
            }
        }
        return view
    }

    override fun setViewPager(viewPager: ViewPager?) {
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && (switches20[92].toInt() shr 5 and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(viewPager, this, 46342)
            if (proxyOneArg.isSupported) {
                return
            }
        }
        // If the layout is not found, the size step is skipped and the base setViewPager still
        // runs.
        val tabLayout = findCachedView(R.id.navigationTabLayout) as FirstNavigationWithDotTabLayout?
        tabLayout?.mTextSize = 18
        super.setViewPager(viewPager)
    }

    companion object
}
