/*
 * Collects the recording effects layer: breathing atmosphere, fly element animation, the divider
 * above the intonation view, a header container, the intonation viewer and the time line. inflate
 * attaches the layout into the required parent and binds that parent itself, so getRoot returns
 * the caller's container. bind looks up the six views by id in a fixed order, and the first
 * missing one ends the lookup with a NullPointerException carrying its resource name. Each static
 * method first tests its own bit in SwordSwitches.switches9 and returns the SwordProxy result when
 * the proxy reports it supported.
 */
package com.tencent.ralroza.record.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.record.module.recording.ui.intonation.IntonationViewer;
import com.tencent.ralroza.record.module.recording.ui.widget.BreathingAtmosphereView;
import com.tencent.ralroza.record.module.recording.ui.widget.FlyElementAnimView;
import com.tencent.wesing.record.module.recording.ui.widget.RecordingTimeLineView;
import com.belrinor.singpal.R;

import java.util.Objects;

/**
 * 录制-效果：RecordingEffectsViewBinding
 */
public final class RecordingEffectsViewBinding implements ViewBinding {
    /**
     * Whatever view bind received; this class does not create it when bind is called directly.
     */
    @NonNull
    private final View rootView;

    /**
     * 录制-呼吸效果
     */
    @NonNull
    public final BreathingAtmosphereView breathingAtmosphere;

    /**
     * 录制-飞行元素
     */
    @NonNull
    public final FlyElementAnimView flyElementAnimView;

    /**
     * 录制-音准上方的分割线
     */
    @NonNull
    public final View recordingDividerLineAboveIntonation;

    /**
     * 录制-效果顶部容器
     */
    @NonNull
    public final FrameLayout recordingEffectsHeaderGroup;

    /**
     * 录制-音准
     */
    @NonNull
    public final IntonationViewer recordingIntonationViewer;

    /**
     * 录制-时间线
     */
    @NonNull
    public final RecordingTimeLineView recordingTimeLineView;

    /**
     * Only bind calls this, after checking that all six views exist.
     */
    private RecordingEffectsViewBinding(@NonNull View rootView,
            @NonNull BreathingAtmosphereView breathingAtmosphere,
            @NonNull FlyElementAnimView flyElementAnimView,
            @NonNull View recordingDividerLineAboveIntonation,
            @NonNull FrameLayout recordingEffectsHeaderGroup,
            @NonNull IntonationViewer recordingIntonationViewer,
            @NonNull RecordingTimeLineView recordingTimeLineView) {
        this.rootView = rootView;
        this.breathingAtmosphere = breathingAtmosphere;
        this.flyElementAnimView = flyElementAnimView;
        this.recordingDividerLineAboveIntonation = recordingDividerLineAboveIntonation;
        this.recordingEffectsHeaderGroup = recordingEffectsHeaderGroup;
        this.recordingIntonationViewer = recordingIntonationViewer;
        this.recordingTimeLineView = recordingTimeLineView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static RecordingEffectsViewBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        byte[] switches = SwordSwitches.switches9;
        // Bit 6 of byte 141: 0x40 gives 1 after the shift and mask, so the proxy is consulted; a
        // null switches array always skips it.
        if (switches != null && ((switches[141] >> 6) & 1) > 0) {
            SwordProxyResult proxyMoreArgs =
                    SwordProxy.proxyMoreArgs(new Object[] {inflater, parent}, null, 20335);
            // If the proxy is not supported, control falls through to the normal inflation.
            if (proxyMoreArgs.isSupported) {
                return (RecordingEffectsViewBinding) proxyMoreArgs.result;
            }
        }
        // Parent is required because it receives the views and becomes the binding's root.
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(R.layout.recording_effects_view, parent);
        return bind(parent);
    }

    @NonNull
    public static RecordingEffectsViewBinding bind(@NonNull View rootView) {
        byte[] switches = SwordSwitches.switches9;
        // Bit 3 of byte 142 gates the proxy for bind: 0x08 >> 3 is 1, and 1 & 1 takes the branch.
        if (switches != null && ((switches[142] >> 3) & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(rootView, null, 20340);
            if (proxyOneArg.isSupported) {
                return (RecordingEffectsViewBinding) proxyOneArg.result;
            }
        }
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.breathing_atmosphere;
            BreathingAtmosphereView breathingAtmosphere = ViewBindings.findChildViewById(rootView, id);
            if (breathingAtmosphere == null) {
                break missingId;
            }

            id = R.id.fly_element_anim_view;
            FlyElementAnimView flyElementAnimView = ViewBindings.findChildViewById(rootView, id);
            if (flyElementAnimView == null) {
                break missingId;
            }

            id = R.id.recording_divider_line_above_intonation;
            // Typed as a plain View, so any view class under this id is accepted.
            View recordingDividerLineAboveIntonation = ViewBindings.findChildViewById(rootView, id);
            if (recordingDividerLineAboveIntonation == null) {
                break missingId;
            }

            id = R.id.recording_effects_header_group;
            // The header group must be a FrameLayout; for another class, the generic lookup throws
            // ClassCastException instead of breaking out.
            FrameLayout recordingEffectsHeaderGroup = ViewBindings.findChildViewById(rootView, id);
            if (recordingEffectsHeaderGroup == null) {
                break missingId;
            }

            id = R.id.recording_intonation_viewer;
            IntonationViewer recordingIntonationViewer = ViewBindings.findChildViewById(rootView, id);
            if (recordingIntonationViewer == null) {
                break missingId;
            }

            id = R.id.recording_time_line_view;
            RecordingTimeLineView recordingTimeLineView = ViewBindings.findChildViewById(rootView, id);
            if (recordingTimeLineView == null) {
                break missingId;
            }

            // Constructed only when every lookup returned a view.
            return new RecordingEffectsViewBinding(rootView, breathingAtmosphere, flyElementAnimView,
                    recordingDividerLineAboveIntonation, recordingEffectsHeaderGroup, recordingIntonationViewer,
                    recordingTimeLineView);
        }
        // id still holds the id of the lookup that failed, because each assignment happens before
        // its null check.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
