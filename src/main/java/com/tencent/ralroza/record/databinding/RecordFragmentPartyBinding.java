/*
 * Wraps the record_fragment_party layout in an object whose fields give typed access to its eight
 * child views. Instances come only from bind, which the three-argument inflate calls with the root
 * of a freshly built view tree. bind looks up each child by id and builds the object only when all
 * of them are found. Each static entry point first checks its own bit in SwordSwitches.switches9.
 * If that bit is set and the proxy reports the call supported, the proxy's result is returned and
 * the rest of the method does not run.
 */
package com.tencent.ralroza.record.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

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

public final class RecordFragmentPartyBinding implements ViewBinding {

    /**
     * Kept private and exposed only through getRoot, so the layout root cannot be swapped after
     * construction.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final PrerecordBottomView bottomGroup;

    @NonNull
    public final ImageView ivAirborne;

    @NonNull
    public final ImageView ivTipArrow;

    @NonNull
    public final View ivTipBg;

    @NonNull
    public final LyricPreviewView lyricView;

    @NonNull
    public final ImageView singOnlineBg;

    @NonNull
    public final RelativeLayout tipsContainer;

    @NonNull
    public final TextView tvTips;

    /**
     * Private, so every instance comes from bind, where each argument has already passed a
     * non-null lookup on the same rootView.
     */
    private RecordFragmentPartyBinding(@NonNull ConstraintLayout rootView,
            @NonNull PrerecordBottomView bottomGroup, @NonNull ImageView ivAirborne,
            @NonNull ImageView ivTipArrow, @NonNull View ivTipBg, @NonNull LyricPreviewView lyricView,
            @NonNull ImageView singOnlineBg, @NonNull RelativeLayout tipsContainer,
            @NonNull TextView tvTips) {
        this.rootView = rootView;
        this.bottomGroup = bottomGroup;
        this.ivAirborne = ivAirborne;
        this.ivTipArrow = ivTipArrow;
        this.ivTipBg = ivTipBg;
        this.lyricView = lyricView;
        this.singOnlineBg = singOnlineBg;
        this.tipsContainer = tipsContainer;
        this.tvTips = tvTips;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecordFragmentPartyBinding inflate(@NonNull LayoutInflater inflater) {
        // This reads bit 0 of switches9[132]. A stored value of 0x21 has that bit set and goes to
        // the proxy, while 0x20 does not; a null array skips the proxy entirely.
        if (SwordSwitches.switches9 != null && ((SwordSwitches.switches9[132] >> 0) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(inflater, null, 20257);
            if (proxyResult.isSupported) {
                return (RecordFragmentPartyBinding)proxyResult.result;
            }
        }
        // Delegates with no parent and no attaching, so the returned root has no layout parent
        // until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecordFragmentPartyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        if (SwordSwitches.switches9 != null && ((SwordSwitches.switches9[132] >> 5) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{inflater, parent, attachToParent}, null, 20262);
            if (proxyResult.isSupported) {
                return (RecordFragmentPartyBinding)proxyResult.result;
            }
        }
        // Inflates against parent without attaching. Inflating with attach set would return the
        // parent instead of the layout root, and bind needs the root.
        View root = inflater.inflate(com.belrinor.singpal.R.layout.record_fragment_party, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecordFragmentPartyBinding bind(@NonNull View rootView) {
        if (SwordSwitches.switches9 != null && ((SwordSwitches.switches9[133] >> 2) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(rootView, null, 20267);
            if (proxyResult.isSupported) {
                return (RecordFragmentPartyBinding)proxyResult.result;
            }
        }
        // Each lookup stores its id first so a missing view can be reported by name.
        int id;
        // A break from this labelled block skips the return and falls through to the throw, with
        // id still holding the lookup that failed. For example, if iv_tip_arrow is absent, the
        // first two views are found and then discarded, and id is left as R.id.iv_tip_arrow for
        // the message.
        missingId: {
            id = R.id.bottom_group;
            PrerecordBottomView bottomGroup = ViewBindings.findChildViewById(rootView, id);
            if (bottomGroup == null) {
                break missingId;
            }

            id = R.id.iv_airborne;
            ImageView ivAirborne = ViewBindings.findChildViewById(rootView, id);
            if (ivAirborne == null) {
                break missingId;
            }

            id = R.id.iv_tip_arrow;
            ImageView ivTipArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivTipArrow == null) {
                break missingId;
            }

            id = R.id.iv_tip_bg;
            View ivTipBg = ViewBindings.findChildViewById(rootView, id);
            if (ivTipBg == null) {
                break missingId;
            }

            id = R.id.lyric_view;
            LyricPreviewView lyricView = ViewBindings.findChildViewById(rootView, id);
            if (lyricView == null) {
                break missingId;
            }

            id = R.id.sing_online_bg;
            ImageView singOnlineBg = ViewBindings.findChildViewById(rootView, id);
            if (singOnlineBg == null) {
                break missingId;
            }

            id = R.id.tips_container;
            RelativeLayout tipsContainer = ViewBindings.findChildViewById(rootView, id);
            if (tipsContainer == null) {
                break missingId;
            }

            id = R.id.tv_tips;
            TextView tvTips = ViewBindings.findChildViewById(rootView, id);
            if (tvTips == null) {
                break missingId;
            }

            // The root must itself be a ConstraintLayout; any other root type makes this cast
            // throw ClassCastException.
            return new RecordFragmentPartyBinding((ConstraintLayout) rootView, bottomGroup,
                    ivAirborne, ivTipArrow, ivTipBg, lyricView, singOnlineBg, tipsContainer,
                    tvTips);
        }
        // getResourceName turns the numeric id into its full package:type/entry name, so the
        // exception message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
