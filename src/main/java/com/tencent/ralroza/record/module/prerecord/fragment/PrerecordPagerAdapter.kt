/*
 * Feeds a ViewPager2 from a list of fragments that already exist. createFragment returns the
 * instance stored at the requested position, and getItemCount reports the list size, so the list
 * must hold one entry per page before the pager asks for it.
 */
package com.tencent.ralroza.record.module.prerecord.fragment

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.uiframework.container.KtvBaseFragment

class PrerecordPagerAdapter(
    fragment: KtvBaseFragment,
    fragmentLists: ArrayList<KtvBaseFragment>
) : FragmentStateAdapter(fragment) {

    @JvmField
    var fragments: ArrayList<KtvBaseFragment> = fragmentLists

    override fun createFragment(position: Int): Fragment {
        val switches9 = SwordSwitches.switches9
        // When this bit of SwordSwitches.switches9 is set and SwordProxy reports the call
        // supported, the proxy's result is returned instead of the list entry.
        if (switches9 != null && ((switches9[249].toInt() shr 4) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(position, this, 21197)
            if (result.isSupported) {
                return result.result as Fragment
            }
        }
        return fragments[position]
    }

    override fun getItemCount(): Int {
        val switches9 = SwordSwitches.switches9
        if (switches9 != null && ((switches9[249].toInt() shr 2) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 21195)
            if (result.isSupported) {
                return result.result as Int
            }
        }
        return fragments.size
    }
}
