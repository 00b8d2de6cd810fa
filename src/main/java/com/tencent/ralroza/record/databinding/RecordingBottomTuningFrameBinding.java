/*
 * Gives typed access to the tuning frame's tone-down, tone-up and tone text views, whose root must
 * be a LinearLayout. The one-argument inflate delegates to the three-argument form with no parent.
 * That form inflates detached, optionally adds the root to the parent, and passes the root to
 * bind. bind resolves each child by id in order and throws naming the first one missing. Each
 * entry point may instead return a result from SwordProxy when its bit in SwordSwitches.switches9
 * is set.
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

/**
 * 录制-底部调音框：RecordingBottomTuningFrameBinding.
 */
public final class RecordingBottomTuningFrameBinding implements ViewBinding {
    /**
     * Typed as LinearLayout because bind casts the root to it; a root of another type fails there
     * with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * 录制-底部调音，调低音调
     */
    @NonNull
    public final ImageView recordingTuningToneFall;

    /**
     * 录制-底部调音，调高音调
     */
    @NonNull
    public final ImageView recordingTuningToneRaise;

    /**
     * 录制-底部调音，音调文字
     */
    @NonNull
    public final TextView recordingTuningToneText;

    private RecordingBottomTuningFrameBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView recordingTuningToneFall, @NonNull ImageView recordingTuningToneRaise,
            @NonNull TextView recordingTuningToneText) {
        this.rootView = rootView;
        this.recordingTuningToneFall = recordingTuningToneFall;
        this.recordingTuningToneRaise = recordingTuningToneRaise;
        this.recordingTuningToneText = recordingTuningToneText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecordingBottomTuningFrameBinding inflate(@NonNull LayoutInflater inflater) {
        byte[] switches = SwordSwitches.switches9;
        // Bit 6 of byte 138 gates this proxy: for example 0x40 >> 6 is 1, so 1 & 1 takes the proxy
        // branch.
        if (switches != null && ((switches[138] >> 6) & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(inflater, null, 20311);
            if (proxyOneArg.isSupported) {
                return (RecordingBottomTuningFrameBinding) proxyOneArg.result;
            }
        }
        // With no parent, the layout's root params are not resolved against any container, and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecordingBottomTuningFrameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        byte[] switches = SwordSwitches.switches9;
        if (switches != null && ((switches[139] >> 1) & 1) > 0) {
            SwordProxyResult proxyMoreArgs =
                    SwordProxy.proxyMoreArgs(new Object[] {inflater, parent, attachToParent}, null, 20314);
            if (proxyMoreArgs.isSupported) {
                return (RecordingBottomTuningFrameBinding) proxyMoreArgs.result;
            }
        }
        // Inflated with attachToRoot false even when attaching, so parent only supplies layout
        // params here, and inflate returns the frame's root rather than the parent.
        View root = inflater.inflate(R.layout.recording_bottom_tuning_frame, parent, false);
        // attachToParent true needs a non-null parent, since addView is then called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binds the inflated root, not the parent, so getRoot returns the frame's own
        // LinearLayout.
        return bind(root);
    }

    @NonNull
    public static RecordingBottomTuningFrameBinding bind(@NonNull View rootView) {
        byte[] switches = SwordSwitches.switches9;
        if (switches != null && ((switches[139] >> 5) & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(rootView, null, 20318);
            if (proxyOneArg.isSupported) {
                return (RecordingBottomTuningFrameBinding) proxyOneArg.result;
            }
        }
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.recording_tuning_tone_fall;
            // The generic lookup casts to the declared type; a view of another class under this id
            // fails with ClassCastException instead of taking the break.
            ImageView recordingTuningToneFall = ViewBindings.findChildViewById(rootView, id);
            if (recordingTuningToneFall == null) {
                break missingId;
            }

            id = R.id.recording_tuning_tone_raise;
            ImageView recordingTuningToneRaise = ViewBindings.findChildViewById(rootView, id);
            if (recordingTuningToneRaise == null) {
                break missingId;
            }

            id = R.id.recording_tuning_tone_text;
            TextView recordingTuningToneText = ViewBindings.findChildViewById(rootView, id);
            if (recordingTuningToneText == null) {
                break missingId;
            }

            // The cast expects the passed root to be a LinearLayout; if bind is called on another
            // view type, it throws ClassCastException here after all three children were found.
            return new RecordingBottomTuningFrameBinding((LinearLayout) rootView,
                    recordingTuningToneFall, recordingTuningToneRaise, recordingTuningToneText);
        }
        // Runs only by way of a break, so id holds the first missing child's id, which is turned
        // into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
