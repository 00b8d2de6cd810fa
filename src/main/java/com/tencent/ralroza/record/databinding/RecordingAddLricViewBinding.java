/*
 * Binds the add-lyric layout, whose root is an EdgeTransparentLayout, to typed references for the
 * root and four children: a ListView, the add button, the add-lyric view and a progress bar.
 * inflate(LayoutInflater) calls the three-argument inflate, which inflates
 * R.layout.recording_add_lric_view and hands the root to bind. Each of the three entry points may
 * instead return an object from SwordProxy, when its bit in SwordSwitches.switches9 is set and the
 * proxy marks the call supported.
 */
package com.tencent.ralroza.record.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.record.module.prerecord.ui.AddLricBtnLayout;
import com.tencent.ralroza.record.module.prerecord.ui.EdgeTransparentLayout;
import com.tencent.ralroza.record.module.prerecord.ui.SongProgressBar;
import com.tencent.ralroza.record.module.prerecord.ui.SongRecordAddLricView;
import com.belrinor.singpal.R;

public final class RecordingAddLricViewBinding implements ViewBinding {
    @NonNull
    private final EdgeTransparentLayout rootView;

    /**
     * Same object as the root view. bind assigns it from the root instead of looking it up.
     */
    @NonNull
    public final EdgeTransparentLayout addLyricLayout;

    @NonNull
    public final ListView recordUserLyricViewer;

    @NonNull
    public final AddLricBtnLayout songRecordAddLricBtn;

    @NonNull
    public final SongRecordAddLricView songRecordAddLricView;

    @NonNull
    public final SongProgressBar songRecordTimeProgressBar;

    private RecordingAddLricViewBinding(@NonNull EdgeTransparentLayout rootView,
            @NonNull EdgeTransparentLayout addLyricLayout, @NonNull ListView recordUserLyricViewer,
            @NonNull AddLricBtnLayout songRecordAddLricBtn,
            @NonNull SongRecordAddLricView songRecordAddLricView,
            @NonNull SongProgressBar songRecordTimeProgressBar) {
        this.rootView = rootView;
        this.addLyricLayout = addLyricLayout;
        this.recordUserLyricViewer = recordUserLyricViewer;
        this.songRecordAddLricBtn = songRecordAddLricBtn;
        this.songRecordAddLricView = songRecordAddLricView;
        this.songRecordTimeProgressBar = songRecordTimeProgressBar;
    }

    @Override
    @NonNull
    public EdgeTransparentLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecordingAddLricViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Tests bit 1 of switches9[138]; the other two entry points test bits 2 and 4 of the same
        // element. A supported result is cast to this class without further checks.
        if (SwordSwitches.switches9 != null && ((SwordSwitches.switches9[138] >> 1 & 1) > 0)) {
            SwordProxyResult result = SwordProxy.proxyOneArg(inflater,null, 20306);
            if(result.isSupported) {
                return (RecordingAddLricViewBinding)result.result;
            }
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecordingAddLricViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        if (SwordSwitches.switches9 != null && ((SwordSwitches.switches9[138] >> 2 & 1) > 0)) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{inflater, parent, Boolean.valueOf(attachToParent)},null, 20307);
            if(result.isSupported) {
                return (RecordingAddLricViewBinding)result.result;
            }
        }
        // Inflated with attachToRoot false so the returned view is the layout root that bind
        // expects. parent must be non-null when attachToParent is true, since addView is then
        // called on it.
        View root = inflater.inflate(R.layout.recording_add_lric_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecordingAddLricViewBinding bind(@NonNull View rootView) {
        if (SwordSwitches.switches9 != null && ((SwordSwitches.switches9[138] >> 4 & 1) > 0)) {
            SwordProxyResult result = SwordProxy.proxyOneArg(rootView,null, 20309);
            if(result.isSupported) {
                return (RecordingAddLricViewBinding)result.result;
            }
        }
        // Looks up each required child; the first missing one is reported by its resource name.
        EdgeTransparentLayout addLyricLayout = (EdgeTransparentLayout) rootView;

        int id;
        missingId: {
            id = R.id.record_user_lyric_viewer;
            // The generic return is cast to ListView at this assignment. A child of another type
            // under this id throws ClassCastException instead of breaking out.
            ListView recordUserLyricViewer = ViewBindings.findChildViewById(rootView, id);
            if (recordUserLyricViewer == null) {
                break missingId;
            }

            id = R.id.song_record_add_lric_btn;
            AddLricBtnLayout songRecordAddLricBtn = ViewBindings.findChildViewById(rootView, id);
            if (songRecordAddLricBtn == null) {
                break missingId;
            }

            id = R.id.song_record_add_lric_view;
            SongRecordAddLricView songRecordAddLricView = ViewBindings.findChildViewById(rootView, id);
            if (songRecordAddLricView == null) {
                break missingId;
            }

            id = R.id.song_record_time_progress_bar;
            SongProgressBar songRecordTimeProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (songRecordTimeProgressBar == null) {
                break missingId;
            }

            // The root is passed twice, as rootView and as addLyricLayout, so getRoot() and
            // addLyricLayout return the same view.
            return new RecordingAddLricViewBinding((EdgeTransparentLayout) rootView, addLyricLayout,
                    recordUserLyricViewer, songRecordAddLricBtn, songRecordAddLricView,
                    songRecordTimeProgressBar);
        }
        // Example: if song_record_add_lric_view is the first absent child, id holds its resource
        // id here and the message names that entry. Lookups after it are never attempted.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
