/*
 * Binds one row of the microphone wait list: a ConstraintLayout with an avatar, a rich-text
 * nickname, description and sequence texts, and a take-mic button. Only the three-argument inflate
 * and bind exist, so callers must always state a parent and whether to attach. inflate inflates
 * unattached, optionally adds the view to the parent and calls bind. Both first test a bit in
 * SwordSwitches.switches6 and return SwordProxy's result when supported. bind returns a binding
 * only when all five children are found; otherwise it throws, naming the first missing ID.
 */
package app.binding;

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
import com.tencent.ralroza.lib_common_ui.widget.avatar.CommonAvatarView;
import com.tencent.ralroza.lib_common_ui.widget.richtext.RichTextView;
import com.belrinor.singpal.R;

public final class RoomMicWaitListItemBinding implements ViewBinding {
  /**
   * Same object as container; bind passes the cast root in both positions.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView takeMicButton;

  @NonNull
  public final TextView descText;

  @NonNull
  public final RichTextView nicknameText;

  @NonNull
  public final CommonAvatarView waitMikeAvatar;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView sequenceText;

  /**
   * Parameter order follows field order, not the lookup order in bind.
   */
  public RoomMicWaitListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView takeMicButton, @NonNull TextView descText,
      @NonNull RichTextView nicknameText, @NonNull CommonAvatarView waitMikeAvatar,
      @NonNull ConstraintLayout container, @NonNull TextView sequenceText) {
    this.rootView = rootView;
    this.takeMicButton = takeMicButton;
    this.descText = descText;
    this.nicknameText = nicknameText;
    this.waitMikeAvatar = waitMikeAvatar;
    this.container = container;
    this.sequenceText = sequenceText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomMicWaitListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    byte[] switches = SwordSwitches.switches6;
    // >> 0 leaves the byte unchanged, so this tests the lowest bit of byte 144, e.g. 0b00000001 &
    // 1 = 1.
    if (switches != null && (switches[144] >> 0 & 1) > 0) {
      SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{inflater, parent, attachToParent}, null, 13153);
      if (result.isSupported) {
        return (RoomMicWaitListItemBinding)result.result;
      }
    }

    // Inflated unattached so that bind receives the row view itself; attaching requires a non-null
    // parent.
    View view = inflater.inflate(R.layout.party_room_mic_wait_list_dialog_item, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }

    return bind(view);
  }

  @NonNull
  public static RoomMicWaitListItemBinding bind(@NonNull View rootView) {
    byte[] switches = SwordSwitches.switches6;
    // Bit 4 of byte 144 gates the proxy for bind.
    if (switches != null && (switches[144] >> 4 & 1) > 0) {
      SwordProxyResult result = SwordProxy.proxyOneArg(rootView, null, 13157);
      if (result.isSupported) {
        return (RoomMicWaitListItemBinding)result.result;
      }
    }

    // id tracks the lookup in progress so that the failure message names the missing view.
    int id = R.id.party_room_btn_take_mic_view;
    TextView takeMicButton = (TextView)ViewBindings.findChildViewById(rootView, R.id.party_room_btn_take_mic_view);
    if (takeMicButton != null) {
      id = R.id.party_room_tv_desc_view;
      TextView descText = (TextView)ViewBindings.findChildViewById(rootView, R.id.party_room_tv_desc_view);
      if (descText != null) {
        id = R.id.party_room_tv_nickname_view;
        RichTextView nicknameText = (RichTextView)ViewBindings.findChildViewById(rootView, R.id.party_room_tv_nickname_view);
        if (nicknameText != null) {
          id = R.id.party_room_wait_mike_avatar_view;
          CommonAvatarView waitMikeAvatar = (CommonAvatarView)ViewBindings.findChildViewById(rootView, R.id.party_room_wait_mike_avatar_view);
          if (waitMikeAvatar != null) {
            // The root is cast only after the first four lookups succeed; a root of the wrong
            // class then throws ClassCastException, with id still holding the avatar ID.
            ConstraintLayout container = (ConstraintLayout)rootView;

            id = R.id.party_room_wait_mike_sequence_view;
            TextView sequenceText = (TextView)ViewBindings.findChildViewById(rootView, R.id.party_room_wait_mike_sequence_view);
            if (sequenceText != null) {
              return new RoomMicWaitListItemBinding(container, takeMicButton, descText, nicknameText, waitMikeAvatar, container, sequenceText);
            }
          }
        }
      }
    }
    // If only the sequence text is missing, id is R.id.party_room_wait_mike_sequence_view, and its
    // full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
