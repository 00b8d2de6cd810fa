/*
 * Binds the recording loading layout: a FrameLayout root with an image, a VerticalMarqueeTipsView
 * and two TextViews. Both inflate overloads lead to the three-argument version, which inflates the
 * layout, attaches it to the parent if requested, and calls bind. bind looks up the four children
 * in a fixed order, stops at the first one missing, and reports it by resource name. Each entry
 * point first consults a SwordSwitches flag and returns the SwordProxy result instead when the
 * proxy reports the call as supported.
 */
package com.tencent.ralroza.record.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.record.module.recording.ui.widget.VerticalMarqueeTipsView;
import com.belrinor.singpal.R;

public final class RecordingLoadingBinding implements ViewBinding {
    @NonNull
    public final ImageView recordingLoadingImg;
    @NonNull
    public final VerticalMarqueeTipsView recordingLoadingMarqueeView;
    @NonNull
    public final TextView recordingLoadingProgressText;
    @NonNull
    public final TextView recordingSingplayTip;
    @NonNull
    private final FrameLayout rootView;

    /**
     * Argument order matches bind: the root, then the image, marquee view, progress text and tip
     * text. The two TextViews share a type, so swapping them would compile silently.
     */
    private RecordingLoadingBinding(@NonNull FrameLayout frameLayout, @NonNull ImageView imageView, @NonNull VerticalMarqueeTipsView verticalMarqueeTipsView, @NonNull TextView textView, @NonNull TextView textView2) {
        this.rootView = frameLayout;
        this.recordingLoadingImg = imageView;
        this.recordingLoadingMarqueeView = verticalMarqueeTipsView;
        this.recordingLoadingProgressText = textView;
        this.recordingSingplayTip = textView2;
    }

    /**
     * Expects a view whose root is a FrameLayout. Any other root type fails at the cast once all
     * children are found.
     */
    @NonNull
    public static RecordingLoadingBinding bind(@NonNull View view) {
        byte[] bArr = SwordSwitches.switches9;
        if (bArr != null && ((bArr[143] >> 4) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(view, null, 20349);
            if (proxyResult.isSupported) {
                return (RecordingLoadingBinding) proxyResult.result;
            }
        }
        // Each reassignment of i comes before its lookup, so after a null result i holds exactly
        // that missing id. For example, if only recording_singplay_tip is absent, the message
        // names it.
        int i = R.id.recording_loading_img;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = R.id.recording_loading_marquee_view;
            // The cast to VerticalMarqueeTipsView assumes the layout declares that view type under
            // this id.
            VerticalMarqueeTipsView verticalMarqueeTipsView = (VerticalMarqueeTipsView) ViewBindings.findChildViewById(view, i);
            if (verticalMarqueeTipsView != null) {
                i = R.id.recording_loading_progress_text;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView != null) {
                    i = R.id.recording_singplay_tip;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView2 != null) {
                        // Reached only after all four children are present.
                        return new RecordingLoadingBinding((FrameLayout) view, imageView, verticalMarqueeTipsView, textView, textView2);
                    }
                }
            }
        }
        // getResourceName turns the stored id into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static RecordingLoadingBinding inflate(@NonNull LayoutInflater layoutInflater) {
        byte[] bArr = SwordSwitches.switches9;
        if (bArr != null && ((bArr[142] >> 4) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(layoutInflater, null, 20341);
            if (proxyResult.isSupported) {
                return (RecordingLoadingBinding) proxyResult.result;
            }
        }
        return inflate(layoutInflater, null, false);
    }

    /**
     * When z is true, viewGroup must be non-null, since the inflated view is added to it.
     */
    @NonNull
    public static RecordingLoadingBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        byte[] bArr = SwordSwitches.switches9;
        if (bArr != null && ((bArr[142] >> 7) & 1) > 0) {
            Object[] objArr = new Object[3];
            objArr[0] = layoutInflater;
            objArr[1] = viewGroup;
            objArr[2] = Boolean.valueOf(z);
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(objArr, null, 20344);
            if (proxyResult.isSupported) {
                return (RecordingLoadingBinding) proxyResult.result;
            }
        }
        // Passing viewGroup with attach set to false gives the root parent-derived layout
        // parameters without adding it yet. That keeps the optional addView as the single attach
        // step.
        View inflate = layoutInflater.inflate(R.layout.recording_loading, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
