/*
 * Listens to page changes on the prerecord ViewPager2 and writes page selections made by the user
 * into the view model as the current tab. Both callbacks first check a bit in
 * SwordSwitches.switches9. When that bit is set and SwordProxy reports the call as supported, the
 * callback returns before running its normal body, including the super call.
 */
package com.tencent.ralroza.record.module.prerecord.fragment

import androidx.viewpager2.widget.ViewPager2
import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import prerecord.binding.PrerecordBinding

internal class PageChangeCallback(
    private val binding: PrerecordBinding,
    private val fragment: PrerecordContainerFragment
) : ViewPager2.OnPageChangeCallback() {

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        val switches9 = SwordSwitches.switches9
        if (switches9 != null && (switches9[234].toInt() shr 0 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(position, positionOffset, positionOffsetPixels), this, 21073).isSupported
        ) {
            return
        }
        super.onPageScrolled(position, positionOffset, positionOffsetPixels)
    }

    override fun onPageSelected(position: Int) {
        val switches9 = SwordSwitches.switches9
        if (switches9 != null && (switches9[233].toInt() shr 0 and 1) > 0 &&
            SwordProxy.proxyOneArg(position, this, 21065).isSupported
        ) {
            return
        }
        super.onPageSelected(position)
        // The scroll state is read at the moment of selection, because only a non-idle state marks
        // the change as coming from a drag or its settling.
        val s = binding.mViewPager.scrollState
        LogUtil.i("PrerecordContainerFragment", "mViewPager onPageSelected:" + position + " scrollState:" + s)
        // Only react to selections made by the user swiping
        if (s != ViewPager2.SCROLL_STATE_IDLE) {
            fragment.viewModelOf().setCurrentTabByIndex(position)
        }
    }
}
