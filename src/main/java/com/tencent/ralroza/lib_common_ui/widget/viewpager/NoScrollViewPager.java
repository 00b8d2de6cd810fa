package com.tencent.ralroza.lib_common_ui.widget.viewpager;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The scroll-controllable pager under the name and switch that the song page gives it: with
 * noScroll set, a swipe doesn't turn the page.
 */
public class NoScrollViewPager extends ScrollControllableViewPager {

    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNoScroll(boolean noScroll) {
        setScrollAble(!noScroll);
    }
}
