/*
 * Builds a typed view binding for a dialog layout whose root is a LinearLayout holding two
 * FrameLayouts (start and end cut views), an exit TextView and an AppAutoButton. The one-argument
 * inflate calls the three-argument inflate, which inflates the layout and hands its root to bind.
 * Each of the three methods first checks its own bit in SwordSwitches.switches9 and, when the bit
 * is set and SwordProxy reports the call supported, returns the proxy's object instead. Otherwise
 * bind looks up all four children by id and fails on the first that is absent.
 */
package com.tencent.ralroza.record.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.lib_common_ui.widget.AppAutoButton;
import com.belrinor.singpal.R;

public final class RecordSingPartDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout endCutView;

  @NonNull
  public final TextView recordExitPartSingButton;

  @NonNull
  public final FrameLayout startCutView;

  @NonNull
  public final AppAutoButton tryPartSingButton;

  private RecordSingPartDialogBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout endCutView, @NonNull TextView recordExitPartSingButton,
      @NonNull FrameLayout startCutView, @NonNull AppAutoButton tryPartSingButton) {
    this.rootView = rootView;
    this.endCutView = endCutView;
    this.recordExitPartSingButton = recordExitPartSingButton;
    this.startCutView = startCutView;
    this.tryPartSingButton = tryPartSingButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecordSingPartDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegate to the proxy when its switch bit is set.
    byte[] switches = SwordSwitches.switches9;
    // Bit 2 of the byte decides the proxy path. For example, a byte of 4 shifted right by 2 gives
    // 1, and masking with 1 keeps 1, so the proxy is consulted; a byte of 3 gives 0.
    if (switches != null && (switches[136] >> 2 & 1) > 0) {
      SwordProxyResult result = SwordProxy.proxyOneArg(inflater, (Object)null, 20291);

      // When the proxy declines, control falls through to the ordinary inflate, so the local code
      // is the fallback for every call.
      if (result.isSupported) {
        return (RecordSingPartDialogBinding)result.result;
      }
    }
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordSingPartDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegate to the proxy when its switch bit is set.
    byte[] switches = SwordSwitches.switches9;
    // Bit 6 here: a byte of 64 shifted right by 6 gives 1, so the proxy is asked; 32 gives 0 after
    // masking.
    if (switches != null && (switches[136] >> 6 & 1) > 0) {
      SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{inflater, parent, Boolean.valueOf(attachToParent)}, (Object)null, 20295);

      if (result.isSupported) {
        return (RecordSingPartDialogBinding)result.result;
      }
    }
    // Inflation never attaches, which keeps the manual addView below as the only attach.
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.record_sing_part_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordSingPartDialogBinding bind(@NonNull View rootView) {
    // Delegate to the proxy when its switch bit is set.
    byte[] switches = SwordSwitches.switches9;
    if (switches != null && (switches[137] >> 5 & 1) > 0) {
      SwordProxyResult result = SwordProxy.proxyOneArg(rootView, (Object)null, 20302);

      if (result.isSupported) {
        return (RecordSingPartDialogBinding)result.result;
      }
    }
    int id;
    // Lookups run in the order end_cut_view, record_exit_part_sing_button, start_cut_view,
    // try_part_sing_button. id is reassigned just before each lookup, so a break reports the first
    // id that was not found, and later views are not searched.
    missingId: {
      id = R.id.end_cut_view;
      FrameLayout endCutView = ViewBindings.findChildViewById(rootView, R.id.end_cut_view);
      if (endCutView == null) {
        break missingId;
      }

      id = R.id.record_exit_part_sing_button;
      TextView recordExitPartSingButton = ViewBindings.findChildViewById(rootView, R.id.record_exit_part_sing_button);
      if (recordExitPartSingButton == null) {
        break missingId;
      }

      id = R.id.start_cut_view;
      FrameLayout startCutView = ViewBindings.findChildViewById(rootView, R.id.start_cut_view);
      if (startCutView == null) {
        break missingId;
      }

      id = R.id.try_part_sing_button;
      AppAutoButton tryPartSingButton = ViewBindings.findChildViewById(rootView, R.id.try_part_sing_button);
      if (tryPartSingButton == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without checking, so a root of another type throws
      // ClassCastException instead.
      return new RecordSingPartDialogBinding((LinearLayout) rootView, endCutView,
          recordExitPartSingButton, startCutView, tryPartSingButton);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
