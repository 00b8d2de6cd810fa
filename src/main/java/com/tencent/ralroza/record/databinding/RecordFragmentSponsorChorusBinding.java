/*
 * Gives typed access to the eight named parts of the record_fragment_sponsor_chorus layout, one of
 * which is wrapped in its own SongItemBinding. The three-argument inflate builds the tree and
 * passes its root to bind. bind resolves ids in a fixed order and stops at the first one missing.
 * The one-argument inflate just delegates with no parent. Each static entry point can be cut short
 * by the proxy when its bit in SwordSwitches.switches9 is set and the proxy reports the call
 * supported.
 */
package com.tencent.ralroza.record.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.lib_common_ui.widget.CommonActionBar;
import com.tencent.ralroza.record.module.prerecord.ui.PrerecordBottomView;
import com.tencent.ralroza.record.module.prerecord.ui.PrerecordVideoView;
import com.tencent.ralroza.record.module.prerecord.ui.RoleChooseView;
import com.tencent.ralroza.record.module.prerecord.ui.VideoSwitchButton;
import com.tencent.ralroza.record.module.recording.ui.cutlyric.widget.LyricPreviewView;
import com.belrinor.singpal.R;

import prerecord.binding.SongItemBinding;

public final class RecordFragmentSponsorChorusBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CommonActionBar actionBar;

    @NonNull
    public final PrerecordBottomView bottomGroup;

    @NonNull
    public final LyricPreviewView chorusLyricView;

    @NonNull
    public final PrerecordVideoView chorusVideoPreviewContainer;

    @NonNull
    public final LinearLayout llActionBar;

    /**
     * Holds the included block's binding, so its children are reached as fields of this object
     * rather than by id.
     */
    @NonNull
    public final SongItemBinding prerecordTopControlGroup;

    @NonNull
    public final RoleChooseView roleChooseView;

    @NonNull
    public final VideoSwitchButton songPrerecordSwitchButton;

    /**
     * Private and takes views that are already resolved; bind, its only caller shown, never passes
     * null.
     */
    private RecordFragmentSponsorChorusBinding(@NonNull ConstraintLayout rootView,
            @NonNull CommonActionBar actionBar, @NonNull PrerecordBottomView bottomGroup,
            @NonNull LyricPreviewView chorusLyricView,
            @NonNull PrerecordVideoView chorusVideoPreviewContainer,
            @NonNull LinearLayout llActionBar, @NonNull SongItemBinding prerecordTopControlGroup,
            @NonNull RoleChooseView roleChooseView,
            @NonNull VideoSwitchButton songPrerecordSwitchButton) {
        this.rootView = rootView;
        this.actionBar = actionBar;
        this.bottomGroup = bottomGroup;
        this.chorusLyricView = chorusLyricView;
        this.chorusVideoPreviewContainer = chorusVideoPreviewContainer;
        this.llActionBar = llActionBar;
        this.prerecordTopControlGroup = prerecordTopControlGroup;
        this.roleChooseView = roleChooseView;
        this.songPrerecordSwitchButton = songPrerecordSwitchButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecordFragmentSponsorChorusBinding inflate(@NonNull LayoutInflater inflater) {
        // Reads bit 3 of switches9[135]. A stored 8 (binary 1000) selects the proxy, while 7
        // (binary 0111) does not.
        if (SwordSwitches.switches9 != null && ((SwordSwitches.switches9[135] >> 3) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(inflater, null, 20284);
            if (proxyResult.isSupported) {
                return (RecordFragmentSponsorChorusBinding)proxyResult.result;
            }
        }
        // No parent is given, so layout attributes on the inflated root that depend on a parent
        // are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecordFragmentSponsorChorusBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // This overload tests a different bit (bit 1 of switches9[136]) from the one-argument
        // form, so one may be proxied while the other runs normally.
        if (SwordSwitches.switches9 != null && ((SwordSwitches.switches9[136] >> 1) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{inflater, parent, attachToParent}, null, 20290);
            if (proxyResult.isSupported) {
                return (RecordFragmentSponsorChorusBinding)proxyResult.result;
            }
        }
        View root = inflater.inflate(com.belrinor.singpal.R.layout.record_fragment_sponsor_chorus, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true, because addView is called on
            // it without a check.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecordFragmentSponsorChorusBinding bind(@NonNull View rootView) {
        if (SwordSwitches.switches9 != null && ((SwordSwitches.switches9[137] >> 0) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(rootView, null, 20297);
            if (proxyResult.isSupported) {
                return (RecordFragmentSponsorChorusBinding)proxyResult.result;
            }
        }
        // Each lookup stores its id first so a missing view can be reported by name.
        int id;
        // Lookups run in the order written, so when several views are missing only the first is
        // named. For example, with both action_bar and roleChooseView absent, the message reports
        // action_bar.
        missingId: {
            id = R.id.action_bar;
            CommonActionBar actionBar = ViewBindings.findChildViewById(rootView, id);
            if (actionBar == null) {
                break missingId;
            }

            id = R.id.bottom_group;
            PrerecordBottomView bottomGroup = ViewBindings.findChildViewById(rootView, id);
            if (bottomGroup == null) {
                break missingId;
            }

            id = R.id.chorusLyricView;
            LyricPreviewView chorusLyricView = ViewBindings.findChildViewById(rootView, id);
            if (chorusLyricView == null) {
                break missingId;
            }

            id = R.id.chorus_video_preview_container;
            PrerecordVideoView chorusVideoPreviewContainer = ViewBindings.findChildViewById(rootView, id);
            if (chorusVideoPreviewContainer == null) {
                break missingId;
            }

            id = R.id.ll_action_bar;
            LinearLayout llActionBar = ViewBindings.findChildViewById(rootView, id);
            if (llActionBar == null) {
                break missingId;
            }

            id = R.id.prerecord_top_control_group;
            View prerecordTopControlGroup = ViewBindings.findChildViewById(rootView, id);
            if (prerecordTopControlGroup == null) {
                break missingId;
            }
            // Built before the remaining lookups, so any exception it raises surfaces before
            // roleChooseView or the switch button is checked.
            SongItemBinding binding_prerecordTopControlGroup = SongItemBinding.bind(prerecordTopControlGroup);

            id = R.id.roleChooseView;
            RoleChooseView roleChooseView = ViewBindings.findChildViewById(rootView, id);
            if (roleChooseView == null) {
                break missingId;
            }

            id = R.id.song_prerecord_switch_button;
            VideoSwitchButton songPrerecordSwitchButton = ViewBindings.findChildViewById(rootView, id);
            if (songPrerecordSwitchButton == null) {
                break missingId;
            }

            // Reached only after all eight lookups succeed; the cast requires the layout root to
            // be a ConstraintLayout.
            return new RecordFragmentSponsorChorusBinding((ConstraintLayout) rootView, actionBar,
                    bottomGroup, chorusLyricView, chorusVideoPreviewContainer, llActionBar,
                    binding_prerecordTopControlGroup, roleChooseView, songPrerecordSwitchButton);
        }
        // id still holds the lookup that failed, and getResourceName converts it to its
        // package:type/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
