/*
 * Builds a typed holder for the recording bottom panel's five controls (channel switch, effect,
 * finish, play/pause and restart), so callers reach them as fields instead of repeating id
 * lookups. inflate adds the panel's views straight into the given parent and then hands that
 * parent to bind, so the parent itself becomes the binding's root. bind looks up each required
 * child by id in a fixed order and throws on the first one it cannot find. Each static entry point
 * first checks one bit of the shared SwordSwitches.switches9 array and, when that bit is set, lets
 * SwordProxy supply the result instead.
 */
package com.tencent.ralroza.record.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.record.module.recording.ui.voice.RecordPlayButton;
import com.belrinor.singpal.R;

import java.util.Objects;

/**
 * 录制-底部面板：RecordingBottomPanelBinding
 */
public final class RecordingBottomPanelBinding implements ViewBinding {
    /**
     * Holds the view passed to bind; after inflate this is the caller's parent, not a newly
     * created view.
     */
    @NonNull
    private final View rootView;

    /**
     * 录制-底部面板，切换声道按钮
     */
    @NonNull
    public final TextView recordingChannelSwitchBtn;

    /**
     * 录制-底部面板，效果按钮
     */
    @NonNull
    public final TextView recordingEffectBtn;

    /**
     * 录制-底部面板，录制完毕按钮
     */
    @NonNull
    public final TextView recordingFinishBtn;

    /**
     * 录制-底部面板，播放/暂停按钮
     */
    @NonNull
    public final RecordPlayButton recordingPlayButton;

    /**
     * 录制-底部面板，重新开始按钮
     */
    @NonNull
    public final TextView recordingRestartBtn;

    /**
     * Private, so instances come only from bind, which has already checked that every argument is
     * non-null.
     */
    private RecordingBottomPanelBinding(@NonNull View rootView,
            @NonNull TextView recordingChannelSwitchBtn, @NonNull TextView recordingEffectBtn,
            @NonNull TextView recordingFinishBtn, @NonNull RecordPlayButton recordingPlayButton,
            @NonNull TextView recordingRestartBtn) {
        this.rootView = rootView;
        this.recordingChannelSwitchBtn = recordingChannelSwitchBtn;
        this.recordingEffectBtn = recordingEffectBtn;
        this.recordingFinishBtn = recordingFinishBtn;
        this.recordingPlayButton = recordingPlayButton;
        this.recordingRestartBtn = recordingRestartBtn;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static RecordingBottomPanelBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Bit 4 of byte 139 gates the proxy: a byte of 0x10 shifts to 1 and masks to 1, which
        // takes the proxy branch, while 0x00 or a null array skips it.
        byte[] switches = SwordSwitches.switches9;
        if (switches != null && ((switches[139] >> 4) & 1) > 0) {
            SwordProxyResult proxyMoreArgs =
                    SwordProxy.proxyMoreArgs(new Object[] {inflater, parent}, null, 20317);
            // When the proxy reports itself unsupported, control falls through to the normal
            // inflation below.
            if (proxyMoreArgs.isSupported) {
                return (RecordingBottomPanelBinding) proxyMoreArgs.result;
            }
        }
        // Checked explicitly because the views are attached to parent and parent is then bound; a
        // null parent throws here with the message "parent".
        Objects.requireNonNull(parent, "parent");
        // The two-argument inflate with a non-null root attaches the layout's views to parent.
        inflater.inflate(R.layout.recording_bottom_panel, parent);
        return bind(parent);
    }

    @NonNull
    public static RecordingBottomPanelBinding bind(@NonNull View rootView) {
        byte[] switches = SwordSwitches.switches9;
        // Bit 1 of byte 140 gates this proxy, tested the same way as in inflate.
        if (switches != null && ((switches[140] >> 1) & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(rootView, null, 20322);
            if (proxyOneArg.isSupported) {
                return (RecordingBottomPanelBinding) proxyOneArg.result;
            }
        }
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.recording_channel_switch_btn;
            TextView recordingChannelSwitchBtn = ViewBindings.findChildViewById(rootView, id);
            if (recordingChannelSwitchBtn == null) {
                break missingId;
            }

            id = R.id.recording_effect_btn;
            TextView recordingEffectBtn = ViewBindings.findChildViewById(rootView, id);
            if (recordingEffectBtn == null) {
                break missingId;
            }

            id = R.id.recording_finish_btn;
            TextView recordingFinishBtn = ViewBindings.findChildViewById(rootView, id);
            if (recordingFinishBtn == null) {
                break missingId;
            }

            id = R.id.recording_play_button;
            RecordPlayButton recordingPlayButton = ViewBindings.findChildViewById(rootView, id);
            if (recordingPlayButton == null) {
                break missingId;
            }

            id = R.id.recording_restart_btn;
            TextView recordingRestartBtn = ViewBindings.findChildViewById(rootView, id);
            if (recordingRestartBtn == null) {
                break missingId;
            }

            // Reached only when all five lookups succeeded; any null jumps past this line to the
            // throw.
            return new RecordingBottomPanelBinding(rootView, recordingChannelSwitchBtn, recordingEffectBtn,
                    recordingFinishBtn, recordingPlayButton, recordingRestartBtn);
        }
        // getResourceName renders the failing id as a readable package:type/name string for the
        // message, and that id is always the first lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
