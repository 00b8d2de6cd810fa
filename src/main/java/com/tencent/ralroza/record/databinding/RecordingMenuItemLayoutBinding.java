/*
 * Binds a recording menu item layout: a LinearLayout root with an icon ImageView, a tag ImageView
 * and a title TextView. The inflate overloads load the layout, attach it to a parent only on
 * request, and pass it to bind. bind requires all three children and throws a NullPointerException
 * naming the first one it cannot find. Before the normal path, each static method lets SwordProxy
 * return a result when its switch bit is set and the result is marked supported.
 */
package com.tencent.ralroza.record.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.belrinor.singpal.R;

public final class RecordingMenuItemLayoutBinding implements ViewBinding {
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final ImageView newTag;
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView tvTitle;

    /**
     * The root comes first, then the two ImageViews in the order ivIcon, newTag, which is the
     * order bind finds them. Swapping these two same-typed arguments would bind the wrong views.
     */
    private RecordingMenuItemLayoutBinding(@NonNull LinearLayout linearLayout, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull TextView textView) {
        this.rootView = linearLayout;
        this.ivIcon = imageView;
        this.newTag = imageView2;
        this.tvTitle = textView;
    }

    @NonNull
    public static RecordingMenuItemLayoutBinding bind(@NonNull View view) {
        byte[] bArr = SwordSwitches.switches9;
        if (bArr != null && ((bArr[142] >> 5) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(view, null, 20342);
            if (proxyResult.isSupported) {
                return (RecordingMenuItemLayoutBinding) proxyResult.result;
            }
        }
        // Lookups run in the order icon, tag, title. i is updated before each one, so a failure
        // leaves i at that id. If iv_icon is present but new_tag is not, the message names
        // new_tag.
        int i = R.id.iv_icon;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = R.id.new_tag;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
            if (imageView2 != null) {
                i = R.id.tv_title;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView != null) {
                    // Constructed only when all three children were found; the root must be a
                    // LinearLayout for the cast to succeed.
                    return new RecordingMenuItemLayoutBinding((LinearLayout) view, imageView, imageView2, textView);
                }
            }
        }
        // Converts the id left in i into its resource name for the exception text.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static RecordingMenuItemLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        byte[] bArr = SwordSwitches.switches9;
        if (bArr != null && ((bArr[141] >> 4) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(layoutInflater, null, 20333);
            if (proxyResult.isSupported) {
                return (RecordingMenuItemLayoutBinding) proxyResult.result;
            }
        }
        return inflate(layoutInflater, null, false);
    }

    /**
     * z selects whether the inflated item is added to viewGroup. When z is true, viewGroup must be
     * non-null.
     */
    @NonNull
    public static RecordingMenuItemLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        byte[] bArr = SwordSwitches.switches9;
        if (bArr != null && ((bArr[142] >> 2) & 1) > 0) {
            Object[] objArr = new Object[3];
            objArr[0] = layoutInflater;
            objArr[1] = viewGroup;
            objArr[2] = Boolean.valueOf(z);
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(objArr, null, 20339);
            if (proxyResult.isSupported) {
                return (RecordingMenuItemLayoutBinding) proxyResult.result;
            }
        }
        // Attach is set to false here so the view is added at most once, through the explicit
        // addView, while viewGroup can still supply layout parameters.
        View inflate = layoutInflater.inflate(R.layout.recording_menu_item_layout, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
