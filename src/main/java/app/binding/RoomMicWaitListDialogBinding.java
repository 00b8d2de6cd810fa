/*
 * Binds the microphone wait-list dialog layout: a RelativeLayout root with a RecyclerView, a
 * DrawableTextView switch and a title. inflate(inflater) passes a null parent to the
 * three-argument inflate, which inflates unattached, optionally adds the view to the parent and
 * hands it to bind. Each method first checks a bit in SwordSwitches.switches6 and returns
 * SwordProxy's result when supported. Otherwise bind needs all three children and throws, naming
 * the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.wesing.lib_common_ui.widget.DrawableTextView;
import com.belrinor.singpal.R;

public final class RoomMicWaitListDialogBinding implements ViewBinding {
  /**
   * Same object as container; bind passes the cast root in both positions.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final RecyclerView waitListRecycler;

  @NonNull
  public final DrawableTextView switchButton;

  @NonNull
  public final TextView title;

  public RoomMicWaitListDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull RecyclerView waitListRecycler,
      @NonNull DrawableTextView switchButton, @NonNull TextView title) {
    this.rootView = rootView;
    this.container = container;
    this.waitListRecycler = waitListRecycler;
    this.switchButton = switchButton;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomMicWaitListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    byte[] switches = SwordSwitches.switches6;
    // Bit 7 of byte 143; a set top bit makes the byte negative, but >> 7 & 1 still yields 1.
    if (switches != null && (switches[143] >> 7 & 1) > 0) {
      SwordProxyResult result = SwordProxy.proxyOneArg(inflater, null, 13152);
      if (result.isSupported) {
        return (RoomMicWaitListDialogBinding)result.result;
      }
    }

    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomMicWaitListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    byte[] switches = SwordSwitches.switches6;
    // Bit 1 of byte 144 gates this overload.
    if (switches != null && (switches[144] >> 1 & 1) > 0) {
      SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{inflater, parent, attachToParent}, null, 13154);
      if (result.isSupported) {
        return (RoomMicWaitListDialogBinding)result.result;
      }
    }

    // Inflated without attaching, so bind receives the dialog root; parent must be non-null when
    // attachToParent is true.
    View view = inflater.inflate(R.layout.party_room_mic_wait_list_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }

    return bind(view);
  }

  @NonNull
  public static RoomMicWaitListDialogBinding bind(@NonNull View rootView) {
    byte[] switches = SwordSwitches.switches6;
    // Bit 6 of byte 144 gates the proxy for bind.
    if (switches != null && (switches[144] >> 6 & 1) > 0) {
      SwordProxyResult result = SwordProxy.proxyOneArg(rootView, null, 13159);
      if (result.isSupported) {
        return (RoomMicWaitListDialogBinding)result.result;
      }
    }

    // Cast before any lookup; a root other than a RelativeLayout throws ClassCastException instead
    // of the missing-view error.
    RelativeLayout container = (RelativeLayout)rootView;

    // Lookups run recycler, then switch, then title; id names the one being tried, e.g.
    // R.id.party_room_mic_wait_list_title when only the title is missing.
    int id = R.id.party_room_mic_wait_list_recycler_view;
    RecyclerView waitListRecycler = (RecyclerView)ViewBindings.findChildViewById(rootView, R.id.party_room_mic_wait_list_recycler_view);
    if (waitListRecycler != null) {
      id = R.id.party_room_mic_wait_list_switch_view;
      DrawableTextView switchButton = (DrawableTextView)ViewBindings.findChildViewById(rootView, R.id.party_room_mic_wait_list_switch_view);
      if (switchButton != null) {
        id = R.id.party_room_mic_wait_list_title;
        TextView title = (TextView)ViewBindings.findChildViewById(rootView, R.id.party_room_mic_wait_list_title);
        if (title != null) {
          return new RoomMicWaitListDialogBinding(container, container, waitListRecycler, switchButton, title);
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
