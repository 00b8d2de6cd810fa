/*
 * Sets up a SmartRefreshLayout for the right-hand live list once it is attached to a window. The
 * header's and footer's pull, refresh or load, and release prompts are set to empty strings. The
 * footer's no-more-data text comes from a string resource. Text changes only when the header is a
 * ClassicsHeader or the footer is a ClassicsFooter.
 */
package com.tencent.karaoke.module.live.rightlist

import android.content.Context
import android.util.AttributeSet
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.wesing.lib_common_ui.smartrefresh.footer.ClassicsFooter
import com.tencent.wesing.lib_common_ui.smartrefresh.header.ClassicsHeader
import com.belrinor.singpal.R

class LiveRightListRefreshLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    SmartRefreshLayout(context, attrs) {
    override fun onAttachedToWindow() {
        val switches7 = SwordSwitches.switches7
        // If the switch bit is set and the proxy reports the call as supported, both the super
        // call and the prompt setup are skipped.
        if (switches7 != null && ((switches7[135].toInt() shr 7) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 15488).isSupported
        ) {
            return
        }

        super.onAttachedToWindow()
        // 下拉/上拉的文字提示在代码中修改
        if (refreshHeader is ClassicsHeader) {
            (refreshHeader as ClassicsHeader).setPullingText("")
            (refreshHeader as ClassicsHeader).setRefreshingText("")
            (refreshHeader as ClassicsHeader).setReleaseText("")
        }
        if (refreshFooter is ClassicsFooter) {
            (refreshFooter as ClassicsFooter).setPullingText("")
            (refreshFooter as ClassicsFooter).setLoadingText("")
            (refreshFooter as ClassicsFooter).setReleaseText("")
            (refreshFooter as ClassicsFooter).setNoMoreDataText(context.getString(R.string.app_list_header_refresh_lock))
        }
    }
}
