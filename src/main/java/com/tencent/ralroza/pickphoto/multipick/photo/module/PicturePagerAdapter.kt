/*
 * Feeds a fixed list of PicturePageView pages to a ViewPager, with each page view serving as its
 * own page key. instantiateItem adds the view at that position to the container and returns it,
 * isViewFromObject compares by equality, and destroyItem removes the same view again. The list is
 * kept as given, and the page count is its size. Most methods first test a
 * SwordSwitches.switches16 bit and return SwordProxy's result when it reports the call supported.
 */
package com.tencent.ralroza.pickphoto.multipick.photo.module

import com.tencent.wesing.pickphoto.multipick.photo.module.PicturePageView

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches

internal class PicturePagerAdapter(private val viewList: List<PicturePageView>) : PagerAdapter() {
    override fun getCount(): Int {
        val switches16 = SwordSwitches.switches16
        if (switches16 != null && (switches16[131].toInt() shr 6 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 37055)
            if (result.isSupported) {
                return result.result as Int
            }
        }
        return viewList.size
    }

    override fun isViewFromObject(view: View, o: Any): Boolean {
        val switches16 = SwordSwitches.switches16
        if (switches16 != null && (switches16[131].toInt() shr 0 and 1) > 0) {
            val result = SwordProxy.proxyMoreArgs(arrayOf<Any?>(view, o), this, 37049)
            if (result.isSupported) {
                return result.result as Boolean
            }
        }
        return view == o
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val switches16 = SwordSwitches.switches16
        if (switches16 != null && (switches16[132].toInt() shr 5 and 1) > 0) {
            val result = SwordProxy.proxyMoreArgs(arrayOf<Any?>(container, position), this, 37062)
            if (result.isSupported) {
                return result.result
            }
        }
        // The same view instance is added each time its page comes into range, so it must have no
        // parent then. Otherwise addView throws, which is why destroyItem removes it.
        container.addView(viewList[position])
        return viewList[position]
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        val switches16 = SwordSwitches.switches16
        if (switches16 != null && (switches16[133].toInt() shr 3 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(container, position, `object`), this, 37068).isSupported
        ) {
            return
        }
        container.removeView(viewList[position])
    }

    /**
     * Every page title is empty.
     */
    override fun getPageTitle(position: Int): CharSequence? {
        return ""
    }
}
