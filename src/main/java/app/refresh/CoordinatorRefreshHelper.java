/*
 * Couples a refresh layout to the app bars of a CoordinatorLayout. When the given view is a
 * CoordinatorLayout, it turns off nested scrolling on the refresh layout and attaches to each
 * AppBarLayout child a callback that reports two booleans to listener. The static method first
 * tests a bit in SwordSwitches.switches21 and returns early when SwordProxy reports the call
 * supported. Any Throwable raised during setup is printed and swallowed.
 */
package app.refresh;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.refresh.listener.CoordinatorListener;

import com.google.android.material.appbar.AppBarLayout;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.scwang.smart.refresh.layout.api.RefreshKernel;

public class CoordinatorRefreshHelper {

    public static void linkCoordinatorScroll(final View view, RefreshKernel kernal, final CoordinatorListener listener) {
        byte[] switches = SwordSwitches.switches21;
        if (switches != null && ((switches[101] >> 2) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{view, kernal, listener}, null, 48811);
            if (proxyResult.isSupported) {
                return;
            }
        }
        try {
            // Any other view type leaves both the refresh layout and the children untouched.
            if (view instanceof CoordinatorLayout) {
                kernal.getRefreshLayout().setEnableNestedScroll(false);
                ViewGroup viewGroup = (ViewGroup) view;
                // Children are scanned from last to first, and every AppBarLayout found gets its
                // own callback, not only the first one.
                for (int i = viewGroup.getChildCount() - 1; i >= 0; i--) {
                    View child = viewGroup.getChildAt(i);
                    if (child instanceof AppBarLayout) {
                        ((AppBarLayout) child).d(new AppBarLayout.g_2() {
                            @Override
                            public void a(AppBarLayout appBarLayout, int verticalOffset) {
                                byte[] switches = SwordSwitches.switches21;
                                if (switches != null && ((switches[100] >> 7) & 1) > 0) {
                                    SwordProxyResult proxyResult2 = SwordProxy.proxyMoreArgs(new Object[]{appBarLayout, Integer.valueOf(verticalOffset)}, this, 48808);
                                    if (proxyResult2.isSupported) {
                                        return;
                                    }
                                }
                                // The first flag is true when verticalOffset is at least 0. The
                                // second is true once totalScrollRange plus verticalOffset is 0 or
                                // less: a range of 300 with offset -300 gives 0 and true, while
                                // offset -120 gives 180 and false.
                                listener.onCoordinatorUpdate(verticalOffset >= 0, appBarLayout.getTotalScrollRange() + verticalOffset <= 0);
                            }
                        });
                    }
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
