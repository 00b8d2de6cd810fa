/*
 * Binds the main recording screen layout, a ConstraintLayout root, to typed fields for the root
 * and twelve children, among them the action bar, bottom view, effects view, lyric viewer and its
 * container, tips viewer and video switch button. The static inflate overloads delegate to bind,
 * which finds each child under the root and fails on the first absent one. Each of the three may
 * instead return the object produced by SwordProxy, when its bit of SwordSwitches.switches9 is set
 * and the proxy reports the call supported. Fields are final and set once in the private
 * constructor.
 */
package com.tencent.ralroza.record.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.record.module.choruschoose.ui.ChorusRoleLyricView;
import com.tencent.ralroza.record.module.prerecord.ui.EdgeTransparentLayout;
import com.tencent.ralroza.record.module.prerecord.ui.VideoSwitchButton;
import com.tencent.ralroza.record.module.recording.ui.voice.RecordingBottomView;
import com.tencent.ralroza.record.module.recording.ui.widget.RecordingActionBarView;
import com.tencent.ralroza.record.module.recording.ui.widget.RecordingComboView;
import com.tencent.ralroza.record.module.recording.ui.widget.RecordingEffectsView;
import com.tencent.wesing.record.module.recording.ui.widget.TipsViewer;
import com.belrinor.singpal.R;

public final class RecordingBaseFragmentBinding implements ViewBinding {
    /**
     * Layout root, shared with recordingSceneId; both refer to the view passed to bind.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecordingComboView combo;

    @NonNull
    public final RecordingActionBarView recordingActionBar;

    @NonNull
    public final RecordingBottomView recordingBottomView;

    @NonNull
    public final FrameLayout recordingContainerPreview;

    @NonNull
    public final RecordingEffectsView recordingEffectsView;

    @NonNull
    public final ToggleButton recordingLyricTranslate;

    @NonNull
    public final ChorusRoleLyricView recordingLyricViewer;

    @NonNull
    public final EdgeTransparentLayout recordingLyricViewerContainer;

    @NonNull
    public final RelativeLayout recordingMiddleGroup;

    /**
     * Not a child: bind sets it to the root view itself, so it is identical to what getRoot()
     * returns.
     */
    @NonNull
    public final ConstraintLayout recordingSceneId;

    @NonNull
    public final TipsViewer recordingTipsViewer;

    @NonNull
    public final VideoSwitchButton recordingVideoSwitchButton;

    @NonNull
    public final TextView songRecordResumeTipBtn;

    /**
     * Only bind calls this, and only after all twelve child lookups have returned non-null.
     */
    private RecordingBaseFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecordingComboView combo,
            @NonNull RecordingActionBarView recordingActionBar,
            @NonNull RecordingBottomView recordingBottomView,
            @NonNull FrameLayout recordingContainerPreview,
            @NonNull RecordingEffectsView recordingEffectsView,
            @NonNull ToggleButton recordingLyricTranslate,
            @NonNull ChorusRoleLyricView recordingLyricViewer,
            @NonNull EdgeTransparentLayout recordingLyricViewerContainer,
            @NonNull RelativeLayout recordingMiddleGroup,
            @NonNull ConstraintLayout recordingSceneId,
            @NonNull TipsViewer recordingTipsViewer,
            @NonNull VideoSwitchButton recordingVideoSwitchButton,
            @NonNull TextView songRecordResumeTipBtn) {
        this.rootView = rootView;
        this.combo = combo;
        this.recordingActionBar = recordingActionBar;
        this.recordingBottomView = recordingBottomView;
        this.recordingContainerPreview = recordingContainerPreview;
        this.recordingEffectsView = recordingEffectsView;
        this.recordingLyricTranslate = recordingLyricTranslate;
        this.recordingLyricViewer = recordingLyricViewer;
        this.recordingLyricViewerContainer = recordingLyricViewerContainer;
        this.recordingMiddleGroup = recordingMiddleGroup;
        this.recordingSceneId = recordingSceneId;
        this.recordingTipsViewer = recordingTipsViewer;
        this.recordingVideoSwitchButton = recordingVideoSwitchButton;
        this.songRecordResumeTipBtn = songRecordResumeTipBtn;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecordingBaseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Tests bit 1 of switches9[143]. The three-argument inflate tests bit 6 of that element,
        // and bind tests bit 2 of switches9[144]. A supported proxy result is cast to this class
        // without further checks.
        if (SwordSwitches.switches9 != null && ((SwordSwitches.switches9[143] >> 1 & 1) > 0)) {
            SwordProxyResult result = SwordProxy.proxyOneArg(inflater,null, 20346);
            if(result.isSupported) {
                return (RecordingBaseFragmentBinding)result.result;
            }
        }
        // Detached inflation: no parent layout params are applied and the returned root has no
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecordingBaseFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        if (SwordSwitches.switches9 != null && ((SwordSwitches.switches9[143] >> 6 & 1) > 0)) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{inflater, parent, Boolean.valueOf(attachToParent)},null, 20351);
            if(result.isSupported) {
                return (RecordingBaseFragmentBinding)result.result;
            }
        }
        // attachToRoot is false so inflate returns the layout root, which bind must cast to
        // ConstraintLayout, while passing parent still lets it build matching layout params.
        // parent must be non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.recording_base_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecordingBaseFragmentBinding bind(@NonNull View rootView) {
        if (SwordSwitches.switches9 != null && ((SwordSwitches.switches9[144] >> 2 & 1) > 0)) {
            SwordProxyResult result = SwordProxy.proxyOneArg(rootView,null, 20355);
            if(result.isSupported) {
                return (RecordingBaseFragmentBinding)result.result;
            }
        }
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        // Each failed lookup breaks to the throw with id set to that lookup's id. The block only
        // completes by returning, so leaving it always means a child was missing.
        missingId: {
            id = R.id.combo;
            // The generic result is cast at this assignment. A view of another type under
            // R.id.combo throws ClassCastException instead of the missing-view error.
            RecordingComboView combo = ViewBindings.findChildViewById(rootView, id);
            if (combo == null) {
                break missingId;
            }

            id = R.id.recording_action_bar;
            RecordingActionBarView recordingActionBar = ViewBindings.findChildViewById(rootView, id);
            if (recordingActionBar == null) {
                break missingId;
            }

            id = R.id.recording_bottom_view;
            RecordingBottomView recordingBottomView = ViewBindings.findChildViewById(rootView, id);
            if (recordingBottomView == null) {
                break missingId;
            }

            id = R.id.recording_container_preview;
            FrameLayout recordingContainerPreview = ViewBindings.findChildViewById(rootView, id);
            if (recordingContainerPreview == null) {
                break missingId;
            }

            id = R.id.recording_effects_view;
            RecordingEffectsView recordingEffectsView = ViewBindings.findChildViewById(rootView, id);
            if (recordingEffectsView == null) {
                break missingId;
            }

            id = R.id.recording_lyric_translate;
            ToggleButton recordingLyricTranslate = ViewBindings.findChildViewById(rootView, id);
            if (recordingLyricTranslate == null) {
                break missingId;
            }

            id = R.id.recording_lyric_viewer;
            ChorusRoleLyricView recordingLyricViewer = ViewBindings.findChildViewById(rootView, id);
            if (recordingLyricViewer == null) {
                break missingId;
            }

            id = R.id.recording_lyric_viewer_container;
            EdgeTransparentLayout recordingLyricViewerContainer = ViewBindings.findChildViewById(rootView, id);
            if (recordingLyricViewerContainer == null) {
                break missingId;
            }

            id = R.id.recording_middle_group;
            RelativeLayout recordingMiddleGroup = ViewBindings.findChildViewById(rootView, id);
            if (recordingMiddleGroup == null) {
                break missingId;
            }

            // Taken from the root rather than searched for, since findChildViewById looks only at
            // the root's descendants. If the root is not a ConstraintLayout this throws
            // ClassCastException before the remaining three lookups run.
            ConstraintLayout recordingSceneId = (ConstraintLayout) rootView;

            // Lookups after this point still report by id. For example, a layout lacking
            // song_record_resume_tip_btn passes the first eleven checks, then breaks with id equal
            // to R.id.song_record_resume_tip_btn.
            id = R.id.recording_tips_viewer;
            TipsViewer recordingTipsViewer = ViewBindings.findChildViewById(rootView, id);
            if (recordingTipsViewer == null) {
                break missingId;
            }

            id = R.id.recording_video_switch_button;
            VideoSwitchButton recordingVideoSwitchButton = ViewBindings.findChildViewById(rootView, id);
            if (recordingVideoSwitchButton == null) {
                break missingId;
            }

            id = R.id.song_record_resume_tip_btn;
            TextView songRecordResumeTipBtn = ViewBindings.findChildViewById(rootView, id);
            if (songRecordResumeTipBtn == null) {
                break missingId;
            }

            // All twelve looked-up children are non-null at this point, and the root fills two
            // parameters: rootView and recordingSceneId.
            return new RecordingBaseFragmentBinding((ConstraintLayout) rootView, combo,
                    recordingActionBar, recordingBottomView, recordingContainerPreview,
                    recordingEffectsView, recordingLyricTranslate, recordingLyricViewer,
                    recordingLyricViewerContainer, recordingMiddleGroup, recordingSceneId,
                    recordingTipsViewer, recordingVideoSwitchButton, songRecordResumeTipBtn);
        }
        // getResourceName resolves id to its package:type/entry name for the message. Here id is
        // always the id of a looked-up child, never the root's.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
