/*
 * Binds a cut-lyric list item layout: a LinearLayout root holding one ImageView and one TextView.
 * inflate loads the layout, attaches it to the given parent only when asked, and always finishes
 * in bind. bind checks for both required children and throws a NullPointerException naming the
 * first one it cannot find. Each static method first lets SwordProxy answer when its switch bit is
 * set and the proxy reports the call as supported.
 */
package com.tencent.ralroza.record.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class RecordingListitemCutLyricBinding implements ViewBinding {
    @NonNull
    public final ImageView recordIvChorus;
    @NonNull
    public final TextView recordingTvItemText;
    @NonNull
    private final LinearLayout rootView;

    private RecordingListitemCutLyricBinding(@NonNull LinearLayout linearLayout, @NonNull ImageView imageView, @NonNull TextView textView) {
        this.rootView = linearLayout;
        this.recordIvChorus = imageView;
        this.recordingTvItemText = textView;
    }

    /**
     * Takes an already inflated item view whose root must be a LinearLayout, because the root is
     * cast when the binding is built.
     */
    @NonNull
    public static RecordingListitemCutLyricBinding bind(@NonNull View view) {
        byte[] bArr = SwordSwitches.switches9;
        if (bArr != null && ((bArr[142] >> 1) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(view, null, 20338);
            if (proxyResult.isSupported) {
                return (RecordingListitemCutLyricBinding) proxyResult.result;
            }
        }
        // The chorus image is looked up first, so if both ids are absent, the error names
        // record_iv_chorus.
        int i = R.id.record_iv_chorus;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = R.id.recording_tv_item_text;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                // Built only after both lookups return non-null views.
                return new RecordingListitemCutLyricBinding((LinearLayout) view, imageView, textView);
            }
        }
        // i still holds the id of the lookup that returned null, which gives the failing child's
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static RecordingListitemCutLyricBinding inflate(@NonNull LayoutInflater layoutInflater) {
        byte[] bArr = SwordSwitches.switches9;
        if (bArr != null && ((bArr[140] >> 3) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(layoutInflater, null, 20324);
            if (proxyResult.isSupported) {
                return (RecordingListitemCutLyricBinding) proxyResult.result;
            }
        }
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates with viewGroup as the layout-parameter source but attaches only when z is true. In
     * that case viewGroup must be non-null for addView.
     */
    @NonNull
    public static RecordingListitemCutLyricBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        byte[] bArr = SwordSwitches.switches9;
        if (bArr != null && ((bArr[141] >> 1) & 1) > 0) {
            Object[] objArr = new Object[3];
            objArr[0] = layoutInflater;
            objArr[1] = viewGroup;
            objArr[2] = Boolean.valueOf(z);
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(objArr, null, 20330);
            if (proxyResult.isSupported) {
                return (RecordingListitemCutLyricBinding) proxyResult.result;
            }
        }
        View inflate = layoutInflater.inflate(R.layout.recording_listitem_cut_lyric, viewGroup, false);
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
