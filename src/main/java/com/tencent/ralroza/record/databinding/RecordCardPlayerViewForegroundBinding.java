/*
 * Binds the record_card_player_view_foreground layout: both inflate overloads end in bind, which
 * finds iv_score and tv_singer_name under the root and wraps them with the root. The root
 * ConstraintLayout also serves as mvInfoViewVod, so those two fields hold the same object. If
 * either child is missing, bind throws a NullPointerException naming the missing id.
 */
package com.tencent.ralroza.record.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.belrinor.singpal.R;

public final class RecordCardPlayerViewForegroundBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivScore;

    /**
     * Not a child lookup: bind casts the root view itself into this field.
     */
    @NonNull
    public final ConstraintLayout mvInfoViewVod;

    @NonNull
    public final TextView tvSingerName;

    private RecordCardPlayerViewForegroundBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivScore,
                                                  @NonNull ConstraintLayout mvInfoViewVod,
                                                  @NonNull TextView tvSingerName) {
        this.rootView = rootView;
        this.ivScore = ivScore;
        this.mvInfoViewVod = mvInfoViewVod;
        this.tvSingerName = tvSingerName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecordCardPlayerViewForegroundBinding inflate(@NonNull LayoutInflater inflater) {
        byte[] switches9 = SwordSwitches.switches9;
        // When this switch bit is set and the proxy reports the call as supported, its result
        // replaces the binding that would be built; bind and the other inflate have the same guard
        // with their own bit and id.
        if (switches9 != null && ((switches9[126] >> 1) & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(inflater, null, 20210);
            if (proxyOneArg.isSupported) {
                return (RecordCardPlayerViewForegroundBinding) proxyOneArg.result;
            }
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecordCardPlayerViewForegroundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && ((switches9[127] >> 1) & 1) > 0) {
            SwordProxyResult proxyMoreArgs = SwordProxy.proxyMoreArgs(new Object[]{inflater, parent, Boolean.valueOf(attachToParent)}, null, 20218);
            if (proxyMoreArgs.isSupported) {
                return (RecordCardPlayerViewForegroundBinding) proxyMoreArgs.result;
            }
        }
        // The parent is passed so the root's layout params resolve against it, but the view is
        // attached by hand below; attachToParent true therefore needs a non-null parent.
        View root = inflater.inflate(R.layout.record_card_player_view_foreground, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecordCardPlayerViewForegroundBinding bind(@NonNull View rootView) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && ((switches9[128] >> 0) & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(rootView, null, 20225);
            if (proxyOneArg.isSupported) {
                return (RecordCardPlayerViewForegroundBinding) proxyOneArg.result;
            }
        }
        // id tracks the view being looked up, so the exception names the first one missing; e.g.
        // iv_score found but tv_singer_name absent leaves id at tv_singer_name.
        int id = R.id.iv_score;
        ImageView ivScore = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_score);
        if (ivScore != null) {
            // The cast requires the layout root to be a ConstraintLayout, otherwise a
            // ClassCastException is thrown here.
            ConstraintLayout mvInfoViewVod = (ConstraintLayout) rootView;
            id = R.id.tv_singer_name;
            TextView tvSingerName = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_singer_name);
            if (tvSingerName != null) {
                return new RecordCardPlayerViewForegroundBinding((ConstraintLayout) rootView, ivScore, mvInfoViewVod, tvSingerName);
            }
        }
        // Reached only when a child lookup returns null.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
