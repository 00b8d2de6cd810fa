/*
 * Builds a typed view binding for a tips layout with a ConstraintLayout root, a skip TextView and
 * a text TextView. The one-argument inflate defers to the three-argument inflate, which inflates
 * the layout and calls bind. Each method first checks a bit in SwordSwitches.switches9 and returns
 * the SwordProxy result when the bit is set and the result is supported. Without the proxy, bind
 * finds only the two text views by id; the third field, the text frame, is the root itself, so it
 * and getRoot return the same object.
 */
package com.tencent.ralroza.record.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.belrinor.singpal.R;

public final class RecordTipsViewerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView recordingTipsSkipBtn;

  @NonNull
  public final TextView recordingTipsText;

  @NonNull
  public final ConstraintLayout recordingTipsTextFrame;

  private RecordTipsViewerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView recordingTipsSkipBtn, @NonNull TextView recordingTipsText,
      @NonNull ConstraintLayout recordingTipsTextFrame) {
    this.rootView = rootView;
    this.recordingTipsSkipBtn = recordingTipsSkipBtn;
    this.recordingTipsText = recordingTipsText;
    this.recordingTipsTextFrame = recordingTipsTextFrame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecordTipsViewerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegate to the proxy when its switch bit is set.
    byte[] switches = SwordSwitches.switches9;
    // Bit 1: a byte of 2 shifts right by 1 to 1, which masks to 1 and sends the call to the proxy;
    // a byte of 1 gives 0.
    if (switches != null && (switches[137] >> 1 & 1) > 0) {
      SwordProxyResult result = SwordProxy.proxyOneArg(inflater, (Object)null, 20298);

      if (result.isSupported) {
        return (RecordTipsViewerBinding)result.result;
      }
    }
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordTipsViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegate to the proxy when its switch bit is set.
    byte[] switches = SwordSwitches.switches9;
    if (switches != null && (switches[137] >> 6 & 1) > 0) {
      SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{inflater, parent, Boolean.valueOf(attachToParent)}, (Object)null, 20303);

      if (result.isSupported) {
        return (RecordTipsViewerBinding)result.result;
      }
    }
    // The layout is inflated without attaching, and attachment is done once below. A true
    // attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.record_tips_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordTipsViewerBinding bind(@NonNull View rootView) {
    // Delegate to the proxy when its switch bit is set.
    byte[] switches = SwordSwitches.switches9;
    // Shifting by 0 leaves the byte unchanged, so masking tests the lowest bit. For example, 3
    // gives 1 and the proxy is tried, while 2 gives 0.
    if (switches != null && (switches[138] >> 0 & 1) > 0) {
      SwordProxyResult result = SwordProxy.proxyOneArg(rootView, (Object)null, 20305);

      if (result.isSupported) {
        return (RecordTipsViewerBinding)result.result;
      }
    }
    // Only two lookups can fail: first recording_tips_skip_btn, then recording_tips_text. id holds
    // the one being searched, so the exception names whichever is missing first.
    int id;
    missingId: {
      id = R.id.recording_tips_skip_btn;
      TextView recordingTipsSkipBtn = ViewBindings.findChildViewById(rootView, R.id.recording_tips_skip_btn);
      if (recordingTipsSkipBtn == null) {
        break missingId;
      }

      id = R.id.recording_tips_text;
      TextView recordingTipsText = ViewBindings.findChildViewById(rootView, R.id.recording_tips_text);
      if (recordingTipsText == null) {
        break missingId;
      }

      // The root layout itself serves as the text frame.
      ConstraintLayout recordingTipsTextFrame = (ConstraintLayout) rootView;

      // The same root object is passed twice, as rootView and as the text frame. A root that is
      // not a ConstraintLayout throws ClassCastException here, not the missing-view error.
      return new RecordTipsViewerBinding((ConstraintLayout) rootView, recordingTipsSkipBtn,
          recordingTipsText, recordingTipsTextFrame);
    }
    // This point is reached only by a break, so id is the id of a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
