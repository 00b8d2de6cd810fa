/*
 * Binds a record-effect list item, a RelativeLayout root holding one corner image view, to a typed
 * holder. The one-argument inflate delegates to the three-argument inflate, which inflates the
 * layout and calls bind. Each static method may return a proxy result instead when its bit of
 * SwordSwitches.switches9 is set.
 */
package com.tencent.ralroza.record.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.lib_common_ui.widget.imageview.AsyncImageView.CornerAsyncImageView;
import com.belrinor.singpal.R;

public final class RecordSelectRecordEffectsItemLayoutBinding implements ViewBinding {
    /**
     * Typed RelativeLayout because bind casts the root to that class.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CornerAsyncImageView ivRecordEffect;

    private RecordSelectRecordEffectsItemLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull CornerAsyncImageView ivRecordEffect) {
        this.rootView = rootView;
        this.ivRecordEffect = ivRecordEffect;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecordSelectRecordEffectsItemLayoutBinding inflate(
            @NonNull LayoutInflater inflater) {
        byte[] switches9 = SwordSwitches.switches9;
        // Tests bit 2 of element 134: a byte of 4 gives 4 >> 2 = 1, so the proxy is consulted.
        if (switches9 != null && (switches9[134] >> 2 & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(inflater, null, 20275);
            if (proxyOneArg.isSupported) {
                return (RecordSelectRecordEffectsItemLayoutBinding) proxyOneArg.result;
            }
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecordSelectRecordEffectsItemLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[134] >> 5 & 1) > 0) {
            SwordProxyResult proxyMoreArgs = SwordProxy.proxyMoreArgs(new Object[]{inflater, parent, attachToParent}, null, 20278);
            if (proxyMoreArgs.isSupported) {
                return (RecordSelectRecordEffectsItemLayoutBinding) proxyMoreArgs.result;
            }
        }
        // attachToRoot is false so the layout root, not parent, is returned and bound.
        View root = inflater.inflate(R.layout.record_select_record_effects_item_layout, parent, false);
        // Requires a non-null parent, as addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecordSelectRecordEffectsItemLayoutBinding bind(@NonNull View rootView) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[135] >> 0 & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(rootView, null, 20281);
            if (proxyOneArg.isSupported) {
                return (RecordSelectRecordEffectsItemLayoutBinding) proxyOneArg.result;
            }
        }
        // With a single required child there is no id tracker; a null result throws immediately,
        // naming iv_record_effect.
        CornerAsyncImageView ivRecordEffect = (CornerAsyncImageView) ViewBindings.findChildViewById(rootView, R.id.iv_record_effect);
        if (ivRecordEffect == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.iv_record_effect)));
        }
        // The root must be a RelativeLayout, or this cast throws ClassCastException.
        return new RecordSelectRecordEffectsItemLayoutBinding((RelativeLayout) rootView, ivRecordEffect);
    }
}
