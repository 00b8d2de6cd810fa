/*
 * Holds typed references to the child views of the recording_video_record_fragment layout so
 * callers need not look each one up by id. The three-argument inflate inflates the layout,
 * optionally attaches it to a parent, and passes the root to bind. The one-argument inflate
 * delegates to it with no parent. bind looks up every required child and either builds the binding
 * or throws, naming the first id it could not find. Each of the three static entry points first
 * tests a bit of SwordSwitches.switches9; when that bit is set and the SwordProxy call reports
 * isSupported, the proxy's result is returned and the normal body is skipped.
 */
package com.tencent.ralroza.record.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.lyric.widget.LyricViewSingleLine;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.record.module.recording.ui.voice.RecordingBottomView;
import com.tencent.ralroza.record.module.recording.ui.widget.MvCountBackwardViewer;
import com.tencent.wesing.record.module.recording.ui.widget.RecordingTimeLineView;
import com.belrinor.singpal.R;

public final class RecordingVideoRecordFragmentBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final ImageView actionbarReturn;
    @NonNull
    public final RelativeLayout recordActionbar;
    @NonNull
    public final TextView recordingActionbarSongTitle;
    @NonNull
    public final RecordingBottomView recordingVideoButtonsGroup;
    @NonNull
    public final FrameLayout recordingVideoLyric;
    @NonNull
    public final LyricViewSingleLine recordingVideoLyricViewer;
    @NonNull
    public final MvCountBackwardViewer recordingVideoMvCountBackward;
    @NonNull
    public final RelativeLayout recordingVideoPreview;
    @NonNull
    public final FrameLayout recordingVideoPreviewContainer;
    @NonNull
    public final RecordingTimeLineView recordingVideoTimeLine;

    /**
     * Private, so instances come only from bind, which passes a value it has already null-checked
     * for every argument.
     */
    private RecordingVideoRecordFragmentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView actionbarReturn,
            @NonNull RelativeLayout recordActionbar, @NonNull TextView recordingActionbarSongTitle,
            @NonNull RecordingBottomView recordingVideoButtonsGroup, @NonNull FrameLayout recordingVideoLyric,
            @NonNull LyricViewSingleLine recordingVideoLyricViewer,
            @NonNull MvCountBackwardViewer recordingVideoMvCountBackward, @NonNull RelativeLayout recordingVideoPreview,
            @NonNull FrameLayout recordingVideoPreviewContainer,
            @NonNull RecordingTimeLineView recordingVideoTimeLine) {
        this.rootView = rootView;
        this.actionbarReturn = actionbarReturn;
        this.recordActionbar = recordActionbar;
        this.recordingActionbarSongTitle = recordingActionbarSongTitle;
        this.recordingVideoButtonsGroup = recordingVideoButtonsGroup;
        this.recordingVideoLyric = recordingVideoLyric;
        this.recordingVideoLyricViewer = recordingVideoLyricViewer;
        this.recordingVideoMvCountBackward = recordingVideoMvCountBackward;
        this.recordingVideoPreview = recordingVideoPreview;
        this.recordingVideoPreviewContainer = recordingVideoPreviewContainer;
        this.recordingVideoTimeLine = recordingVideoTimeLine;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static RecordingVideoRecordFragmentBinding bind(@NonNull View view) {
        // The array may be null, in which case no bit is tested and binding runs normally; a
        // non-null array must have at least 146 entries for the index to be valid.
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null) {
            if (((switches9[145] >> 6) & 1) > 0) {
                SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(
                        view, null, 20367);
                // Only a supported proxy result short-circuits; otherwise execution falls through
                // to the normal lookups below.
                if (proxyOneArg.isSupported) {
                    return (RecordingVideoRecordFragmentBinding) proxyOneArg.result;
                }
            }
        }

        // Set to each id just before that id is looked up, so on failure it holds the id of the
        // first missing view. For example, if the lyric container is absent, control leaves the
        // nesting at the recording_video_lyric check with missingId still equal to
        // R.id.recording_video_lyric.
        int missingId;
        missingId = R.id.actionbar_return;
        // Lookups run in a fixed order and stop at the first null, so views later in the chain are
        // not searched once one is missing.
        ImageView actionbarReturn = ViewBindings.findChildViewById(view, R.id.actionbar_return);
        if (actionbarReturn != null) {
            missingId = R.id.record_actionbar;
            RelativeLayout recordActionbar = ViewBindings.findChildViewById(view, R.id.record_actionbar);
            if (recordActionbar != null) {
                missingId = R.id.recording_actionbar_song_title;
                TextView recordingActionbarSongTitle = ViewBindings.findChildViewById(
                        view, R.id.recording_actionbar_song_title);
                if (recordingActionbarSongTitle != null) {
                    missingId = R.id.recording_video_buttons_group;
                    RecordingBottomView recordingVideoButtonsGroup = ViewBindings.findChildViewById(
                            view, R.id.recording_video_buttons_group);
                    if (recordingVideoButtonsGroup != null) {
                        missingId = R.id.recording_video_lyric;
                        FrameLayout recordingVideoLyric = ViewBindings.findChildViewById(
                                view, R.id.recording_video_lyric);
                        if (recordingVideoLyric != null) {
                            missingId = R.id.recording_video_lyric_viewer;
                            LyricViewSingleLine recordingVideoLyricViewer = ViewBindings.findChildViewById(
                                    view, R.id.recording_video_lyric_viewer);
                            if (recordingVideoLyricViewer != null) {
                                missingId = R.id.recording_video_mv_count_backward;
                                MvCountBackwardViewer recordingVideoMvCountBackward = ViewBindings.findChildViewById(
                                        view, R.id.recording_video_mv_count_backward);
                                if (recordingVideoMvCountBackward != null) {
                                    missingId = R.id.recording_video_preview;
                                    RelativeLayout recordingVideoPreview = ViewBindings.findChildViewById(
                                            view, R.id.recording_video_preview);
                                    if (recordingVideoPreview != null) {
                                        missingId = R.id.recording_video_preview_container;
                                        FrameLayout recordingVideoPreviewContainer = ViewBindings
                                                .findChildViewById(view, R.id.recording_video_preview_container);
                                        if (recordingVideoPreviewContainer != null) {
                                            missingId = R.id.recording_video_time_line;
                                            RecordingTimeLineView recordingVideoTimeLine = ViewBindings
                                                    .findChildViewById(view, R.id.recording_video_time_line);
                                            if (recordingVideoTimeLine != null) {
                                                // Reached only when all ten children were found; the
                                                // root itself is cast to RelativeLayout, so a layout
                                                // whose root is another type fails here with a
                                                // ClassCastException rather than the missing-view
                                                // error.
                                                RecordingVideoRecordFragmentBinding rbinding2 =
                                                        new RecordingVideoRecordFragmentBinding(
                                                                (RelativeLayout) view, actionbarReturn, recordActionbar,
                                                                recordingActionbarSongTitle, recordingVideoButtonsGroup,
                                                                recordingVideoLyric, recordingVideoLyricViewer,
                                                                recordingVideoMvCountBackward, recordingVideoPreview,
                                                                recordingVideoPreviewContainer, recordingVideoTimeLine);
                                                return rbinding2;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

        }

        // Resources.getResourceName gives the full package:type/entry name of the failing id,
        // which makes the exception message identify the view exactly.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static RecordingVideoRecordFragmentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null) {
            if (((switches9[145] >> 3) & 1) > 0) {
                SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(
                        layoutInflater, null, 20364);
                if (proxyOneArg.isSupported) {
                    return (RecordingVideoRecordFragmentBinding) proxyOneArg.result;
                }
            }
        }

        // No parent and no attachment, so the returned root has no layout params from a parent and
        // must be added to a container by the caller.
        RecordingVideoRecordFragmentBinding recordingVideoRecordFragmentBinding = inflate(layoutInflater, null, false);
        return recordingVideoRecordFragmentBinding;
    }

    @NonNull
    public static RecordingVideoRecordFragmentBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean z) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null) {
            if (((switches9[145] >> 5) & 1) > 0) {
                SwordProxyResult proxyMoreArgs = SwordProxy.proxyMoreArgs(
                        new Object[] {layoutInflater, viewGroup, z}, null, 20366);
                if (proxyMoreArgs.isSupported) {
                    return (RecordingVideoRecordFragmentBinding) proxyMoreArgs.result;
                }
            }
        }

        // attachToRoot is always false here, so inflate returns the layout root itself rather than
        // the parent; the parent, when given, still supplies layout params for the root.
        View view = layoutInflater.inflate(R.layout.recording_video_record_fragment,
                viewGroup, false);
        // Attachment is done by hand after inflation so that the view passed to bind is always the
        // inflated root; when z is true, viewGroup is dereferenced and must not be null.
        if (z) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

}
