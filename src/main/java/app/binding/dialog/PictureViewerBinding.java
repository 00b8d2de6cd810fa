/*
 * Binds a layout whose only view is an RtlViewPager serving as both root and pager. The
 * one-argument inflate passes a null parent and false to the three-argument inflate, which
 * inflates detached, optionally adds to the parent, and calls bind. bind casts the given view with
 * no child lookup. Each static entry first checks a bit in SwordSwitches.switches13 and returns
 * SwordProxy's result when the bit is set and the call is supported.
 */
package app.binding.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.lib_common_ui.widget.viewpager.RtlViewPager;
import com.belrinor.singpal.R;

import java.util.Objects;

public final class PictureViewerBinding implements ViewBinding {
    @NonNull
    public final RtlViewPager rootView;

    @NonNull
    public final RtlViewPager pager;

    /**
     * pager and rootView are expected to be one object; bind always passes the same pager for
     * both.
     */
    public PictureViewerBinding(@NonNull RtlViewPager rootView, @NonNull RtlViewPager pager) {
        this.rootView = rootView;
        this.pager = pager;
    }

    @Override
    @NonNull
    public RtlViewPager getRoot() {
        return rootView;
    }

    @NonNull
    public static PictureViewerBinding inflate(@NonNull LayoutInflater inflater) {
        byte[] switches13 = SwordSwitches.switches13;
        if (switches13 != null) {
            if (((switches13[259] >> 3) & 1) > 0) {
                SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(inflater, null, 30876);
                if (proxyOneArg.isSupported) {
                    return (PictureViewerBinding) proxyOneArg.result;
                }
            }
        }
        // A null parent with false inflates the pager detached and without layout params taken
        // from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PictureViewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        byte[] switches13 = SwordSwitches.switches13;
        if (switches13 != null) {
            if (((switches13[260] >> 1) & 1) > 0) {
                SwordProxyResult proxyMoreArgs = SwordProxy.proxyMoreArgs(new Object[]{inflater, parent, attachToParent}, null, 30882);
                if (proxyMoreArgs.isSupported) {
                    return (PictureViewerBinding) proxyMoreArgs.result;
                }
            }
        }
        // Inflated with attach false so bind gets the pager itself.
        View inflate = inflater.inflate(R.layout.layout_picture_viewer, parent, false);
        // parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static PictureViewerBinding bind(@NonNull View rootView) {
        byte[] switches13 = SwordSwitches.switches13;
        if (switches13 != null) {
            if (((switches13[261] >> 3) & 1) > 0) {
                SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(rootView, null, 30892);
                if (proxyOneArg.isSupported) {
                    return (PictureViewerBinding) proxyOneArg.result;
                }
            }
        }
        // Null input throws with the message "rootView"; a root that is not an RtlViewPager throws
        // ClassCastException at the cast.
        Objects.requireNonNull(rootView, "rootView");
        RtlViewPager rtlViewPager = (RtlViewPager) rootView;
        return new PictureViewerBinding(rtlViewPager, rtlViewPager);
    }
}
