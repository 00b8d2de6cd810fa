/*
 * Pages a fixed list of prebuilt views: instantiateItem adds the view at a position to the pager's
 * container and returns that view as the page key, isViewFromObject matches keys by identity, and
 * destroyItem removes the view again. The list is kept by reference, so under PagerAdapter's
 * contract, changes to it show only after notifyDataSetChanged.
 */
package com.tencent.karaoke.module.live.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import java.util.ArrayList;

public class LiveViewPagerAdapter extends PagerAdapter {
    public ArrayList<View> views;

    public LiveViewPagerAdapter(ArrayList<View> views) {
        this.views = views;
    }

    @Override
    public int getCount() {
        byte[] switches = SwordSwitches.switches8;
        if (switches != null && ((switches[180] >> 5) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 18246);
            if (proxyResult.isSupported) {
                return (Integer) proxyResult.result;
            }
        }
        // A null list counts as zero pages.
        if (views != null) {
            return views.size();
        } else {
            return 0;
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        byte[] switches = SwordSwitches.switches8;
        if (switches != null && ((switches[181] >> 2) & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{container, position, object}, this, 18251).isSupported) {
            return;
        }
        // Removes views.get(position) rather than object; the two are the same view as long as the
        // list has not changed since instantiation.
        container.removeView(views.get(position));
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        byte[] switches = SwordSwitches.switches8;
        if (switches != null && ((switches[182] >> 0) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{container, position}, this, 18257);
            if (proxyResult.isSupported) {
                return proxyResult.result;
            }
        }
        // ViewGroup.addView throws for a view that already has a parent, so a view must have been
        // removed by destroyItem before it is instantiated again.
        container.addView(views.get(position));
        return views.get(position);
    }
}
