/*
 * A TabLayout whose tabs get start and end margins from XML, applied through TabMarginHelper once
 * layout has run. The margins are read once in the constructor, and setupTabs posts their
 * application; it runs again after setupWithViewPager. Visibility changes, margin application and
 * title updates are all posted to the view's message queue, so they run in the order requested,
 * after any pending setup.
 */
package com.tencent.ralroza.lib_common_ui.widget.tablayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.tencent.karaoke.R;

import app.tabs.TabMarginHelper;

import java.util.List;

public class SecondNavigationTabLayout extends TabLayout {

    public int tabMarginStart;
    public int tabMarginEnd;

    public SecondNavigationTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SecondNavigationTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.TabLayoutStyle, defStyleAttr, 0);
        int tabPadding = getResources().getDimensionPixelSize(com.belrinor.singpal.R.dimen.tab_layout_margin);
        // Indices 0 and 1 are the first two attributes of the TabLayoutStyle styleable. If either
        // is missing, it falls back to the tab_layout_margin dimension.
        this.tabMarginStart = ta.getDimensionPixelSize(0, tabPadding);
        this.tabMarginEnd = ta.getDimensionPixelSize(1, tabPadding);
        ta.recycle();

        setupTabs();
    }

    @Override
    public void setupWithViewPager(@Nullable ViewPager viewPager) {
        super.setupWithViewPager(viewPager);
        // The base call rebuilds the tabs from the pager, so the margins must be applied again to
        // the new tabs.
        setupTabs();
    }

    public void setupTabs() {
        // The view is hidden as INVISIBLE, which keeps its layout space, so tabs are not drawn
        // before their margins are set. Only a view that was VISIBLE is shown again afterwards.
        boolean isVisible = getVisibility() == View.VISIBLE;
        if (isVisible) {
            // super.setVisibility is used because the overridden setVisibility would defer the
            // change until after the margins are already applied.
            super.setVisibility(View.INVISIBLE);
        }

        post(() -> {
            TabMarginHelper.apply(this, tabMarginStart, tabMarginEnd);

            if (isVisible) {
                super.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void setVisibility(int visibility) {
        // Posting keeps the change behind any setupTabs runnable already queued. That runnable's
        // restore to VISIBLE therefore cannot override a caller's later GONE or INVISIBLE.
        post(() -> {
            super.setVisibility(visibility);
        });
    }

    public void setTitles(List<String> titles) {
        // Posted so that tabs from a pending setup exist first. Titles go to tabs by index: extra
        // titles are ignored and tabs beyond the list keep their text, so 3 tabs with 2 titles
        // leave the third tab unchanged.
        post(() -> {
            int tabCount = getTabCount();
            for (int i = 0; i < tabCount; i++) {
                TabLayout.Tab tab = getTabAt(i);
                if (tab != null && titles.size() > i) {
                    tab.setText(titles.get(i));
                }
            }
        });
    }
}
