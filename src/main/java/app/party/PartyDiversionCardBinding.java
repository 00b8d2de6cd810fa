/*
 * Holds typed references to the views of the party diversion card layout, whose root is a
 * CardView. inflate() builds the layout and hands its root to bind(), which finds each child by id
 * and passes them all to the constructor; bind() can also be called directly on a view that is
 * already inflated. Both static methods first test a bit in SwordSwitches.switches18, and when it
 * is set and SwordProxy reports the call as supported, they return the proxy's result instead of
 * running their own body. A missing child view makes bind() throw a NullPointerException that
 * names the missing id.
 */
package app.party;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.lib_common_ui.widget.imageview.AsyncImageView.RoundAsyncImageView;
import com.lordaren.img.image.view.AsyncImageView;
import com.belrinor.singpal.R;

public final class PartyDiversionCardBinding implements ViewBinding {
  /**
   * The inflated layout root, also returned by getRoot(); bind() casts the bound view to CardView,
   * so a root of another type fails there with a ClassCastException.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView btnCardAction;

  @NonNull
  public final ConstraintLayout constraintLayoutCardRoot;

  @NonNull
  public final RoundAsyncImageView ivAvatar1;

  @NonNull
  public final RoundAsyncImageView ivAvatar2;

  @NonNull
  public final RoundAsyncImageView ivAvatar3;

  @NonNull
  public final AsyncImageView ivButtonIcon;

  @NonNull
  public final AsyncImageView ivCardCover;

  @NonNull
  public final AsyncImageView ivCardIcon;

  @NonNull
  public final LinearLayoutCompat llJumpAction;

  @NonNull
  public final TextView tvBottomDesc;

  @NonNull
  public final TextView tvCardContent;

  @NonNull
  public final TextView tvCardTitle;

  @NonNull
  public final View viewDraggingHandle;

  @NonNull
  public final View viewSplitLine;

  /**
   * Stores the given views without checks; bind() is the path that ensures none of them is null.
   */
  public PartyDiversionCardBinding(@NonNull CardView rootView, @NonNull TextView btnCardAction,
      @NonNull ConstraintLayout constraintLayoutCardRoot, @NonNull RoundAsyncImageView ivAvatar1,
      @NonNull RoundAsyncImageView ivAvatar2, @NonNull RoundAsyncImageView ivAvatar3,
      @NonNull AsyncImageView ivButtonIcon, @NonNull AsyncImageView ivCardCover,
      @NonNull AsyncImageView ivCardIcon, @NonNull LinearLayoutCompat llJumpAction,
      @NonNull TextView tvBottomDesc, @NonNull TextView tvCardContent, @NonNull TextView tvCardTitle,
      @NonNull View viewDraggingHandle, @NonNull View viewSplitLine) {
    this.rootView = rootView;
    this.btnCardAction = btnCardAction;
    this.constraintLayoutCardRoot = constraintLayoutCardRoot;
    this.ivAvatar1 = ivAvatar1;
    this.ivAvatar2 = ivAvatar2;
    this.ivAvatar3 = ivAvatar3;
    this.ivButtonIcon = ivButtonIcon;
    this.ivCardCover = ivCardCover;
    this.ivCardIcon = ivCardIcon;
    this.llJumpAction = llJumpAction;
    this.tvBottomDesc = tvBottomDesc;
    this.tvCardContent = tvCardContent;
    this.tvCardTitle = tvCardTitle;
    this.viewDraggingHandle = viewDraggingHandle;
    this.viewSplitLine = viewSplitLine;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PartyDiversionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    byte[] switches = SwordSwitches.switches18;
    // The hook is tried only when switches18 exists and bit 4 of its entry 208 is set; if the
    // proxy result is not supported, normal inflation follows.
    if (switches != null && ((switches[208] >> 4 & 1) > 0)) {
      SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{inflater, parent, attachToParent}, null, 42469);
      if (proxyResult.isSupported) {
        return (PartyDiversionCardBinding)proxyResult.result;
      }
    }
    // Inflating with attachToParent false makes inflate return the layout's own root rather than
    // the parent, which bind() needs; the view is then added by hand when attaching was requested.
    View root = inflater.inflate(R.layout.layout_party_diversion_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartyDiversionCardBinding bind(@NonNull View rootView) {
    byte[] switches = SwordSwitches.switches18;
    // Same hook as in inflate(), keyed on bit 4 of entry 209.
    if (switches != null && ((switches[209] >> 4 & 1) > 0)) {
      SwordProxyResult proxyResult = SwordProxy.proxyOneArg(rootView, null, 42477);
      if (proxyResult.isSupported) {
        return (PartyDiversionCardBinding)proxyResult.result;
      }
    }

    // Each lookup records its id so a missing view can be reported by name
    int id;
    // Lookups run in field order, and the first null breaks out of this block with id still
    // holding that lookup's id, so only the first missing view is reported: if iv_avatar2 is
    // absent, iv_avatar1 is found and the message names iv_avatar2. Leaving the block is the only
    // way to reach the throw.
    missingId: {
      id = R.id.btn_card_action;
      // findChildViewById searches the children of rootView and returns null when none has the id;
      // its generic result is assigned unchecked, so a view of a different type fails here with a
      // ClassCastException.
      TextView btnCardAction = ViewBindings.findChildViewById(rootView, id);
      if (btnCardAction == null) {
        break missingId;
      }

      id = R.id.constraint_layout_card_root;
      ConstraintLayout constraintLayoutCardRoot = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutCardRoot == null) {
        break missingId;
      }

      id = R.id.iv_avatar1;
      RoundAsyncImageView ivAvatar1 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar1 == null) {
        break missingId;
      }

      id = R.id.iv_avatar2;
      RoundAsyncImageView ivAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar2 == null) {
        break missingId;
      }

      id = R.id.iv_avatar3;
      RoundAsyncImageView ivAvatar3 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar3 == null) {
        break missingId;
      }

      id = R.id.iv_button_icon;
      AsyncImageView ivButtonIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivButtonIcon == null) {
        break missingId;
      }

      id = R.id.iv_card_cover;
      AsyncImageView ivCardCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCardCover == null) {
        break missingId;
      }

      id = R.id.iv_card_icon;
      AsyncImageView ivCardIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCardIcon == null) {
        break missingId;
      }

      id = R.id.ll_jump_action;
      LinearLayoutCompat llJumpAction = ViewBindings.findChildViewById(rootView, id);
      if (llJumpAction == null) {
        break missingId;
      }

      id = R.id.tv_bottom_desc;
      TextView tvBottomDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomDesc == null) {
        break missingId;
      }

      id = R.id.tv_card_content;
      TextView tvCardContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCardContent == null) {
        break missingId;
      }

      id = R.id.tv_card_title;
      TextView tvCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCardTitle == null) {
        break missingId;
      }

      id = R.id.view_dragging_handle;
      View viewDraggingHandle = ViewBindings.findChildViewById(rootView, id);
      if (viewDraggingHandle == null) {
        break missingId;
      }

      id = R.id.view_split_line;
      View viewSplitLine = ViewBindings.findChildViewById(rootView, id);
      if (viewSplitLine == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded.
      return new PartyDiversionCardBinding((CardView) rootView, btnCardAction,
          constraintLayoutCardRoot, ivAvatar1, ivAvatar2, ivAvatar3, ivButtonIcon, ivCardCover,
          ivCardIcon, llJumpAction, tvBottomDesc, tvCardContent, tvCardTitle, viewDraggingHandle,
          viewSplitLine);
    }
    // getResourceName gives the full name of the id in package:type/entry form, which concat
    // appends to the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
