/*
 * Binds the recording save-in-progress layout: a LinearLayout root holding one required waiting
 * TextView. The three-argument inflate loads the layout, adds it to a parent only when asked, and
 * calls bind. bind resolves the single child or throws a NullPointerException with its resource
 * name. Each static method first lets SwordProxy return a result when the matching switch bit is
 * set and the result is marked supported.
 */
package com.tencent.ralroza.record.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.belrinor.singpal.R;

public final class RecordingSaveLoadingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView recordingWaitingText;

    private RecordingSaveLoadingBinding(@NonNull LinearLayout linearLayout, @NonNull TextView textView) {
        this.rootView = linearLayout;
        this.recordingWaitingText = textView;
    }

    /**
     * Expects the layout's LinearLayout root. With only one required child, the id is used
     * directly instead of through a tracking variable.
     */
    @NonNull
    public static RecordingSaveLoadingBinding bind(@NonNull View view) {
        byte[] bArr = SwordSwitches.switches9;
        if (bArr != null && ((bArr[141] >> 7) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(view, null, 20336);
            if (proxyResult.isSupported) {
                return (RecordingSaveLoadingBinding) proxyResult.result;
            }
        }
        // findChildViewById searches only below the given view, so the root itself never matches
        // the id.
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.recording_waiting_text);
        if (textView != null) {
            return new RecordingSaveLoadingBinding((LinearLayout) view, textView);
        }
        // Only one lookup can fail, so the message always names recording_waiting_text.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.recording_waiting_text)));
    }

    @NonNull
    public static RecordingSaveLoadingBinding inflate(@NonNull LayoutInflater layoutInflater) {
        byte[] bArr = SwordSwitches.switches9;
        if (bArr != null && ((bArr[140] >> 7) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(layoutInflater, null, 20328);
            if (proxyResult.isSupported) {
                return (RecordingSaveLoadingBinding) proxyResult.result;
            }
        }
        return inflate(layoutInflater, null, false);
    }

    /**
     * z controls attachment to viewGroup. When z is true, viewGroup must be non-null for addView.
     */
    @NonNull
    public static RecordingSaveLoadingBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        byte[] bArr = SwordSwitches.switches9;
        if (bArr != null && ((bArr[141] >> 5) & 1) > 0) {
            Object[] objArr = new Object[3];
            objArr[0] = layoutInflater;
            objArr[1] = viewGroup;
            objArr[2] = Boolean.valueOf(z);
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(objArr, null, 20334);
            if (proxyResult.isSupported) {
                return (RecordingSaveLoadingBinding) proxyResult.result;
            }
        }
        // Inflating against viewGroup without attaching gives the root parent-based layout
        // parameters and leaves the one attach to the explicit addView.
        View inflate = layoutInflater.inflate(R.layout.recording_save_loading, viewGroup, false);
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
