/*
 * Resolves the children of the recording_score_view layout into typed final fields, including the
 * custom widget types GapView and RecordingScoreAnim, so each lookup happens once. The
 * one-argument inflate forwards to the three-argument inflate with no parent. That overload
 * inflates the layout, attaches it if asked, and hands the root to bind. bind checks up to 27
 * child IDs in alphabetical order and either builds the binding or throws naming the first missing
 * one. Each of these three static methods first tests its own bit in SwordSwitches.switches9 and
 * returns SwordProxy's result when the bit is set and the proxy reports the call supported.
 */
package com.tencent.ralroza.record.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.record.module.recording.ui.widget.GapView;
import com.tencent.ralroza.record.module.recording.ui.widget.RecordingScoreAnim;
import com.belrinor.singpal.R;

public final class RecordingScoreViewBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the incoming view to FrameLayout, so the layout's root must
     * be a FrameLayout or binding fails with ClassCastException.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * The six area views are typed as plain View, so callers get only View methods on them without
     * a cast, whatever class the layout uses.
     */
    @NonNull
    public final View areaA;

    @NonNull
    public final View areaB;

    @NonNull
    public final View areaC;

    @NonNull
    public final View areaS;

    @NonNull
    public final View areaSs;

    @NonNull
    public final View areaSss;

    @NonNull
    public final ImageView arrowLight;

    @NonNull
    public final TextView curTotalScore;

    /**
     * The generic lookup result is cast to GapView on assignment in bind, so any other class at
     * R.id.gap fails with ClassCastException, not the missing-view exception.
     */
    @NonNull
    public final GapView gap;

    /**
     * Labels for the same six suffixes as the area views, A, B, C, S, SS and SSS, looked up right
     * after gap.
     */
    @NonNull
    public final TextView levelA;

    @NonNull
    public final TextView levelB;

    @NonNull
    public final TextView levelC;

    @NonNull
    public final TextView levelS;

    @NonNull
    public final TextView levelSs;

    @NonNull
    public final TextView levelSss;

    /**
     * progressGroup and recordOval are bound as FrameLayout, so both must be a FrameLayout or a
     * subclass in the layout.
     */
    @NonNull
    public final FrameLayout progressGroup;

    @NonNull
    public final FrameLayout recordOval;

    @NonNull
    public final ImageView recordScoreIcon;

    /**
     * RecordingScoreAnim views exist only for the S, SS and SSS suffixes, not for A, B or C.
     */
    @NonNull
    public final RecordingScoreAnim scoreAnimS;

    @NonNull
    public final RecordingScoreAnim scoreAnimSs;

    @NonNull
    public final RecordingScoreAnim scoreAnimSss;

    /**
     * This class sets no range or progress value; it only holds the reference.
     */
    @NonNull
    public final ProgressBar scoreProgress;

    /**
     * Only five start-gap views are bound, with no C counterpart, unlike the six-member area and
     * level groups.
     */
    @NonNull
    public final View startAGap;

    @NonNull
    public final View startBGap;

    @NonNull
    public final View startSGap;

    @NonNull
    public final View startSsGap;

    @NonNull
    public final View startSssGap;

    /**
     * Parameter order follows bind's alphabetical lookup order. Many parameters share a type, so
     * swapping two of them, such as levelA and levelB, would compile and silently mislabel fields.
     */
    private RecordingScoreViewBinding(@NonNull FrameLayout rootView, @NonNull View areaA, @NonNull View areaB,
            @NonNull View areaC, @NonNull View areaS, @NonNull View areaSs, @NonNull View areaSss,
            @NonNull ImageView arrowLight, @NonNull TextView curTotalScore, @NonNull GapView gap,
            @NonNull TextView levelA, @NonNull TextView levelB, @NonNull TextView levelC, @NonNull TextView levelS,
            @NonNull TextView levelSs, @NonNull TextView levelSss, @NonNull FrameLayout progressGroup,
            @NonNull FrameLayout recordOval, @NonNull ImageView recordScoreIcon, @NonNull RecordingScoreAnim scoreAnimS,
            @NonNull RecordingScoreAnim scoreAnimSs, @NonNull RecordingScoreAnim scoreAnimSss,
            @NonNull ProgressBar scoreProgress, @NonNull View startAGap, @NonNull View startBGap,
            @NonNull View startSGap, @NonNull View startSsGap, @NonNull View startSssGap) {
        this.rootView = rootView;
        this.areaA = areaA;
        this.areaB = areaB;
        this.areaC = areaC;
        this.areaS = areaS;
        this.areaSs = areaSs;
        this.areaSss = areaSss;
        this.arrowLight = arrowLight;
        this.curTotalScore = curTotalScore;
        this.gap = gap;
        this.levelA = levelA;
        this.levelB = levelB;
        this.levelC = levelC;
        this.levelS = levelS;
        this.levelSs = levelSs;
        this.levelSss = levelSss;
        this.progressGroup = progressGroup;
        this.recordOval = recordOval;
        this.recordScoreIcon = recordScoreIcon;
        this.scoreAnimS = scoreAnimS;
        this.scoreAnimSs = scoreAnimSs;
        this.scoreAnimSss = scoreAnimSss;
        this.scoreProgress = scoreProgress;
        this.startAGap = startAGap;
        this.startBGap = startBGap;
        this.startSGap = startSGap;
        this.startSsGap = startSsGap;
        this.startSssGap = startSssGap;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Returns the FrameLayout cast in bind, which for the inflate path is the inflated layout
        // root, never the parent.
        return rootView;
    }

    @NonNull
    public static RecordingScoreViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Bit 3 of byte 146 gates the proxy. Otherwise the call forwards with a null parent and
        // attachToParent false, so the returned binding's root is unattached.
        byte[] result = SwordSwitches.switches9;
        if (result != null && (result[146] >> 3 & 1) > 0) {
            SwordProxyResult result2 = SwordProxy.proxyOneArg(inflater, null, 20372);
            if (result2.isSupported) {
                return ((RecordingScoreViewBinding) result2.result);
            }
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecordingScoreViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        byte[] result = SwordSwitches.switches9;
        // Gated by bit 0 of byte 147, independent of the one-argument overload's bit, so diverting
        // one overload leaves the other on its normal path.
        if (result != null && (result[147] >> 0 & 1) > 0) {
            SwordProxyResult result2 = SwordProxy.proxyMoreArgs(new Object[] {inflater, parent, Boolean.valueOf(attachToParent)}, null, 20377);
            if (result2.isSupported) {
                return ((RecordingScoreViewBinding) result2.result);
            }
        }
        // attachToRoot is always false, and attaching is done by addView below. This keeps the
        // returned view equal to the layout's FrameLayout root that bind casts; inflating with
        // true would return the parent.
        View root = inflater.inflate(R.layout.recording_score_view, parent, false);
        if (attachToParent) {
            // A null parent combined with attachToParent true fails here with
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecordingScoreViewBinding bind(@NonNull View rootView) {
        SwordProxyResult result;
        byte[] result2 = SwordSwitches.switches9;
        // Gated by bit 6 of byte 147. result is assigned only when the proxy path runs, and the
        // trailing return is reached only when that result is supported. Every other case enters
        // the lookup block, which either returns a binding or throws.
        if (result2 == null || (result2[147] >> 6 & 1) <= 0 || !(result = SwordProxy.proxyOneArg(rootView, null, 20383)).isSupported) {
            // Lookups run in alphabetical ID order and stop at the first null. id always holds the
            // ID of the most recent lookup, and the error message reports that ID.
            int id = R.id.area_a;
            View areaA = ViewBindings.findChildViewById(rootView, id);
            if (areaA != null) {
                id = R.id.area_b;
                View areaB = ViewBindings.findChildViewById(rootView, id);
                if (areaB != null) {
                    id = R.id.area_c;
                    View areaC = ViewBindings.findChildViewById(rootView, id);
                    if (areaC != null) {
                        id = R.id.area_s;
                        View areaS = ViewBindings.findChildViewById(rootView, id);
                        if (areaS != null) {
                            id = R.id.area_ss;
                            View areaSs = ViewBindings.findChildViewById(rootView, id);
                            if (areaSs != null) {
                                id = R.id.area_sss;
                                View areaSss = ViewBindings.findChildViewById(rootView, id);
                                if (areaSss != null) {
                                    id = R.id.arrow_light;
                                    ImageView arrowLight = ViewBindings.findChildViewById(rootView, id);
                                    if (arrowLight != null) {
                                        id = R.id.cur_total_score;
                                        TextView curTotalScore = ViewBindings.findChildViewById(rootView, id);
                                        if (curTotalScore != null) {
                                            id = R.id.gap;
                                            GapView gap = ViewBindings.findChildViewById(rootView, id);
                                            if (gap != null) {
                                                id = R.id.level_a;
                                                TextView levelA = ViewBindings.findChildViewById(rootView, id);
                                                if (levelA != null) {
                                                    id = R.id.level_b;
                                                    TextView levelB = ViewBindings.findChildViewById(rootView, id);
                                                    if (levelB != null) {
                                                        id = R.id.level_c;
                                                        TextView levelC = ViewBindings.findChildViewById(rootView, id);
                                                        if (levelC != null) {
                                                            id = R.id.level_s;
                                                            TextView levelS = ViewBindings.findChildViewById(rootView, id);
                                                            if (levelS != null) {
                                                                id = R.id.level_ss;
                                                                TextView levelSs = ViewBindings.findChildViewById(rootView, id);
                                                                if (levelSs != null) {
                                                                    id = R.id.level_sss;
                                                                    TextView levelSss = ViewBindings.findChildViewById(rootView, id);
                                                                    if (levelSss != null) {
                                                                        id = R.id.progress_group;
                                                                        FrameLayout progressGroup = ViewBindings.findChildViewById(rootView, id);
                                                                        if (progressGroup != null) {
                                                                            id = R.id.record_oval;
                                                                            FrameLayout recordOval = ViewBindings.findChildViewById(rootView, id);
                                                                            if (recordOval != null) {
                                                                                id = R.id.record_score_icon;
                                                                                ImageView recordScoreIcon = ViewBindings.findChildViewById(rootView, id);
                                                                                if (recordScoreIcon != null) {
                                                                                    id = R.id.score_anim_s;
                                                                                    RecordingScoreAnim scoreAnimS = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (scoreAnimS != null) {
                                                                                        id = R.id.score_anim_ss;
                                                                                        RecordingScoreAnim scoreAnimSs = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (scoreAnimSs != null) {
                                                                                            id = R.id.score_anim_sss;
                                                                                            RecordingScoreAnim scoreAnimSss = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (scoreAnimSss != null) {
                                                                                                id = R.id.score_progress;
                                                                                                ProgressBar scoreProgress = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (scoreProgress != null) {
                                                                                                    id = R.id.start_a_gap;
                                                                                                    View startAGap = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (startAGap != null) {
                                                                                                        id = R.id.start_b_gap;
                                                                                                        View startBGap = ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (startBGap != null) {
                                                                                                            id = R.id.start_s_gap;
                                                                                                            View startSGap = ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (startSGap != null) {
                                                                                                                id = R.id.start_ss_gap;
                                                                                                                View startSsGap = ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (startSsGap != null) {
                                                                                                                    id = R.id.start_sss_gap;
                                                                                                                    View startSssGap = ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if (startSssGap != null) {
                                                                                                                        // Reached only when all 27 lookups succeeded. The
                                                                                                                        // root is cast to FrameLayout only here, after every
                                                                                                                        // child has been confirmed.
                                                                                                                        return new RecordingScoreViewBinding((FrameLayout) rootView, areaA, areaB, areaC, areaS, areaSs, areaSss, arrowLight, curTotalScore, gap, levelA, levelB, levelC, levelS, levelSs, levelSss, progressGroup, recordOval, recordScoreIcon, scoreAnimS, scoreAnimSs, scoreAnimSss, scoreProgress, startAGap, startBGap, startSGap, startSsGap, startSssGap);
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
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Example: if every view exists except start_b_gap, the checks fall through right
            // after that lookup. id is R.id.start_b_gap, and the message ends with its full
            // resource name.
            String s = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(s));
        }
        return ((RecordingScoreViewBinding) result.result);
    }
}
