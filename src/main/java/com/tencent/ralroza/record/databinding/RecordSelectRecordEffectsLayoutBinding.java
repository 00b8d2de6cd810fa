/*
 * Builds a typed view binding for a layout whose root is a ConstraintLayout holding a RecyclerView
 * and a title TextView. A call runs from the one-argument inflate, to the three-argument inflate,
 * to bind. Each step first tests its own bit in SwordSwitches.switches9 and, if the bit is set and
 * the SwordProxy result is supported, returns that result. Otherwise bind finds each child by id
 * and builds the binding, throwing when a child is absent.
 */
package com.tencent.ralroza.record.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.belrinor.singpal.R;

public final class RecordSelectRecordEffectsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  private RecordSelectRecordEffectsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecordSelectRecordEffectsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegate to the proxy when its switch bit is set.
    byte[] switches = SwordSwitches.switches9;
    // The test reads one bit of one byte. For example, a byte of -128 has bit 7 set: shifting
    // right by 7 sign-extends it to -1, and masking with 1 leaves 1, so the proxy is asked. A byte
    // of 0x7F leaves 0 and the local path runs. A null array skips the proxy entirely.
    if (switches != null && (switches[134] >> 7 & 1) > 0) {
      SwordProxyResult result = SwordProxy.proxyOneArg(inflater, (Object)null, 20280);

      if (result.isSupported) {
        return (RecordSelectRecordEffectsLayoutBinding)result.result;
      }
    }
    // With no parent, the root gets no parent layout parameters and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordSelectRecordEffectsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegate to the proxy when its switch bit is set.
    byte[] switches = SwordSwitches.switches9;
    if (switches != null && (switches[135] >> 2 & 1) > 0) {
      SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{inflater, parent, Boolean.valueOf(attachToParent)}, (Object)null, 20283);

      if (result.isSupported) {
        return (RecordSelectRecordEffectsLayoutBinding)result.result;
      }
    }
    // The parent is passed only for layout parameters and attachment is always false here, so the
    // root is added at most once below. Callers passing attachToParent true must supply a non-null
    // parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.record_select_record_effects_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Even on the local inflate path, bind still tests its own switch bit, so the proxy can supply
    // the binding at this step too.
    return bind(root);
  }

  @NonNull
  public static RecordSelectRecordEffectsLayoutBinding bind(@NonNull View rootView) {
    // Delegate to the proxy when its switch bit is set.
    byte[] switches = SwordSwitches.switches9;
    if (switches != null && (switches[135] >> 4 & 1) > 0) {
      SwordProxyResult result = SwordProxy.proxyOneArg(rootView, (Object)null, 20285);

      if (result.isSupported) {
        return (RecordSelectRecordEffectsLayoutBinding)result.result;
      }
    }
    // id is set before each lookup, so breaking out of the labelled block carries the id of the
    // first view that was not found into the error message.
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast without a check, so a root of another type fails with ClassCastException
      // rather than the missing-view error.
      return new RecordSelectRecordEffectsLayoutBinding((ConstraintLayout) rootView,
          recyclerView, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
