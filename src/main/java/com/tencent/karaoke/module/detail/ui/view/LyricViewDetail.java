/*
 * Lyric view for the detail page that inflates its own scroll and internal views and offers the
 * scroll view as the scrollable child of a ScrollableHelper container. The constructor fills the
 * inherited scrollView and internalView fields. It then initialises the internal view from the
 * inherited attribute and applies isScrollEnable to the scroller.
 */
package com.tencent.karaoke.module.detail.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.tencent.lyric.widget.LyricView;
import com.tencent.lyric.widget.LyricViewInternalDetail;
import com.tencent.lyric.widget.LyricViewScroll;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.wesing.lib_common_ui.widget.scrollview.ScrollableHelper;
import com.belrinor.singpal.R;

public class LyricViewDetail extends LyricView implements ScrollableHelper.ScrollableContainer {

    public LyricViewDetail(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        // Inflated into this view, so the ids below resolve against its own children.
        View view = LayoutInflater.from(context).inflate(R.layout.module_widget_layout_lyric_detail, this);

        scrollView = (LyricViewScroll) view.findViewById(R.id.widget_lyric_scroll);
        internalView = (LyricViewInternalDetail) view.findViewById(R.id.widget_lyric_internal);
        // Runs after inflation, so the internal view exists before it is initialised.
        internalView.init(attribute);
        scrollView.setScrollEnable(isScrollEnable());
    }

    @Override
    public View getScrollableView() {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[262] >> 6 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 28503);
            if (proxyResult.isSupported) {
                return (View) proxyResult.result;
            }
        }
        // Hands the lyric scroller to the container contract.
        return getScrollView();
    }

    public void setScrollListener(LyricViewScroll.ScrollListener listener) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[262] >> 1 & 1) > 0
                && SwordProxy.proxyOneArg(listener, this, 28498).isSupported) {
            return;
        }
        // Depends on the constructor having assigned scrollView.
        scrollView.setScrollListener(listener);
    }
}
