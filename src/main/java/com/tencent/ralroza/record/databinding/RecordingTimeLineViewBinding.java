/*
 * Binds recording_time_line_view, whose views are inflated directly into a required parent that
 * then becomes the binding's root, exposing a red-dot ImageView and a current-time TextView.
 * inflate attaches the layout's views to parent and hands parent to bind. bind looks up both
 * children and throws naming the first one missing. Each static method first checks a bit of
 * SwordSwitches.switches9 and returns SwordProxy's result when it reports the call supported.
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

public final class RecordingTimeLineViewBinding implements ViewBinding {
    /**
     * Holds the parent passed to inflate, or whatever view bind was given, so its type is plain
     * View.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView recordingRedDot;

    @NonNull
    public final TextView recordingTimeNow;

    private RecordingTimeLineViewBinding(@NonNull View rootView, @NonNull ImageView recordingRedDot,
            @NonNull TextView recordingTimeNow) {
        this.rootView = rootView;
        this.recordingRedDot = recordingRedDot;
        this.recordingTimeNow = recordingTimeNow;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static RecordingTimeLineViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        byte[] result = SwordSwitches.switches9;
        // Bit 5 of byte 143 gates the proxy. Normal inflation runs only when that path is off or
        // unsupported.
        if (result != null && (result[143] >> 5 & 1) > 0) {
            SwordProxyResult result2 = SwordProxy.proxyMoreArgs(new Object[] {inflater, parent}, null, 20350);
            if (result2.isSupported) {
                return ((RecordingTimeLineViewBinding) result2.result);
            }
        }
        // A null parent fails here with the message "parent" before any inflation.
        Objects.requireNonNull(parent, "parent");
        // The views are attached to parent, so bind receives parent itself rather than a new child
        // view.
        inflater.inflate(R.layout.recording_time_line_view, parent);
        return bind(parent);
    }

    @NonNull
    public static RecordingTimeLineViewBinding bind(@NonNull View rootView) {
        SwordProxyResult result;
        byte[] result2 = SwordSwitches.switches9;
        // Gated by bit 1 of byte 144. result is set only when the proxy path runs and is returned
        // at the end only if supported.
        if (result2 == null || ((result2[144] >> 1) & 1) <= 0 || !(result = SwordProxy.proxyOneArg(rootView, null, 20354)).isSupported) {
            int id = R.id.recording_red_dot;
            ImageView recordingRedDot = ViewBindings.findChildViewById(rootView, id);
            if (recordingRedDot != null) {
                id = R.id.recording_time_now;
                TextView recordingTimeNow = ViewBindings.findChildViewById(rootView, id);
                if (recordingTimeNow != null) {
                    return new RecordingTimeLineViewBinding(rootView, recordingRedDot, recordingTimeNow);
                }
            }
            // id is the last ID looked up. Example: a missing recording_red_dot is reported even
            // though recording_time_now was never checked.
            String s = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(s));
        }
        return ((RecordingTimeLineViewBinding) result.result);
    }
}
