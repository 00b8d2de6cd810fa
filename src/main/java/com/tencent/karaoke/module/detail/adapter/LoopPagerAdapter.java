/*
 * Pager adapter that seems to loop without end. The constructor pads the item list with a copy of
 * the last item at the front and a copy of the first at the end, then builds every page view once
 * and caches it. instantiateItem and destroyItem only attach and detach those cached views. The
 * adapter listens to its own ViewPager2: onPageSelected records the position, and the next
 * scroll-state change jumps from a padding page to the real page it copies.
 */
package com.tencent.karaoke.module.detail.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.tencent.karaoke.module.detail.ui.view.ViewPager2;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import java.util.LinkedList;
import java.util.List;

/**
 * 可以无限循环的 PagerAdapter
 */
public abstract class LoopPagerAdapter<T> extends PagerAdapter implements ViewPager2.PageChangeListener {
    public Context context;
    public List<T> items;
    /**
     * Holds one cached view per padded item, index for index, so pager positions map straight into
     * it.
     */
    public List<View> pageViews = new LinkedList<>();
    public ViewPager2 viewPager;
    /**
     * Last position reported by onPageSelected, read by onPageScrollStateChanged to detect a
     * padding page.
     */
    public int currentPosition;

    public LoopPagerAdapter(Context context, List<T> items, ViewPager2 viewPager) {
        this.context = context;
        this.items = items;
        this.viewPager = viewPager;
        // A null or empty list builds no pages and registers no listener, so getCount stays 0.
        if (null != items && items.size() >= 1) {
            pageViews = new LinkedList<>();

            // The padding is inserted into the list that was passed in, so the caller sees the two
            // extra copies, and that list must accept add.
            if (this.items.size() > 1) {
                // 这部分逻辑只是为了保证能无限滑动，看不懂是正常的
                // 无限循环需要在原来的基础上，往头部和尾部添加 2 个元素占位
                this.items.add(0, this.items.get(this.items.size() - 1));
                // 注意上面添加了元素，这里的 items.get(1) 等价于原本的 items.get(0)
                this.items.add(this.items.get(1));

                int i = 0;
                // Example: [A,B,C] becomes [C,A,B,C,A], so mSize is 3 and the positions passed are
                // 3,1,2,3,1, each copy getting the same position as the real item it repeats.
                int mSize = items.size() - 2;
                for (T item : items) {
                    int j = i % mSize;
                    View view;
                    if (j == 0) {
                        view = createPageView(item, mSize);
                    } else if (j == 1) {
                        view = createPageView(item, 1);
                    } else {
                        view = createPageView(item, i);
                    }
                    pageViews.add(view);
                    i++;
                }
            } else {
                // A single item gets no padding and its page gets position 0.
                pageViews.add(createPageView(this.items.get(0), 0));
            }

            this.viewPager.addOnPageChangeListener(this);
        }
    }

    public abstract View createPageView(T item, int position);

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[240] >> 7 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{container, position, object}, this, 28328).isSupported) {
            return;
        }
        // The view is taken from the cache instead of the passed object, and it stays cached for
        // reuse.
        container.removeView(pageViews.get(position));
    }

    @Override
    public int getCount() {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[241] >> 4 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 28333);
            if (result.isSupported) {
                return (Integer) result.result;
            }
        }
        // Counts the padded pages, e.g. 5 for three real items.
        return pageViews.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[240] >> 0 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{container, position}, this, 28321);
            if (result.isSupported) {
                return result.result;
            }
        }
        View view = pageViews.get(position);
        container.addView(view);
        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Matches by identity, since instantiateItem returns the cached view itself.
        return view == object;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // no-op
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[238] >> 7 & 1) > 0
                && SwordProxy.proxyOneArg(state, this, 28312).isSupported) {
            return;
        }
        // With [C,A,B,C,A], landing on 0 jumps to 3 and landing on 4 jumps to 1, both without
        // animation. This runs on every scroll-state change, not only when scrolling stops.
        if (pageViews.size() > 1) {
            // 每次到达边界的时候需要瞬间切换到另一个边界以实现滚动时始终无限加载的错觉
            if (currentPosition == 0) {
                viewPager.setCurrentItem(pageViews.size() - 2, false);
            } else if (currentPosition == pageViews.size() - 1) {
                viewPager.setCurrentItem(1, false);
            }
        }
    }

    @Override
    public void onPageSelected(int position) {
        currentPosition = position;
    }

    public Context getContext() {
        return context;
    }
}
