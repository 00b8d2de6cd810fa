/*
 * Binds the left draft-stage progress layer: a ConstraintLayout holding a custom layer view, a
 * custom progress bar, value texts, a line, a background and two guidelines. inflate(inflater)
 * delegates to inflate(inflater, parent, attach) with no parent, and that overload inflates the
 * layout and then calls bind; callers with an existing view call bind directly. Each of the three
 * methods first checks its own bit in SwordSwitches.switches6 and returns SwordProxy's result
 * instead when that result is supported. bind either returns a binding with every view found or
 * throws, naming the first missing ID.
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

public final class RoomDraftStageLeftProgressBinding implements ViewBinding {
  /**
   * The inflated root; container refers to the same object, because bind passes one cast value for
   * both.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RoomDraftStageLayer fireCircle;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Guideline leftGuideLine;

  @NonNull
  public final View progressBackground;

  @NonNull
  public final RoomDraftStageProgressBar progressBar;

  @NonNull
  public final ConstraintLayout progressLeftTextLayer;

  @NonNull
  public final View progressLine;

  @NonNull
  public final TextView progressTopValue;

  @NonNull
  public final TextView progressTotalValue;

  @NonNull
  public final Guideline topGuideLine;

  /**
   * Assigns without checks; bind supplies the root twice, first as rootView and then as container.
   */
  public RoomDraftStageLeftProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoomDraftStageLayer fireCircle, @NonNull ConstraintLayout container,
      @NonNull Guideline leftGuideLine, @NonNull View progressBackground,
      @NonNull RoomDraftStageProgressBar progressBar,
      @NonNull ConstraintLayout progressLeftTextLayer, @NonNull View progressLine,
      @NonNull TextView progressTopValue, @NonNull TextView progressTotalValue,
      @NonNull Guideline topGuideLine) {
    this.rootView = rootView;
    this.fireCircle = fireCircle;
    this.container = container;
    this.leftGuideLine = leftGuideLine;
    this.progressBackground = progressBackground;
    this.progressBar = progressBar;
    this.progressLeftTextLayer = progressLeftTextLayer;
    this.progressLine = progressLine;
    this.progressTopValue = progressTopValue;
    this.progressTotalValue = progressTotalValue;
    this.topGuideLine = topGuideLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomDraftStageLeftProgressBinding inflate(@NonNull LayoutInflater inflater) {
    byte[] switches = SwordSwitches.switches6;
    // Bit 1 of byte 134 gates this overload, e.g. 0b00000010 >> 1 & 1 = 1; when it is set and the
    // proxy result is supported, no layout is inflated.
    if (switches != null && (switches[134] >> 1 & 1) > 0) {
      SwordProxyResult result = SwordProxy.proxyOneArg(inflater, null, 13074);
      if (result.isSupported) {
        return (RoomDraftStageLeftProgressBinding)result.result;
      }
    }

    // With a null parent the inflater has no parent to create layout params from, so the root's
    // layout_ attributes from XML are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomDraftStageLeftProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    byte[] switches = SwordSwitches.switches6;
    // Bit 4 of byte 134 gates this overload; the three arguments are packed in the order inflater,
    // parent, attachToParent.
    if (switches != null && (switches[134] >> 4 & 1) > 0) {
      SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{inflater, parent, attachToParent}, null, 13077);
      if (result.isSupported) {
        return (RoomDraftStageLeftProgressBinding)result.result;
      }
    }

    // Always inflated unattached, so the inflated view, not the parent, is what bind receives; a
    // non-null parent still supplies layout params.
    View view = inflater.inflate(R.layout.party_room_draft_stage_left_progress_layer, parent, false);
    // Attaching needs a non-null parent; when attachToParent is true, the view is added at the end
    // of the parent's children before bind runs.
    if (attachToParent) {
      parent.addView(view);
    }

    return bind(view);
  }

  @NonNull
  public static RoomDraftStageLeftProgressBinding bind(@NonNull View rootView) {
    byte[] switches = SwordSwitches.switches6;
    // Bit 1 of byte 135 gates the proxy for bind.
    if (switches != null && (switches[135] >> 1 & 1) > 0) {
      SwordProxyResult result = SwordProxy.proxyOneArg(rootView, null, 13082);
      if (result.isSupported) {
        return (RoomDraftStageLeftProgressBinding)result.result;
      }
    }

    // id follows the lookup in progress so that a null result can be reported by name.
    int id = R.id.party_room_draft_stage_fire_circle;
    RoomDraftStageLayer fireCircle = (RoomDraftStageLayer)ViewBindings.findChildViewById(rootView, R.id.party_room_draft_stage_fire_circle);
    if (fireCircle != null) {
      // The root is cast only after the first child lookup succeeds; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout container = (ConstraintLayout)rootView;

      id = R.id.room_draft_stage_left_guide_line;
      Guideline leftGuideLine = (Guideline)ViewBindings.findChildViewById(rootView, R.id.room_draft_stage_left_guide_line);
      if (leftGuideLine != null) {
        id = R.id.room_draft_stage_progress_background;
        View progressBackground = ViewBindings.findChildViewById(rootView, R.id.room_draft_stage_progress_background);
        if (progressBackground != null) {
          id = R.id.room_draft_stage_progress_bar;
          RoomDraftStageProgressBar progressBar = (RoomDraftStageProgressBar)ViewBindings.findChildViewById(rootView, R.id.room_draft_stage_progress_bar);
          if (progressBar != null) {
            id = R.id.room_draft_stage_progress_left_text_layer;
            ConstraintLayout progressLeftTextLayer = (ConstraintLayout)ViewBindings.findChildViewById(rootView, R.id.room_draft_stage_progress_left_text_layer);
            if (progressLeftTextLayer != null) {
              id = R.id.room_draft_stage_progress_line;
              View progressLine = ViewBindings.findChildViewById(rootView, R.id.room_draft_stage_progress_line);
              if (progressLine != null) {
                id = R.id.room_draft_stage_progress_top_value;
                TextView progressTopValue = (TextView)ViewBindings.findChildViewById(rootView, R.id.room_draft_stage_progress_top_value);
                if (progressTopValue != null) {
                  id = R.id.room_draft_stage_progress_total_value;
                  TextView progressTotalValue = (TextView)ViewBindings.findChildViewById(rootView, R.id.room_draft_stage_progress_total_value);
                  if (progressTotalValue != null) {
                    id = R.id.room_draft_stage_top_guide_line;
                    Guideline topGuideLine = (Guideline)ViewBindings.findChildViewById(rootView, R.id.room_draft_stage_top_guide_line);
                    if (topGuideLine != null) {
                      // Only reached when all nine children are found; the same cast root fills
                      // both the rootView and container slots.
                      return new RoomDraftStageLeftProgressBinding(container, fireCircle, container, leftGuideLine, progressBackground, progressBar, progressLeftTextLayer, progressLine, progressTopValue, progressTotalValue, topGuideLine);
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Example: if the top guideline is the only missing view, id was last set to
    // R.id.room_draft_stage_top_guide_line, and the NullPointerException message ends with that
    // ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
