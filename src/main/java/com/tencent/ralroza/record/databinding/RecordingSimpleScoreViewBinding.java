/*
 * Binds recording_simple_score_view, whose views are inflated directly into a required parent that
 * then serves as the binding's root. bind finds the score ImageView and the tips TextView beneath
 * that root and throws naming the first one missing. Both static methods first test a bit of
 * SwordSwitches.switches9 and return SwordProxy's result when it reports the call supported.
 */
package com.tencent.ralroza.record.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.belrinor.singpal.R;

import java.util.Objects;

public final class RecordingSimpleScoreViewBinding implements ViewBinding {
    /**
     * Holds the caller's parent or the view given to bind, not a view from this layout, hence the
     * plain View type.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView recordingScoreIcon;

    @NonNull
    public final TextView recordingTotalScoreTips;

    private RecordingSimpleScoreViewBinding(@NonNull View rootView, @NonNull ImageView recordingScoreIcon,
            @NonNull TextView recordingTotalScoreTips) {
        this.rootView = rootView;
        this.recordingScoreIcon = recordingScoreIcon;
        this.recordingTotalScoreTips = recordingTotalScoreTips;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static RecordingSimpleScoreViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        byte[] result = SwordSwitches.switches9;
        // Bit 6 of byte 142 gates the proxy. Normal inflation runs only when that path is off or
        // unsupported.
        if (result != null && (result[142] >> 6 & 1) > 0) {
            SwordProxyResult result2 = SwordProxy.proxyMoreArgs(new Object[] {inflater, parent}, null, 20343);
            if (result2.isSupported) {
                return ((RecordingSimpleScoreViewBinding) result2.result);
            }
        }
        // Fails fast with the message "parent" because the layout's views are added straight into
        // parent.
        Objects.requireNonNull(parent, "parent");
        // With a non-null root, inflate attaches the views to parent, so binding parent covers the
        // newly added children.
        inflater.inflate(R.layout.recording_simple_score_view, parent);
        return bind(parent);
    }

    @NonNull
    public static RecordingSimpleScoreViewBinding bind(@NonNull View rootView) {
        SwordProxyResult result;
        byte[] result2 = SwordSwitches.switches9;
        // Gated by bit 2 of byte 143. Otherwise both IDs are looked up in order, and the first
        // missing one is reported.
        if (result2 == null || ((result2[143] >> 2) & 1) <= 0 || !(result = SwordProxy.proxyOneArg(rootView, null, 20347)).isSupported) {
            int id = R.id.recording_score_icon;
            ImageView recordingScoreIcon = ViewBindings.findChildViewById(rootView, id);
            if (recordingScoreIcon != null) {
                id = R.id.recording_total_score_tips;
                TextView recordingTotalScoreTips = ViewBindings.findChildViewById(rootView, id);
                if (recordingTotalScoreTips != null) {
                    return new RecordingSimpleScoreViewBinding(rootView, recordingScoreIcon, recordingTotalScoreTips);
                }
            }
            // Example: if recording_score_icon exists but recording_total_score_tips does not, id
            // holds the second ID when the message is built.
            String s = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(s));
        }
        return ((RecordingSimpleScoreViewBinding) result.result);
    }
}
