/*
 * Pager adapter for the detail page. It builds a page view only for items of type 2, an
 * IncomeRankView filled from the item's fragment, topic and detail response. It inherits the
 * looping and page caching from LoopPagerAdapter.
 */
package com.tencent.karaoke.module.detail.adapter;

import android.content.Context;
import android.view.View;

import com.tencent.karaoke.module.detail.ui.view.IncomeRankView;
import com.tencent.karaoke.module.detail.ui.view.ViewPager2;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import java.util.List;

public class DetailPagerAdapter extends LoopPagerAdapter<DetailPageItem> {
    public DetailPagerAdapter(Context context, List<DetailPageItem> items, ViewPager2 viewPager) {
        super(context, items, viewPager);
    }

    @Override
    public View createPageView(DetailPageItem item, int position) {
        byte[] switches12 = SwordSwitches.switches12;
        // When this switch bit is set and the proxy reports support, the proxy's result is
        // returned in place of the view built below.
        if (switches12 != null && (switches12[235] >> 1 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{item, position}, this, 28282);
            if (result.isSupported) {
                return (View) result.result;
            }
        }
        // Only type 2 items produce a view; any other type returns null, and the base adapter
        // still adds that null to its page list.
        if (item.type == 2) {
            IncomeRankView rankView = new IncomeRankView(getContext());
            rankView.setData(item.fragment, item.ugcTopic, item.detailRsp);
            return rankView;
        }

        return null;
    }
}
