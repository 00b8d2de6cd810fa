/*
 * Binds the right draft-stage progress layer: a ConstraintLayout with a custom score layer, a
 * custom progress bar, a top value text and two guidelines. inflate(inflater) delegates to the
 * three-argument inflate with no parent, which inflates the layout unattached, optionally adds it
 * to the parent and calls bind. Every entry point first tests its own bit in
 * SwordSwitches.switches6 and returns SwordProxy's result when supported. bind builds the binding
 * only when all five children are found and otherwise throws, naming the missing ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.ralroza.party.draftstage.widget.RoomDraftStageLayer;
import com.ralroza.party.draftstage.widget.RoomDraftStageProgressBar;
import com.belrinor.singpal.R;

public final class RoomDraftStageRightProgressBinding implements ViewBinding {
  /**
   * Same object as container; bind casts the root once and passes it for both.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RoomDraftStageLayer scoreCircle;

  @NonNull
  public final RoomDraftStageProgressBar progressBar;

  @NonNull
  public final TextView progressTopValue;

  @NonNull
  public final Guideline rightGuideLine;

  @NonNull
  public final Guideline topGuideLine;

  public RoomDraftStageRightProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull RoomDraftStageLayer scoreCircle,
      @NonNull RoomDraftStageProgressBar progressBar, @NonNull TextView progressTopValue,
      @NonNull Guideline rightGuideLine, @NonNull Guideline topGuideLine) {
    this.rootView = rootView;
    this.container = container;
    this.scoreCircle = scoreCircle;
    this.progressBar = progressBar;
    this.progressTopValue = progressTopValue;
    this.rightGuideLine = rightGuideLine;
    this.topGuideLine = topGuideLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomDraftStageRightProgressBinding inflate(@NonNull LayoutInflater inflater) {
    byte[] switches = SwordSwitches.switches6;
    // Bit 7 of byte 133: a byte of 0x80 is -128 as a signed Java byte, -128 >> 7 is -1, and -1 & 1
    // is 1, so the mask still detects the top bit despite sign extension.
    if (switches != null && (switches[133] >> 7 & 1) > 0) {
      SwordProxyResult result = SwordProxy.proxyOneArg(inflater, null, 13072);
      if (result.isSupported) {
        return (RoomDraftStageRightProgressBinding)result.result;
      }
    }

    // Passes a null parent and false, so the three-argument overload adds the view to no view
    // group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomDraftStageRightProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    byte[] switches = SwordSwitches.switches6;
    // Bit 5 of byte 134 gates this overload; the arguments go to the proxy in parameter order.
    if (switches != null && (switches[134] >> 5 & 1) > 0) {
      SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{inflater, parent, attachToParent}, null, 13078);
      if (result.isSupported) {
        return (RoomDraftStageRightProgressBinding)result.result;
      }
    }

    // attachToParent is not passed to the inflater, so bind receives the inflated view itself;
    // adding it to the parent happens separately below and requires a non-null parent.
    View view = inflater.inflate(R.layout.party_room_draft_stage_right_progress_layer, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }

    return bind(view);
  }

  @NonNull
  public static RoomDraftStageRightProgressBinding bind(@NonNull View rootView) {
    byte[] switches = SwordSwitches.switches6;
    // Bit 5 of byte 135 gates the proxy for bind.
    if (switches != null && (switches[135] >> 5 & 1) > 0) {
      SwordProxyResult result = SwordProxy.proxyOneArg(rootView, null, 13086);
      if (result.isSupported) {
        return (RoomDraftStageRightProgressBinding)result.result;
      }
    }

    // Unlike the left layer, the root is cast before any lookup, so a root of another class fails
    // with ClassCastException before any missing-view check.
    ConstraintLayout container = (ConstraintLayout)rootView;

    // id follows the lookup in progress; the progress bar, top value and top guideline use the
    // same ID names as in the left layer.
    int id = R.id.party_room_draft_stage_score_circle;
    RoomDraftStageLayer scoreCircle = (RoomDraftStageLayer)ViewBindings.findChildViewById(rootView, R.id.party_room_draft_stage_score_circle);
    if (scoreCircle != null) {
      id = R.id.room_draft_stage_progress_bar;
      RoomDraftStageProgressBar progressBar = (RoomDraftStageProgressBar)ViewBindings.findChildViewById(rootView, R.id.room_draft_stage_progress_bar);
      if (progressBar != null) {
        id = R.id.room_draft_stage_progress_top_value;
        TextView progressTopValue = (TextView)ViewBindings.findChildViewById(rootView, R.id.room_draft_stage_progress_top_value);
        if (progressTopValue != null) {
          id = R.id.room_draft_stage_right_guide_line;
          Guideline rightGuideLine = (Guideline)ViewBindings.findChildViewById(rootView, R.id.room_draft_stage_right_guide_line);
          if (rightGuideLine != null) {
            id = R.id.room_draft_stage_top_guide_line;
            Guideline topGuideLine = (Guideline)ViewBindings.findChildViewById(rootView, R.id.room_draft_stage_top_guide_line);
            if (topGuideLine != null) {
              return new RoomDraftStageRightProgressBinding(container, container, scoreCircle, progressBar, progressTopValue, rightGuideLine, topGuideLine);
            }
          }
        }
      }
    }
    // If only the right guideline is missing, id is R.id.room_draft_stage_right_guide_line, and
    // the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
