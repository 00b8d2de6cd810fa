/*
 * Binds the five-dimension score display layout to a holder of eighteen typed child views,
 * including an avatar, like and dislike controls, follow and evaluate guides, a radar view and an
 * animated scatter view. The one-argument inflate calls the three-argument inflate, which inflates
 * the layout and passes its root to bind. bind resolves every child in a fixed order, stops at the
 * first one it cannot find, and otherwise builds the holder through the private constructor. Each
 * static method first checks its own bit of SwordSwitches.switches9 and returns a proxy result
 * instead when that bit is set and the result reports isSupported.
 */
package com.tencent.ralroza.record.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qgame.quavivio.AnimView;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.lib_common_ui.widget.avatar.CommonAvatarView;
import com.tencent.ralroza.lib_common_ui.widget.radarview.RadarView;
import com.belrinor.singpal.R;

public final class RecordPublishFiveDimensionScoreDisplayLayoutBinding implements ViewBinding {
    /**
     * The bound root, cast to ConstraintLayout in bind; getRoot hands back this instance.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CommonAvatarView avatar;

    /**
     * Plain View fields such as this one and btnLikeBg get no cast in bind, so any view class
     * under their IDs is accepted.
     */
    @NonNull
    public final View btnDislikeBg;

    @NonNull
    public final FrameLayout btnDislikeContainer;

    @NonNull
    public final ImageView btnEvaluateDislike;

    @NonNull
    public final ImageView btnEvaluateLike;

    @NonNull
    public final ImageView btnFollow;

    @NonNull
    public final View btnLikeBg;

    @NonNull
    public final FrameLayout btnLikeContainer;

    @NonNull
    public final LinearLayout evaluateContainer;

    @NonNull
    public final RelativeLayout followGuideContainer;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivScoreRank;

    @NonNull
    public final RadarView radarView;

    /**
     * bind casts the view under scatterView to AnimView, so the layout must declare that class
     * there.
     */
    @NonNull
    public final AnimView scatterView;

    @NonNull
    public final TextView tvEvaluateGuide;

    @NonNull
    public final TextView tvFollowGuide;

    @NonNull
    public final TextView tvOverPercent;

    @NonNull
    public final TextView tvUserName;

    /**
     * Parameters are positional and many share a type (five ImageView, four TextView, two View,
     * two FrameLayout), so the argument order in bind must match this list exactly; a swap would
     * compile but attach the wrong view to a field.
     */
    private RecordPublishFiveDimensionScoreDisplayLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull CommonAvatarView avatar, @NonNull View btnDislikeBg,
            @NonNull FrameLayout btnDislikeContainer, @NonNull ImageView btnEvaluateDislike,
            @NonNull ImageView btnEvaluateLike, @NonNull ImageView btnFollow,
            @NonNull View btnLikeBg, @NonNull FrameLayout btnLikeContainer,
            @NonNull LinearLayout evaluateContainer, @NonNull RelativeLayout followGuideContainer,
            @NonNull ImageView ivClose, @NonNull ImageView ivScoreRank,
            @NonNull RadarView radarView, @NonNull AnimView scatterView,
            @NonNull TextView tvEvaluateGuide, @NonNull TextView tvFollowGuide,
            @NonNull TextView tvOverPercent, @NonNull TextView tvUserName) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.btnDislikeBg = btnDislikeBg;
        this.btnDislikeContainer = btnDislikeContainer;
        this.btnEvaluateDislike = btnEvaluateDislike;
        this.btnEvaluateLike = btnEvaluateLike;
        this.btnFollow = btnFollow;
        this.btnLikeBg = btnLikeBg;
        this.btnLikeContainer = btnLikeContainer;
        this.evaluateContainer = evaluateContainer;
        this.followGuideContainer = followGuideContainer;
        this.ivClose = ivClose;
        this.ivScoreRank = ivScoreRank;
        this.radarView = radarView;
        this.scatterView = scatterView;
        this.tvEvaluateGuide = tvEvaluateGuide;
        this.tvFollowGuide = tvFollowGuide;
        this.tvOverPercent = tvOverPercent;
        this.tvUserName = tvUserName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecordPublishFiveDimensionScoreDisplayLayoutBinding inflate(
            @NonNull LayoutInflater inflater) {
        byte[] switches9 = SwordSwitches.switches9;
        // Tests bit 6 of element 140: a byte of 64 gives 64 >> 6 = 1 and 1 & 1 = 1, so the proxy
        // is asked; a byte of 32 gives 0 and the call falls through. If the array is null, the
        // test is skipped.
        if (switches9 != null && (switches9[140] >> 6 & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(inflater, null, 20327);
            if (proxyOneArg.isSupported) {
                return (RecordPublishFiveDimensionScoreDisplayLayoutBinding) proxyOneArg.result;
            }
        }
        // A null parent with attaching off yields a detached view inflated without parent layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecordPublishFiveDimensionScoreDisplayLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[141] >> 3 & 1) > 0) {
            SwordProxyResult proxyMoreArgs = SwordProxy.proxyMoreArgs(new Object[]{inflater, parent, attachToParent}, null, 20332);
            if (proxyMoreArgs.isSupported) {
                return (RecordPublishFiveDimensionScoreDisplayLayoutBinding) proxyMoreArgs.result;
            }
        }
        // attachToRoot is false so inflate returns the layout root itself, which bind requires;
        // parent, if given, only contributes layout params here.
        View root = inflater.inflate(R.layout.record_publish_five_dimension_score_display_layout, parent, false);
        // With attachToParent true, a null parent would fail at addView, so callers must pass one.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecordPublishFiveDimensionScoreDisplayLayoutBinding bind(@NonNull View rootView) {
        byte[] switches9 = SwordSwitches.switches9;
        // >> 0 leaves the byte unshifted, so & 1 reads its lowest bit: bytes 1 and 3 enable the
        // proxy, while 2 does not.
        if (switches9 != null && (switches9[142] >> 0 & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(rootView, null, 20337);
            if (proxyOneArg.isSupported) {
                return (RecordPublishFiveDimensionScoreDisplayLayoutBinding) proxyOneArg.result;
            }
        }
        // id is set before each lookup and is left at the first one that returns null, so the
        // message names exactly that view. For example, if the first eleven children exist but
        // iv_close is missing, id ends at iv_close and the seven later lookups are never
        // attempted.
        int id = R.id.avatar;
        // findChildViewById looks below rootView and returns null for an absent ID; a view of a
        // different class under that ID throws ClassCastException at this cast, not the
        // NullPointerException below.
        CommonAvatarView avatar = (CommonAvatarView) ViewBindings.findChildViewById(rootView, R.id.avatar);
        if (avatar != null) {
            id = R.id.btn_dislike_bg;
            View btnDislikeBg = ViewBindings.findChildViewById(rootView, R.id.btn_dislike_bg);
            if (btnDislikeBg != null) {
                id = R.id.btn_dislike_container;
                FrameLayout btnDislikeContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.btn_dislike_container);
                if (btnDislikeContainer != null) {
                    id = R.id.btn_evaluate_dislike;
                    ImageView btnEvaluateDislike = (ImageView) ViewBindings.findChildViewById(rootView, R.id.btn_evaluate_dislike);
                    if (btnEvaluateDislike != null) {
                        id = R.id.btn_evaluate_like;
                        ImageView btnEvaluateLike = (ImageView) ViewBindings.findChildViewById(rootView, R.id.btn_evaluate_like);
                        if (btnEvaluateLike != null) {
                            id = R.id.btn_follow;
                            ImageView btnFollow = (ImageView) ViewBindings.findChildViewById(rootView, R.id.btn_follow);
                            if (btnFollow != null) {
                                id = R.id.btn_like_bg;
                                View btnLikeBg = ViewBindings.findChildViewById(rootView, R.id.btn_like_bg);
                                if (btnLikeBg != null) {
                                    id = R.id.btn_like_container;
                                    FrameLayout btnLikeContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.btn_like_container);
                                    if (btnLikeContainer != null) {
                                        id = R.id.evaluate_container;
                                        LinearLayout evaluateContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.evaluate_container);
                                        if (evaluateContainer != null) {
                                            id = R.id.follow_guide_container;
                                            RelativeLayout followGuideContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.follow_guide_container);
                                            if (followGuideContainer != null) {
                                                id = R.id.iv_close;
                                                ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_close);
                                                if (ivClose != null) {
                                                    id = R.id.iv_score_rank;
                                                    ImageView ivScoreRank = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_score_rank);
                                                    if (ivScoreRank != null) {
                                                        id = R.id.radarView;
                                                        // The IDs radarView and scatterView are camel-cased
                                                        // unlike the rest, so any edit to them must match
                                                        // the layout's spelling exactly.
                                                        RadarView radarView = (RadarView) ViewBindings.findChildViewById(rootView, R.id.radarView);
                                                        if (radarView != null) {
                                                            id = R.id.scatterView;
                                                            AnimView scatterView = (AnimView) ViewBindings.findChildViewById(rootView, R.id.scatterView);
                                                            if (scatterView != null) {
                                                                id = R.id.tv_evaluate_guide;
                                                                TextView tvEvaluateGuide = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_evaluate_guide);
                                                                if (tvEvaluateGuide != null) {
                                                                    id = R.id.tv_follow_guide;
                                                                    TextView tvFollowGuide = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_follow_guide);
                                                                    if (tvFollowGuide != null) {
                                                                        id = R.id.tv_over_percent;
                                                                        TextView tvOverPercent = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_over_percent);
                                                                        if (tvOverPercent != null) {
                                                                            id = R.id.tv_user_name;
                                                                            TextView tvUserName = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_user_name);
                                                                            if (tvUserName != null) {
                                                                                // Reached only when all eighteen lookups succeed;
                                                                                // the root cast requires the layout root to be a
                                                                                // ConstraintLayout.
                                                                                return new RecordPublishFiveDimensionScoreDisplayLayoutBinding((ConstraintLayout) rootView, avatar, btnDislikeBg, btnDislikeContainer, btnEvaluateDislike, btnEvaluateLike, btnFollow, btnLikeBg, btnLikeContainer, evaluateContainer, followGuideContainer, ivClose, ivScoreRank, radarView, scatterView, tvEvaluateGuide, tvFollowGuide, tvOverPercent, tvUserName);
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
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached after some lookup returned null; getResourceName expands id to its
        // package:type/entry form.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
