/*
 * Binds the room-creation layout to typed fields: a FrameLayout root holding a CenteringTabLayout
 * and a ViewPager2. Both inflate overloads end in bind, which looks up each child by id and builds
 * the binding only when both are found. Each static entry first checks its bit in
 * SwordSwitches.switches13; if that bit is set and SwordProxy reports the call supported, it
 * returns the proxied result instead of running its own body.
 */
package com.ralroza.module_partylive_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.ralroza.module_partylive_common.create.CenteringTabLayout;
import com.belrinor.singpal.R;

public final class RoomCreateLayoutBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final CenteringTabLayout tabLayout;

    @NonNull
    public final ViewPager2 viewpage;

    private RoomCreateLayoutBinding(@NonNull FrameLayout rootView,
            @NonNull CenteringTabLayout tabLayout, @NonNull ViewPager2 viewpage) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.viewpage = viewpage;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RoomCreateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        byte[] switches = SwordSwitches.switches13;
        if (switches != null) {
            int enabled = ((switches[268] >> 4) & 1) > 0 ? 1 : 0;
            if (enabled != 0) {
                SwordProxyResult result = SwordProxy.proxyOneArg(inflater, null, 30949);
                if (result.isSupported) {
                    return (RoomCreateLayoutBinding) result.result;
                }
            }
        }
        // Inflates with no parent and without attaching, so the caller must add getRoot() to a
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomCreateLayoutBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean attachToParent) {
        byte[] switches = SwordSwitches.switches13;
        if (switches != null) {
            int enabled = ((switches[269] >> 3) & 1) > 0 ? 1 : 0;
            if (enabled != 0) {
                Object[] args = new Object[3];
                args[0] = layoutInflater;
                args[1] = viewGroup;
                args[2] = Boolean.valueOf(attachToParent);
                SwordProxyResult result = SwordProxy.proxyMoreArgs(args, null, 30956);
                if (result.isSupported) {
                    return (RoomCreateLayoutBinding) result.result;
                }
            }
        }
        // The layout is always inflated with attachToRoot false and added by hand afterwards, so
        // bind receives the inflated root rather than the parent; with true, LayoutInflater would
        // return the parent group and the FrameLayout cast in bind would apply to the wrong view.
        View inflate = layoutInflater.inflate(R.layout.room_create_layout, viewGroup, false);
        // When attachToParent is true, viewGroup must be non-null for addView.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static RoomCreateLayoutBinding bind(@NonNull View view) {
        byte[] switches = SwordSwitches.switches13;
        if (switches != null) {
            int enabled = ((switches[270] >> 7) & 1) > 0 ? 1 : 0;
            if (enabled != 0) {
                SwordProxyResult result = SwordProxy.proxyOneArg(view, null, 30968);
                if (result.isSupported) {
                    return (RoomCreateLayoutBinding) result.result;
                }
            }
        }
        // id is reassigned before each lookup so that the exception names the child that was not
        // found; with the tab layout present but no pager, for example, the message reports
        // R.id.viewpage.
        int id = R.id.tab_layout;
        CenteringTabLayout centeringTabLayout = (CenteringTabLayout) ViewBindings.findChildViewById(
                view, id);
        if (centeringTabLayout != null) {
            id = R.id.viewpage;
            ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(view, id);
            if (viewPager2 != null) {
                // The root is cast to FrameLayout, so bind only accepts a view whose root is a
                // FrameLayout.
                return new RoomCreateLayoutBinding((FrameLayout) view, centeringTabLayout,
                        viewPager2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(
                view.getResources().getResourceName(id)));
    }
}
