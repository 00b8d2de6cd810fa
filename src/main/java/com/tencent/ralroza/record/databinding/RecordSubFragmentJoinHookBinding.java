/*
 * Builds a typed view binding for a layout with a ConstraintLayout root and four children: a
 * PrerecordBottomView, a ScrollStateRecyclerView, a LinearGradientMaskView and a
 * KSmartRefreshLayout. The one-argument inflate delegates to the three-argument inflate, which
 * inflates the layout and passes the root to bind. At each step a bit in SwordSwitches.switches9
 * can route the call to SwordProxy, whose result is used only when it is marked supported.
 * Otherwise bind finds the four children by id and throws NullPointerException naming the first
 * one it cannot find.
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
import com.tencent.wesing.lib_common_ui.widget.KSmartRefreshLayout;
import com.tencent.ralroza.lib_common_ui.widget.recyclerview.ScrollStateRecyclerView;
import com.tencent.ralroza.record.module.prerecord.ui.LinearGradientMaskView;
import com.tencent.ralroza.record.module.prerecord.ui.PrerecordBottomView;
import com.belrinor.singpal.R;

public final class RecordSubFragmentJoinHookBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PrerecordBottomView bottomGroup;

  @NonNull
  public final ScrollStateRecyclerView pelraRoListView;

  @NonNull
  public final LinearGradientMaskView linearGradientMaskView;

  @NonNull
  public final KSmartRefreshLayout refreshLayout;

  private RecordSubFragmentJoinHookBinding(@NonNull ConstraintLayout rootView,
      @NonNull PrerecordBottomView bottomGroup,
      @NonNull ScrollStateRecyclerView pelraRoListView,
      @NonNull LinearGradientMaskView linearGradientMaskView,
      @NonNull KSmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.bottomGroup = bottomGroup;
    this.pelraRoListView = pelraRoListView;
    this.linearGradientMaskView = linearGradientMaskView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecordSubFragmentJoinHookBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegate to the proxy when its switch bit is set.
    byte[] switches = SwordSwitches.switches9;
    // Bit 6 of the byte is tested. For example, 64 shifted right by 6 gives 1, so the proxy is
    // tried, while 63 gives 0 and the call goes straight to the three-argument inflate.
    if (switches != null && (switches[135] >> 6 & 1) > 0) {
      SwordProxyResult result = SwordProxy.proxyOneArg(inflater, (Object)null, 20287);

      if (result.isSupported) {
        return (RecordSubFragmentJoinHookBinding)result.result;
      }
    }
    // The default is a null parent and no attachment, so the returned root is detached and has no
    // parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordSubFragmentJoinHookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegate to the proxy when its switch bit is set.
    byte[] switches = SwordSwitches.switches9;
    if (switches != null && (switches[136] >> 3 & 1) > 0) {
      SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{inflater, parent, Boolean.valueOf(attachToParent)}, (Object)null, 20292);

      if (result.isSupported) {
        return (RecordSubFragmentJoinHookBinding)result.result;
      }
    }
    // The parent is used only for layout parameters and is never attached during inflation, so
    // attaching happens only in the branch below. A true attachToParent needs a non-null parent,
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.record_sub_fragment_join_hook, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordSubFragmentJoinHookBinding bind(@NonNull View rootView) {
    // Delegate to the proxy when its switch bit is set.
    byte[] switches = SwordSwitches.switches9;
    // Bit 7 is the sign bit of a byte. A byte of -128 shifts right by 7 to -1, and masking with 1
    // gives 1, so any negative byte sends bind to the proxy.
    if (switches != null && (switches[136] >> 7 & 1) > 0) {
      SwordProxyResult result = SwordProxy.proxyOneArg(rootView, (Object)null, 20296);

      if (result.isSupported) {
        return (RecordSubFragmentJoinHookBinding)result.result;
      }
    }
    // The lookup order is bottom_group, pelraRoListView, linearGradientMaskView, refresh_Layout.
    // id always holds the id currently being searched, so after a break it names the first child
    // that was not found.
    int id;
    missingId: {
      id = R.id.bottom_group;
      PrerecordBottomView bottomGroup = ViewBindings.findChildViewById(rootView, R.id.bottom_group);
      if (bottomGroup == null) {
        break missingId;
      }

      id = R.id.pelraRoListView;
      ScrollStateRecyclerView pelraRoListView = ViewBindings.findChildViewById(rootView, R.id.pelraRoListView);
      if (pelraRoListView == null) {
        break missingId;
      }

      id = R.id.linearGradientMaskView;
      LinearGradientMaskView linearGradientMaskView = ViewBindings.findChildViewById(rootView, R.id.linearGradientMaskView);
      if (linearGradientMaskView == null) {
        break missingId;
      }

      id = R.id.refresh_Layout;
      KSmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, R.id.refresh_Layout);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout unchecked, so a root of another type fails with
      // ClassCastException before any binding exists.
      return new RecordSubFragmentJoinHookBinding((ConstraintLayout) rootView, bottomGroup,
          pelraRoListView, linearGradientMaskView, refreshLayout);
    }
    // The exception text is the fixed prefix joined to the resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
