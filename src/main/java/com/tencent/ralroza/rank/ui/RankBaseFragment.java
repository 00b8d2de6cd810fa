/*
 * Shows an empty-state or error tip in place of a list, or only a toast when the list already has
 * items, and hides it again on request. The tip comes from the ViewStub tipCot, which getTip
 * inflates on first use and caches in tip and mTip, so tipCot must be assigned before the first
 * showTip. showTip and hideTip touch views directly on the main looper; from any other thread they
 * pass post a runnable that calls them again with the same arguments. The last such runnable is
 * kept in a field so onDestroy can remove it. doSafeInflate is a separate inflate helper that
 * retries once after an OutOfMemoryError.
 */
package com.tencent.ralroza.rank.ui;

import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.component.utils.LogUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.lib_common_ui.widget.listview.RefreshableListView;
import com.tencent.ralroza.uiframework.container.KtvBaseFragment;
import com.lordaren.base.util.ToastUtils;
import com.belrinor.singpal.R;

import app.audio.GlobalRuntime;

public class RankBaseFragment extends KtvBaseFragment {
    public String TAG = "RankBaseFragment";
    public View mTip;
    public ViewStub tipCot;
    public Holder tip;
    /**
     * These four strings are read from resources once, when the instance is built, so
     * GlobalRuntime resources must be ready by then; showTip compares msg to them with equals, so
     * only equal text gets the retry suffix and the empty image.
     */
    public final String NO_WIFI = GlobalRuntime.getResources3().getString(R.string.app_no_network);
    public final String NO_DATA = GlobalRuntime.getResources3().getString(R.string.not_find_song);
    public final String NETWORK_ERROR = GlobalRuntime.getResources3().getString(R.string.network_not_stable);
    public final String CLICK_RETRY = GlobalRuntime.getResources3().getString(R.string.click_try);

    /**
     * Each off-main-thread call overwrites these, so only the most recently posted runnable of
     * each kind can still be removed in onDestroy.
     */
    private Runnable hideTipsRunnable;
    private Runnable showTipsRunnable;

    /**
     * Returns null when both inflate attempts run out of memory, after showing a toast, so callers
     * must handle a null view.
     */
    public View doSafeInflate(LayoutInflater inflater, int layoutId) {
        byte[] switches14 = SwordSwitches.switches14;
        // When this switch bit is set and the proxy reports the call as supported, the proxy's
        // result is returned and the body is skipped; every method below uses the same guard with
        // its own bit and id, some written as one negated condition.
        if (switches14 != null && ((switches14[278] >> 2) & 1) > 0) {
            SwordProxyResult proxyMoreArgs = SwordProxy.proxyMoreArgs(new Object[]{inflater, Integer.valueOf(layoutId)}, this, 33427);
            if (proxyMoreArgs.isSupported) {
                return (View) proxyMoreArgs.result;
            }
        }
        View v = null;
        try {
            // A null root means the view is not attached and the XML root's layout params get no
            // parent to resolve against.
            v = inflater.inflate(layoutId, null);
        } catch (OutOfMemoryError e) {
            try {
                LogUtil.v(TAG, "onCreateView ->first inflate[oom], gc");
                // The second inflate runs after a GC request; if it fails too, v stays null and
                // only a toast reports it.
                System.gc();

                LogUtil.v(TAG, "onCreateView -> retry again");
                v = inflater.inflate(layoutId, null);
            } catch (OutOfMemoryError ex) {
                LogUtil.v(TAG, "onCreateView ->second inflate[oom], finish self.");
                ToastUtils.showShortRes(R.string.memory_full_cannot_init);
            }
        }
        return v;
    }

    public static class Holder {
        public ViewGroup rootView;
        public ImageView imageView;
        public TextView textView;
    }

    /**
     * Creates the holder on the first call only, because a ViewStub is replaced in its parent by
     * its layout and cannot be inflated a second time; later calls return the cached holder.
     */
    public Holder getTip() {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 != null && ((switches14[286] >> 1) & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(null, this, 33490);
            if (proxyOneArg.isSupported) {
                return (Holder) proxyOneArg.result;
            }
        }
        if (tip == null) {
            tip = new Holder();
            View view = tipCot.inflate();
            // mTip and tip.rootView point to the same inflated view; mTip stays null until getTip
            // first runs, so an earlier hideTip only makes the list visible.
            mTip = view;
            // The inflated layout is expected to hold commImg and commText; findViewById returns
            // null for either if it is absent.
            tip.imageView = view.findViewById(R.id.commImg);
            tip.textView = view.findViewById(R.id.commText);
            tip.rootView = (ViewGroup) view;
        }
        return tip;
    }

    /**
     * Hides the tip and shows the list; view may be null, in which case only the tip is hidden.
     */
    public void hideTip(final RefreshableListView view) {
        if (SwordSwitches.switches14 == null || ((SwordSwitches.switches14[284] >> 0) & 1) <= 0 || !SwordProxy.proxyOneArg(view, this, 33473).isSupported) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                if (mTip != null) {
                    mTip.setVisibility(View.GONE);
                }
                if (view != null) {
                    view.setVisibility(View.VISIBLE);
                }
            } else {
                // The runnable repeats the proxy guard and then re-enters hideTip, which runs the
                // main-looper branch if it executes on the main thread.
                hideTipsRunnable = () -> {
                    if (SwordSwitches.switches14 == null || ((SwordSwitches.switches14[287] >> 2) & 1) <= 0 || !SwordProxy.proxyOneArg(view, RankBaseFragment.this, 33499).isSupported) {
                        hideTip(view);
                    }
                };
                post(hideTipsRunnable);
            }
        }
    }

    @Override
    public void onDestroy() {
        // super.onDestroy runs first; the held runnables are then removed and cleared so they do
        // not show or hide views afterwards.
        if (SwordSwitches.switches14 == null || ((SwordSwitches.switches14[285] >> 1) & 1) <= 0 || !SwordProxy.proxyOneArg(null, this, 33482).isSupported) {
            super.onDestroy();
            if (showTipsRunnable != null) {
                removeRunnable(showTipsRunnable);
                showTipsRunnable = null;
            }
            if (hideTipsRunnable != null) {
                removeRunnable(hideTipsRunnable);
                hideTipsRunnable = null;
            }
        }
    }

    /**
     * Shows msg as a toast when the adapter has items, otherwise fills and shows the tip and hides
     * the list; adapter is read before the thread check, so it must be non-null on every path.
     */
    public void showTip(final String msg, final BaseAdapter adapter, final RefreshableListView com) {
        if (SwordSwitches.switches14 == null || ((SwordSwitches.switches14[280] >> 2) & 1) <= 0 || !SwordProxy.proxyMoreArgs(new Object[]{msg, adapter, com}, this, 33443).isSupported) {
            // The posted runnable calls showTip again, which reads the count again on the thread
            // that runs it.
            final int count = adapter.getCount();
            if (Looper.myLooper() == Looper.getMainLooper()) {
                if (count > 0) {
                    ToastUtils.showActivityText(getActivity(), msg);
                    return;
                }
                try {
                    // For msg equal to NO_DATA the empty drawable is set and the text becomes
                    // NO_DATA followed by CLICK_RETRY; NETWORK_ERROR clears the image (resource 0)
                    // yet still gets the suffix; any other msg gets a cleared image and plain
                    // text.
                    if (NO_WIFI.equals(msg) || NO_DATA.equals(msg)) {
                        getTip().imageView.setImageResource(R.drawable.empty);
                    } else {
                        getTip().imageView.setImageResource(0);
                    }
                } catch (OutOfMemoryError e) {
                    System.gc();
                    System.gc();
                }

                if (NO_WIFI.equals(msg) || NO_DATA.equals(msg) || NETWORK_ERROR.equals(msg)) {
                    getTip().textView.setText(msg + CLICK_RETRY);
                } else {
                    getTip().textView.setText(msg);
                }
                if (mTip != null)
                    mTip.setVisibility(View.VISIBLE);
                if (com != null)
                    com.setVisibility(View.GONE);
            } else {
                showTipsRunnable = () -> {
                    if (SwordSwitches.switches14 == null || ((SwordSwitches.switches14[288] >> 6) & 1) <= 0 || !SwordProxy.proxyMoreArgs(new Object[]{msg, adapter, com}, this, 33511).isSupported) {
                        showTip(msg, adapter, com);
                    }
                };
                post(showTipsRunnable);
            }
        }
    }
}
