/*
 * Gives typed access to the record_fragment_solo layout: two child views plus a nested binding for
 * one included block. The flow matches the other bindings here, with inflate building the tree and
 * bind resolving ids. One lookup is different: its result is passed on to SongItemBinding.bind, so
 * the field exposes that block's own binding rather than a bare view. Each static entry point may
 * first be answered by the proxy when its switch bit is set.
 */
package com.tencent.ralroza.record.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.record.module.prerecord.ui.PrerecordBottomView;
import com.tencent.ralroza.record.module.recording.ui.cutlyric.widget.LyricPreviewView;
import com.belrinor.singpal.R;

import prerecord.binding.SongItemBinding;

public final class RecordFragmentSoloBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final PrerecordBottomView bottomGroup;

    @NonNull
    public final LyricPreviewView lyricView;

    /**
     * A binding, not a view; callers reach the included block's children through its fields.
     */
    @NonNull
    public final SongItemBinding prerecordTopControlGroup;

    private RecordFragmentSoloBinding(@NonNull ConstraintLayout rootView,
            @NonNull PrerecordBottomView bottomGroup, @NonNull LyricPreviewView lyricView,
            @NonNull SongItemBinding prerecordTopControlGroup) {
        this.rootView = rootView;
        this.bottomGroup = bottomGroup;
        this.lyricView = lyricView;
        this.prerecordTopControlGroup = prerecordTopControlGroup;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecordFragmentSoloBinding inflate(@NonNull LayoutInflater inflater) {
        // Checks bit 5 of switches9[131]. A value of 32 (binary 100000) sets it, while 31 (binary
        // 011111) does not.
        if (SwordSwitches.switches9 != null && ((SwordSwitches.switches9[131] >> 5) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(inflater, null, 20254);
            if (proxyResult.isSupported) {
                return (RecordFragmentSoloBinding)proxyResult.result;
            }
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecordFragmentSoloBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        if (SwordSwitches.switches9 != null && ((SwordSwitches.switches9[132] >> 3) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{inflater, parent, attachToParent}, null, 20260);
            if (proxyResult.isSupported) {
                return (RecordFragmentSoloBinding)proxyResult.result;
            }
        }
        // Inflates without attaching so that bind receives the layout root rather than parent.
        View root = inflater.inflate(com.belrinor.singpal.R.layout.record_fragment_solo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecordFragmentSoloBinding bind(@NonNull View rootView) {
        if (SwordSwitches.switches9 != null && ((SwordSwitches.switches9[133] >> 0) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(rootView, null, 20265);
            if (proxyResult.isSupported) {
                return (RecordFragmentSoloBinding)proxyResult.result;
            }
        }
        // Each lookup stores its id first so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.bottom_group;
            PrerecordBottomView bottomGroup = ViewBindings.findChildViewById(rootView, id);
            if (bottomGroup == null) {
                break missingId;
            }

            id = R.id.lyric_view;
            LyricPreviewView lyricView = ViewBindings.findChildViewById(rootView, id);
            if (lyricView == null) {
                break missingId;
            }

            id = R.id.prerecord_top_control_group;
            // Looked up as a plain View because it only feeds the nested binding on the next step.
            // The null check still comes first, so a missing include is reported by this id.
            View prerecordTopControlGroup = ViewBindings.findChildViewById(rootView, id);
            if (prerecordTopControlGroup == null) {
                break missingId;
            }
            // id is not changed after this point, and any exception from SongItemBinding.bind
            // propagates directly rather than through the missing-view message below.
            SongItemBinding binding_prerecordTopControlGroup = SongItemBinding.bind(prerecordTopControlGroup);

            // Reached only when all three lookups succeed; the cast requires the layout root to be
            // a ConstraintLayout.
            return new RecordFragmentSoloBinding((ConstraintLayout) rootView, bottomGroup, lyricView,
                    binding_prerecordTopControlGroup);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
