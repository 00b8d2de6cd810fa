package com.tencent.karaoke.module.detail.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The detail page's card pager (R.id.card_viewpager): a ViewPager whose page listeners are
 * PageChangeListeners, as LoopPagerAdapter registers itself.
 */
public class ViewPager2 extends ViewPager {
    /** A ViewPager page listener, under the name the loop adapter implements. */
    public interface PageChangeListener extends ViewPager.OnPageChangeListener {
    }

    public ViewPager2(Context context) {
        super(context);
    }

    public ViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
