/*
 * Builds a typed view binding for a layout with a RelativeLayout root and four children: a
 * CommonActionBar, a PrerecordBottomView, a LyricPreviewView and a RoleChooseView. Calls pass from
 * the one-argument inflate, through the three-argument inflate, to bind. Each method tests its own
 * bit in SwordSwitches.switches9 and returns a SwordProxy result when that bit is set and the
 * result is supported. Without the proxy, bind checks each child id in turn and builds the binding
 * only when all four are present.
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
import com.tencent.ralroza.lib_common_ui.widget.CommonActionBar;
import com.tencent.ralroza.record.module.prerecord.ui.PrerecordBottomView;
import com.tencent.ralroza.record.module.prerecord.ui.RoleChooseView;
import com.tencent.ralroza.record.module.recording.ui.cutlyric.widget.LyricPreviewView;
import com.belrinor.singpal.R;

public final class RecordSubFragmentSponsorHookBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CommonActionBar actionBar;

  @NonNull
  public final PrerecordBottomView bottomGroup;

  @NonNull
  public final LyricPreviewView chorusLyricView;

  @NonNull
  public final RoleChooseView roleChooseView;

  private RecordSubFragmentSponsorHookBinding(@NonNull RelativeLayout rootView,
      @NonNull CommonActionBar actionBar, @NonNull PrerecordBottomView bottomGroup,
      @NonNull LyricPreviewView chorusLyricView, @NonNull RoleChooseView roleChooseView) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.bottomGroup = bottomGroup;
    this.chorusLyricView = chorusLyricView;
    this.roleChooseView = roleChooseView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecordSubFragmentSponsorHookBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegate to the proxy when its switch bit is set.
    byte[] switches = SwordSwitches.switches9;
    // Bit 7 is the byte's sign bit, so any negative byte, for example -128, shifts to -1 and masks
    // to 1, which routes this inflate to the proxy; a non-negative byte gives 0.
    if (switches != null && (switches[135] >> 7 & 1) > 0) {
      SwordProxyResult result = SwordProxy.proxyOneArg(inflater, (Object)null, 20288);

      if (result.isSupported) {
        return (RecordSubFragmentSponsorHookBinding)result.result;
      }
    }
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordSubFragmentSponsorHookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegate to the proxy when its switch bit is set.
    byte[] switches = SwordSwitches.switches9;
    // Bit 2: a byte of 4 shifts right by 2 to 1 and keeps 1 after masking, so the proxy is asked;
    // a byte of 8 gives 0.
    if (switches != null && (switches[137] >> 2 & 1) > 0) {
      SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{inflater, parent, Boolean.valueOf(attachToParent)}, (Object)null, 20299);

      if (result.isSupported) {
        return (RecordSubFragmentSponsorHookBinding)result.result;
      }
    }
    // Inflation passes the parent without attaching, so any attachment happens once, in the branch
    // below. With attachToParent true, parent must not be null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.record_sub_fragment_sponsor_hook, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordSubFragmentSponsorHookBinding bind(@NonNull View rootView) {
    // Delegate to the proxy when its switch bit is set.
    byte[] switches = SwordSwitches.switches9;
    // Another sign-bit test: a negative byte such as -1 gives 1 after shifting by 7 and masking,
    // so bind goes to the proxy first.
    if (switches != null && (switches[137] >> 7 & 1) > 0) {
      SwordProxyResult result = SwordProxy.proxyOneArg(rootView, (Object)null, 20304);

      if (result.isSupported) {
        return (RecordSubFragmentSponsorHookBinding)result.result;
      }
    }
    // The ids are checked as action_bar, bottom_group, chorusLyricView, roleChooseView. id is
    // updated before each lookup, so the exception below names the first absent child and lookups
    // stop there.
    int id;
    missingId: {
      id = R.id.action_bar;
      CommonActionBar actionBar = ViewBindings.findChildViewById(rootView, R.id.action_bar);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.bottom_group;
      PrerecordBottomView bottomGroup = ViewBindings.findChildViewById(rootView, R.id.bottom_group);
      if (bottomGroup == null) {
        break missingId;
      }

      id = R.id.chorusLyricView;
      LyricPreviewView chorusLyricView = ViewBindings.findChildViewById(rootView, R.id.chorusLyricView);
      if (chorusLyricView == null) {
        break missingId;
      }

      id = R.id.roleChooseView;
      RoleChooseView roleChooseView = ViewBindings.findChildViewById(rootView, R.id.roleChooseView);
      if (roleChooseView == null) {
        break missingId;
      }

      // The root is cast unchecked to RelativeLayout, so a root of another type throws
      // ClassCastException.
      return new RecordSubFragmentSponsorHookBinding((RelativeLayout) rootView, actionBar,
          bottomGroup, chorusLyricView, roleChooseView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
