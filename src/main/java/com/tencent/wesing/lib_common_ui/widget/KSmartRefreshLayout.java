/*
 * SmartRefreshLayout that, each time it is attached, turns off load-more for content shorter than
 * the view and fills the classic header and footer with the app's string resources. Callers then
 * report through setHasMoreData whether more pages exist. The instanceof checks leave a header or
 * footer of another type, or none at all, untouched. Both methods can be skipped by SwordProxy
 * when a bit in SwordSwitches.switches21 is set.
 */
package com.tencent.wesing.lib_common_ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.tencent.wesing.lib_common_ui.smartrefresh.footer.ClassicsFooter;
import com.tencent.wesing.lib_common_ui.smartrefresh.header.ClassicsHeader;
import com.belrinor.singpal.R;

public class KSmartRefreshLayout extends SmartRefreshLayout {

    public KSmartRefreshLayout(Context context) {
        super(context);
    }

    public KSmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onAttachedToWindow() {
        byte[] switches = SwordSwitches.switches21;
        if (switches != null && (switches[123] >> 2 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 48987).isSupported) {
            return;
        }
        super.onAttachedToWindow();
        // Set on every attach, after super, so it overrides any value given before attaching.
        setEnableLoadMoreWhenContentNotFull(false);

        // Texts are set only here, so a header or footer installed after attaching keeps its own
        // texts until the next attach.
        RefreshHeader header = this.getRefreshHeader();
        if(header instanceof ClassicsHeader) {
            ((ClassicsHeader) header).setPullingText(getContext().getString(R.string.app_list_header_refresh_pull_down));
            ((ClassicsHeader) header).setRefreshingText(getContext().getString(R.string.app_list_header_refreshing));
            ((ClassicsHeader) header).setReleaseText(getContext().getString(R.string.app_list_header_refresh_let_go));
        }
        RefreshFooter footer = this.getRefreshFooter();
        if(footer instanceof ClassicsFooter) {
            ((ClassicsFooter)footer).setPullingText(getContext().getString(R.string.app_list_footer_load_pull_up));
            ((ClassicsFooter)footer).setLoadingText(getContext().getString(R.string.app_list_header_refresh_loading));
            ((ClassicsFooter)footer).setReleaseText(getContext().getString(R.string.app_list_footer_load_let_go));
            ((ClassicsFooter)footer).setNoMoreDataText(getContext().getString(R.string.app_list_header_refresh_lock));
        }
    }


    /**
     * Ends the current load in both branches. True re-enables load-more and clears any earlier
     * no-more-data state. False puts the footer into the no-more-data state, which shows the text
     * set on attach.
     */
    public void setHasMoreData(boolean hasMore) {
        byte[] switches = SwordSwitches.switches21;
        if (switches != null && (switches[124] >> 6 & 1) > 0
                && SwordProxy.proxyOneArg(hasMore, this, 48999).isSupported) {
            return;
        }
        if (hasMore) {
            setEnableLoadMore(true);
            finishLoadMore();
            resetNoMoreData();
        } else {
            finishLoadMoreWithNoMoreData();
        }
    }
}
