/*
 * Binds the record_fragment_hook layout, whose root FrameLayout is itself the only bound view.
 * Both inflate overloads lead into bind, and each static entry may return a SwordProxy result
 * instead when its bit in SwordSwitches.switches9 is set.
 */
package com.tencent.ralroza.record.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.belrinor.singpal.R;

public final class RecordFragmentHookBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Holds the same FrameLayout as rootView. bind does no child lookup, so this field and
     * getRoot() are one view.
     */
    @NonNull
    public final FrameLayout containerFrameLayout;

    private RecordFragmentHookBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout containerFrameLayout) {
        this.rootView = rootView;
        this.containerFrameLayout = containerFrameLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecordFragmentHookBinding inflate(@NonNull LayoutInflater inflater) {
        byte[] switches9 = SwordSwitches.switches9;
        // Bit 6 of element 128. For example, a value of 64 gives 64 >> 6 = 1, so the call is
        // proxied.
        if (switches9 != null && (switches9[128] >> 6 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(inflater, null, 20231);
            if (result.isSupported) {
                return (RecordFragmentHookBinding) result.result;
            }
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecordFragmentHookBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        byte[] switches9 = SwordSwitches.switches9;
        // Bit 5 of element 129. For example, a value of 32 gives 32 >> 5 = 1, so the call is
        // proxied.
        if (switches9 != null && (switches9[129] >> 5 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{inflater, parent, Boolean.valueOf(attachToParent)}, null, 20238);
            if (result.isSupported) {
                return (RecordFragmentHookBinding) result.result;
            }
        }
        // attachToRoot stays false so bind receives the inflated root. When attachToParent is
        // true, parent must be non-null for the addView below.
        View root = inflater.inflate(R.layout.record_fragment_hook, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecordFragmentHookBinding bind(@NonNull View rootView) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[130] >> 3 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(rootView, null, 20244);
            if (result.isSupported) {
                return (RecordFragmentHookBinding) result.result;
            }
        }
        // This explicit check is the only null guard, since no findChildViewById call runs first.
        // Without it, casting null would succeed and produce a binding whose fields are both null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is not a FrameLayout; this binding has no
        // missing-id message path.
        FrameLayout containerFrameLayout = (FrameLayout) rootView;

        return new RecordFragmentHookBinding((FrameLayout) rootView, containerFrameLayout);
    }
}
