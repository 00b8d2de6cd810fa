/*
 * Binds the five views of song_prerecord_layout to fields once, looking each up by id below the
 * given root and failing with the missing view's resource name if any is absent. inflate builds
 * the layout without attaching it, adds it to the parent only when asked, then hands the root to
 * bind. bind checks the views in a fixed order and calls the private constructor, which stores
 * each view under both of its names.
 */
package com.tencent.ralroza.record.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrinor.singpal.R;
import com.tencent.ralroza.lib_common_ui.widget.CommonActionBar;
import com.tencent.ralroza.record.module.prerecord.ui.PrerecordAudioView;
import com.tencent.ralroza.record.module.prerecord.ui.PrerecordBottomView;
import com.tencent.ralroza.record.module.prerecord.ui.PrerecordVideoView;
import com.tencent.ralroza.record.module.prerecord.ui.VideoSwitchButton;

/**
 * Holds the views of the song_prerecord_layout layout. The special-entrance screens name the same
 * views in two ways (actionBar/topbar, prerecordBottomView/bottomButtons,
 * songPrerecordSwitchButton/modeSwitch, videoView/videoPreview, audioView/preview); each pair
 * is one view.
 */
public final class SongPrerecordLayoutBinding implements ViewBinding {

    /**
     * The root is cast from the view passed to bind, so a root that is not a FrameLayout fails
     * there with a ClassCastException.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final CommonActionBar actionBar;

    @NonNull
    public final PrerecordAudioView audioView;

    @NonNull
    public final PrerecordBottomView prerecordBottomView;

    @NonNull
    public final VideoSwitchButton songPrerecordSwitchButton;

    @NonNull
    public final PrerecordVideoView videoView;

    /**
     * This field and the four after it are second names: the constructor sets each to the very
     * object held by its first name, so a pair always refers to one view.
     */
    @NonNull
    public final CommonActionBar topbar;

    @NonNull
    public final PrerecordBottomView bottomButtons;

    @NonNull
    public final VideoSwitchButton modeSwitch;

    @NonNull
    public final PrerecordVideoView videoPreview;

    @NonNull
    public final PrerecordAudioView preview;

    private SongPrerecordLayoutBinding(@NonNull FrameLayout rootView, @NonNull CommonActionBar actionBar,
            @NonNull PrerecordAudioView audioView, @NonNull PrerecordBottomView prerecordBottomView,
            @NonNull VideoSwitchButton songPrerecordSwitchButton, @NonNull PrerecordVideoView videoView) {
        this.rootView = rootView;
        this.actionBar = actionBar;
        this.audioView = audioView;
        this.prerecordBottomView = prerecordBottomView;
        this.songPrerecordSwitchButton = songPrerecordSwitchButton;
        this.videoView = videoView;
        // The aliases are copied from the parameters rather than looked up again, which keeps both
        // names of a pair on the same instance.
        this.topbar = actionBar;
        this.bottomButtons = prerecordBottomView;
        this.modeSwitch = songPrerecordSwitchButton;
        this.videoPreview = videoView;
        this.preview = audioView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SongPrerecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root gets no layout params from one and is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SongPrerecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the layout's own root, which bind needs;
        // attaching to the parent here would return the parent instead, so the root is added
        // separately below.
        View root = inflater.inflate(R.layout.song_prerecord_layout, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SongPrerecordLayoutBinding bind(@NonNull View rootView) {
        // id always holds the id of the lookup made last, so after a break it names the view that
        // was missing.
        int id;
        // Each failed lookup breaks out of this block, skipping the return and falling through to
        // the throw. Lookups run action bar, audio view, bottom view, switch button, video view,
        // so when several are missing the first in that order is reported.
        missingId: {
            id = R.id.song_prerecord_action_bar;
            CommonActionBar actionBar = ViewBindings.findChildViewById(rootView, id);
            if (actionBar == null) {
                break missingId;
            }

            id = R.id.song_prerecord_audio_view;
            PrerecordAudioView audioView = ViewBindings.findChildViewById(rootView, id);
            if (audioView == null) {
                break missingId;
            }

            id = R.id.song_prerecord_bottom_view;
            PrerecordBottomView prerecordBottomView = ViewBindings.findChildViewById(rootView, id);
            if (prerecordBottomView == null) {
                break missingId;
            }

            id = R.id.song_prerecord_switch_button;
            VideoSwitchButton songPrerecordSwitchButton = ViewBindings.findChildViewById(rootView, id);
            if (songPrerecordSwitchButton == null) {
                break missingId;
            }

            id = R.id.song_prerecord_video_view;
            PrerecordVideoView videoView = ViewBindings.findChildViewById(rootView, id);
            if (videoView == null) {
                break missingId;
            }

            // Reached only when all five lookups found a view.
            return new SongPrerecordLayoutBinding((FrameLayout) rootView, actionBar, audioView,
                    prerecordBottomView, songPrerecordSwitchButton, videoView);
        }
        // getResourceName turns the numeric id into its full resource name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
