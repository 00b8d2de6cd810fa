/*
 * Binds the recording audio status layout, a FrameLayout root with an ImageView and two TextViews
 * beneath it, to typed fields. Control runs from inflate(LayoutInflater) to inflate(inflater,
 * parent, attach) to bind. Each step first checks its bit in SwordSwitches.switches9[138] and
 * returns the SwordProxy result instead when the proxy reports the call supported.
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
import com.belrinor.singpal.R;

public final class RecordingAudioStatusBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Holds the root itself, so this field and getRoot() return the same FrameLayout.
     */
    @NonNull
    public final FrameLayout recordingCenterStatusContainer;

    @NonNull
    public final ImageView recordingStatusAnimation;

    @NonNull
    public final TextView recordingTimeNowCenter;

    @NonNull
    public final TextView recordingTimeNowCenterStatus;

    private RecordingAudioStatusBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout recordingCenterStatusContainer,
            @NonNull ImageView recordingStatusAnimation,
            @NonNull TextView recordingTimeNowCenter,
            @NonNull TextView recordingTimeNowCenterStatus) {
        this.rootView = rootView;
        this.recordingCenterStatusContainer = recordingCenterStatusContainer;
        this.recordingStatusAnimation = recordingStatusAnimation;
        this.recordingTimeNowCenter = recordingTimeNowCenter;
        this.recordingTimeNowCenterStatus = recordingTimeNowCenterStatus;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecordingAudioStatusBinding inflate(@NonNull LayoutInflater inflater) {
        // Bit 3 here, and bits 5 and 7 in the other two entry points. A null switches9 array skips
        // every proxy check.
        if (SwordSwitches.switches9 != null && ((SwordSwitches.switches9[138] >> 3 & 1) > 0)) {
            SwordProxyResult result = SwordProxy.proxyOneArg(inflater,null, 20308);
            if(result.isSupported) {
                return (RecordingAudioStatusBinding)result.result;
            }
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecordingAudioStatusBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        if (SwordSwitches.switches9 != null && ((SwordSwitches.switches9[138] >> 5 & 1) > 0)) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{inflater, parent, Boolean.valueOf(attachToParent)},null, 20310);
            if(result.isSupported) {
                return (RecordingAudioStatusBinding)result.result;
            }
        }
        // Parent only supplies layout params here. With attachToParent true it must be non-null,
        // because addView is called on it next.
        View root = inflater.inflate(R.layout.recording_audio_status, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecordingAudioStatusBinding bind(@NonNull View rootView) {
        if (SwordSwitches.switches9 != null && ((SwordSwitches.switches9[138] >> 7 & 1) > 0)) {
            SwordProxyResult result = SwordProxy.proxyOneArg(rootView,null, 20312);
            if(result.isSupported) {
                return (RecordingAudioStatusBinding)result.result;
            }
        }
        // Looks up each required child; the first missing one is reported by its resource name.
        FrameLayout recordingCenterStatusContainer = (FrameLayout) rootView;

        int id;
        missingId: {
            // Lookups run in this order, and the first null one decides which name the exception
            // reports; later ids are never checked.
            id = R.id.recording_status_animation;
            ImageView recordingStatusAnimation = ViewBindings.findChildViewById(rootView, id);
            if (recordingStatusAnimation == null) {
                break missingId;
            }

            id = R.id.recording_time_now_center;
            TextView recordingTimeNowCenter = ViewBindings.findChildViewById(rootView, id);
            if (recordingTimeNowCenter == null) {
                break missingId;
            }

            id = R.id.recording_time_now_center_status;
            TextView recordingTimeNowCenterStatus = ViewBindings.findChildViewById(rootView, id);
            if (recordingTimeNowCenterStatus == null) {
                break missingId;
            }

            // Every argument is non-null here, since each lookup above was checked before reaching
            // this point.
            return new RecordingAudioStatusBinding((FrameLayout) rootView,
                    recordingCenterStatusContainer, recordingStatusAnimation,
                    recordingTimeNowCenter, recordingTimeNowCenterStatus);
        }
        // With recording_time_now_center missing, for example, the message ends with that entry's
        // full package:type/entry resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
