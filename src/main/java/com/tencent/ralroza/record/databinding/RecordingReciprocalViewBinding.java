/*
 * Binds the reciprocal view layout, whose only bound view is its own LinearLayout root. bind needs
 * no child lookups: it checks the view for null, casts it to LinearLayout, and uses it for both
 * the public reciprocalRoot field and the private root returned by getRoot. The inflate overloads
 * load the layout, attach it to a parent on request, and call bind. Each static method first lets
 * SwordProxy supply the result when its switch bit is set and the proxy marks the call as
 * supported.
 */
package com.tencent.ralroza.record.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.belrinor.singpal.R;

import java.util.Objects;

/**
 * The layout has no required children, so both fields refer to the same root LinearLayout.
 */
public final class RecordingReciprocalViewBinding implements ViewBinding {
    @NonNull
    public final LinearLayout reciprocalRoot;
    @NonNull
    private final LinearLayout rootView;

    private RecordingReciprocalViewBinding(@NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2) {
        this.rootView = linearLayout;
        this.reciprocalRoot = linearLayout2;
    }

    @NonNull
    public static RecordingReciprocalViewBinding bind(@NonNull View view) {
        byte[] bArr = SwordSwitches.switches9;
        if (bArr != null && ((bArr[141] >> 0) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(view, null, 20329);
            if (proxyResult.isSupported) {
                return (RecordingReciprocalViewBinding) proxyResult.result;
            }
        }
        // Because no child lookup runs, this check is the only guard. A null view throws here with
        // the message rootView instead of failing later.
        Objects.requireNonNull(view, "rootView");
        LinearLayout linearLayout = (LinearLayout) view;
        // The same object is passed twice, so reciprocalRoot and getRoot() always return the
        // identical view.
        return new RecordingReciprocalViewBinding(linearLayout, linearLayout);
    }

    @NonNull
    public static RecordingReciprocalViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        byte[] bArr = SwordSwitches.switches9;
        if (bArr != null && ((bArr[140] >> 2) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(layoutInflater, null, 20323);
            if (proxyResult.isSupported) {
                return (RecordingReciprocalViewBinding) proxyResult.result;
            }
        }
        return inflate(layoutInflater, null, false);
    }

    /**
     * When z is true, viewGroup must be non-null, since the inflated root is added to it.
     */
    @NonNull
    public static RecordingReciprocalViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        byte[] bArr = SwordSwitches.switches9;
        if (bArr != null && ((bArr[140] >> 4) & 1) > 0) {
            Object[] objArr = new Object[3];
            objArr[0] = layoutInflater;
            objArr[1] = viewGroup;
            objArr[2] = Boolean.valueOf(z);
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(objArr, null, 20325);
            if (proxyResult.isSupported) {
                return (RecordingReciprocalViewBinding) proxyResult.result;
            }
        }
        // Inflates with attach set to false so viewGroup only supplies layout parameters; the
        // optional addView below does the single attach.
        View inflate = layoutInflater.inflate(R.layout.recording_reciprocal_view, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
