/*
 * Binds the recording_score_anim layout's children into final fields: one TextView, a light
 * ImageView and eight star ImageViews under a FrameLayout root. The one-argument inflate forwards
 * to the three-argument inflate with no parent. That overload inflates the layout, attaches it if
 * asked, and passes the root to bind, which looks up each child by ID. Each of the three static
 * methods first tests its own bit in the shared SwordSwitches.switches9 array. When that bit is
 * set and SwordProxy reports the call supported, the proxy's result is returned instead of the
 * local work.
 */
package com.tencent.ralroza.record.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.belrinor.singpal.R;

public final class RecordingScoreAnimBinding implements ViewBinding {
    /**
     * Exposed only through getRoot. bind casts the incoming view to FrameLayout, so a root of any
     * other type fails there with ClassCastException.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView level;

    @NonNull
    public final ImageView light;

    /**
     * bind looks up star1 through star8 in numeric order, so a layout missing several of them
     * reports the lowest-numbered missing star.
     */
    @NonNull
    public final ImageView star1;

    @NonNull
    public final ImageView star2;

    @NonNull
    public final ImageView star3;

    @NonNull
    public final ImageView star4;

    @NonNull
    public final ImageView star5;

    @NonNull
    public final ImageView star6;

    @NonNull
    public final ImageView star7;

    @NonNull
    public final ImageView star8;

    /**
     * Private so instances come only from bind or the proxy path. It stores the references
     * unchecked and relies on bind having rejected nulls.
     */
    private RecordingScoreAnimBinding(@NonNull FrameLayout rootView, @NonNull TextView level, @NonNull ImageView light,
            @NonNull ImageView star1, @NonNull ImageView star2, @NonNull ImageView star3, @NonNull ImageView star4,
            @NonNull ImageView star5, @NonNull ImageView star6, @NonNull ImageView star7, @NonNull ImageView star8) {
        this.rootView = rootView;
        this.level = level;
        this.light = light;
        this.star1 = star1;
        this.star2 = star2;
        this.star3 = star3;
        this.star4 = star4;
        this.star5 = star5;
        this.star6 = star6;
        this.star7 = star7;
        this.star8 = star8;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // For the inflate path this is the layout's own FrameLayout, never the parent passed to
        // inflate.
        return rootView;
    }

    @NonNull
    public static RecordingScoreAnimBinding inflate(@NonNull LayoutInflater inflater) {
        // Bit 0 of byte 143 gates the proxy path. A null array, a clear bit or an unsupported
        // result all fall through to ordinary inflation with no parent.
        byte[] result = SwordSwitches.switches9;
        if (result != null && (result[143] >> 0 & 1) > 0) {
            SwordProxyResult result2 = SwordProxy.proxyOneArg(inflater, null, 20345);
            if (result2.isSupported) {
                return ((RecordingScoreAnimBinding) result2.result);
            }
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecordingScoreAnimBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        byte[] result = SwordSwitches.switches9;
        // Gated by bit 3 of the same byte, so this overload can be diverted independently of the
        // one-argument form.
        if (result != null && (result[143] >> 3 & 1) > 0) {
            SwordProxyResult result2 = SwordProxy.proxyMoreArgs(new Object[] {inflater, parent, Boolean.valueOf(attachToParent)}, null, 20348);
            if (result2.isSupported) {
                return ((RecordingScoreAnimBinding) result2.result);
            }
        }
        // Always inflates with attachToRoot false and attaches by hand below. That keeps the
        // returned view the layout's own root, which bind needs to cast to FrameLayout; inflating
        // with true would return the parent instead.
        View root = inflater.inflate(R.layout.recording_score_anim, parent, false);
        if (attachToParent) {
            // parent is declared nullable, so attachToParent true with a null parent throws
            // NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecordingScoreAnimBinding bind(@NonNull View rootView) {
        SwordProxyResult result;
        byte[] result2 = SwordSwitches.switches9;
        // True when the proxy path is off or unsupported, which runs the lookups. result is
        // assigned only inside the short-circuit, so the final return is reached only with a
        // supported proxy result.
        if (result2 == null || (result2[144] >> 0 & 1) <= 0 || !(result = SwordProxy.proxyOneArg(rootView, null, 20353)).isSupported) {
            // id is reassigned before each lookup so that, on failure, it still holds the ID that
            // was not found. The nested checks stop at the first absent child.
            int id = R.id.level;
            TextView level = ViewBindings.findChildViewById(rootView, id);
            if (level != null) {
                id = R.id.light;
                ImageView light = ViewBindings.findChildViewById(rootView, id);
                if (light != null) {
                    id = R.id.star_1;
                    ImageView star1 = ViewBindings.findChildViewById(rootView, id);
                    if (star1 != null) {
                        id = R.id.star_2;
                        ImageView star2 = ViewBindings.findChildViewById(rootView, id);
                        if (star2 != null) {
                            id = R.id.star_3;
                            ImageView star3 = ViewBindings.findChildViewById(rootView, id);
                            if (star3 != null) {
                                id = R.id.star_4;
                                ImageView star4 = ViewBindings.findChildViewById(rootView, id);
                                if (star4 != null) {
                                    id = R.id.star_5;
                                    ImageView star5 = ViewBindings.findChildViewById(rootView, id);
                                    if (star5 != null) {
                                        id = R.id.star_6;
                                        ImageView star6 = ViewBindings.findChildViewById(rootView, id);
                                        if (star6 != null) {
                                            id = R.id.star_7;
                                            ImageView star7 = ViewBindings.findChildViewById(rootView, id);
                                            if (star7 != null) {
                                                id = R.id.star_8;
                                                ImageView star8 = ViewBindings.findChildViewById(rootView, id);
                                                if (star8 != null) {
                                                    return new RecordingScoreAnimBinding((FrameLayout) rootView, level, light, star1, star2, star3, star4, star5, star6, star7, star8);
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
            // Reached only when some lookup returned null. Example: if star_5 is absent, id holds
            // R.id.star_5, and the message ends with that ID's full resource name.
            String s = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(s));
        }
        return ((RecordingScoreAnimBinding) result.result);
    }
}
