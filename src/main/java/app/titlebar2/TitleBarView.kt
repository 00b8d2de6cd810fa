package app.titlebar2

import android.view.View
import androidx.viewpager.widget.ViewPager
import com.lordaren.base.util.LifecycleFragment

interface TitleBarView {

    fun setDarkMode(isDarkMode: Boolean)

    fun setViewPager(viewPager: ViewPager?)

    fun setVisibleState(shouldShowTitleBar: Boolean)

    /**
     * position may be null, so implementations must cope with a missing index; the result is a
     * Boolean.
     */
    fun showAvatar(position: Int?, avatar: String?, duration: Long): Boolean

    fun setParentFragment(fragment: LifecycleFragment?)

    fun getViewAt(index: Int): View?

    fun setItemState(index: Int, get: Boolean)

    /** Shows or hides the red dot of the tab at [index]. */
    fun setTabRedDot(index: Int, show: Boolean) = setItemState(index, show)

    fun getTabView(index: Int): View? = getViewAt(index)

    /** Marks the social tab (the bar's default tab) selected or not. */
    fun setSocialTabSelected(selected: Boolean) = setVisibleState(selected)
}
