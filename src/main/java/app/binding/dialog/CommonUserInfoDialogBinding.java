/*
 * Turns the user info dialog layout into one object whose final fields hold its views, so callers
 * reach them without repeated id lookups. The layout is inflated with its root detached and handed
 * to bind, which looks up each required child by id in a fixed order. bind either builds the
 * binding or throws an exception naming the first id it could not find. Each static entry point
 * may first hand back a result from a switch-guarded proxy instead of running that path. Getters
 * expose many of the fields again under other names, and nothing is reassigned after construction.
 */
package app.binding.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.lib_common_ui.widget.CommonLevelTagView;
import com.tencent.ralroza.lib_common_ui.widget.NameplateView;
import com.tencent.ralroza.lib_common_ui.widget.avatar.CommonAvatarView;
import com.lordaren.img.image.view.AsyncImageView;
import com.ralroza.module_partylive_common.ui.dialog.userinfodialog.MaxHeightScrollView;
import com.ralroza.module_partylive_common.ui.view.NumberView;
import com.belrinor.singpal.R;

public final class CommonUserInfoDialogBinding implements ViewBinding {
  /**
   * The layout root, which bind casts to MaxHeightScrollView; in a binding built by bind it is the
   * same object as scrollView.
   */
  @NonNull
  public final MaxHeightScrollView rootView;

  @NonNull
  public final CommonAvatarView avatarView;

  @NonNull
  public final CheckedTextView btnFollow;

  @NonNull
  public final ConstraintLayout constraintLayoutRoot;

  @NonNull
  public final AsyncImageView dialogUserInfoTopBackgroundView;

  @NonNull
  public final View dialogUserInfoTopMaskView;

  @NonNull
  public final TextView familyTagView;

  @NonNull
  public final FrameLayout flLoadingAnchor;

  @NonNull
  public final Group groupOperation;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivLinkMic;

  @NonNull
  public final ImageView ivMention;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivUserSourceTag;

  @NonNull
  public final LinearLayout llBottomMenuArea;

  @NonNull
  public final NumberView llFans;

  @NonNull
  public final NumberView llFollow;

  @NonNull
  public final NumberView llSongs;

  @NonNull
  public final LinearLayout llUserIcon;

  @NonNull
  public final ContentLoadingProgressBar loading;

  @NonNull
  public final RecyclerView rvPictures;

  /**
   * Not found by id: bind fills it with the root view itself, so it and rootView refer to one
   * object.
   */
  @NonNull
  public final MaxHeightScrollView scrollView;

  @NonNull
  public final Space spaceDetailAnchor;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvFansIcon;

  @NonNull
  public final NameplateView tvNameplateView;

  @NonNull
  public final TextView tvRegion;

  @NonNull
  public final TextView tvSignature;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final CommonLevelTagView vLevel;

  // The names the user info dialog gives these views.

  @NonNull
  public ImageView getMessageIcon() {
    // The getters below return the stored fields directly, so each call gives back the same view
    // with no lookup. avatarView, familyTagView, flLoadingAnchor, ivMention, ivUserSourceTag,
    // llUserIcon, scrollView and spaceDetailAnchor have no getter and are reached only through
    // their public fields.
    return ivMessage;
  }

  /**
   * For a binding built by bind this is never null, because bind throws before construction when
   * iv_gift is not found.
   */
  public ImageView getGiftIcon() {
    return ivGift;
  }

  /**
   * For a binding built by bind this is never null, because bind throws before construction when
   * tv_age is not found.
   */
  public TextView getAgeText() {
    return tvAge;
  }

  @NonNull
  public LinearLayout getBottomMenuLayout() {
    return llBottomMenuArea;
  }

  @NonNull
  public TextView getFansIconText() {
    return tvFansIcon;
  }

  @NonNull
  public NumberView getFansView() {
    return llFans;
  }

  @NonNull
  public CheckedTextView getFollowButton() {
    return btnFollow;
  }

  @NonNull
  public NumberView getFollowView() {
    return llFollow;
  }

  @NonNull
  public ImageView getGenderIcon() {
    return ivGender;
  }

  @NonNull
  public CommonLevelTagView getLevelTagView() {
    return vLevel;
  }

  @NonNull
  public ImageView getLinkMicIcon() {
    return ivLinkMic;
  }

  @NonNull
  public ContentLoadingProgressBar getLoadingBar() {
    return loading;
  }

  @NonNull
  public NameplateView getNameplateView() {
    return tvNameplateView;
  }

  @NonNull
  public Group getOperationGroup() {
    // A ConstraintLayout Group, so setting its visibility changes every view it references rather
    // than one view of its own.
    return groupOperation;
  }

  @NonNull
  public RecyclerView getPicturesList() {
    return rvPictures;
  }

  @NonNull
  public TextView getRegionText() {
    return tvRegion;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return constraintLayoutRoot;
  }

  @NonNull
  public TextView getSignatureText() {
    return tvSignature;
  }

  @NonNull
  public NumberView getSongsView() {
    return llSongs;
  }

  @NonNull
  public View getTopMaskView() {
    return dialogUserInfoTopMaskView;
  }

  @NonNull
  public TextView getUsernameText() {
    return tvUsername;
  }

  @NonNull
  public AsyncImageView getTopBackgroundView() {
    return dialogUserInfoTopBackgroundView;
  }

  /**
   * Stores each reference as given, with no checks; bind keeps the non-null contract by calling
   * this only after every lookup has succeeded. A direct caller should pass the same root for
   * rootView and scrollView to match what bind builds.
   */
  public CommonUserInfoDialogBinding(@NonNull MaxHeightScrollView rootView,
      @NonNull CommonAvatarView avatarView, @NonNull CheckedTextView btnFollow,
      @NonNull ConstraintLayout constraintLayoutRoot,
      @NonNull AsyncImageView dialogUserInfoTopBackgroundView,
      @NonNull View dialogUserInfoTopMaskView, @NonNull TextView familyTagView,
      @NonNull FrameLayout flLoadingAnchor, @NonNull Group groupOperation,
      @NonNull ImageView ivGender, @NonNull ImageView ivGift, @NonNull ImageView ivLinkMic,
      @NonNull ImageView ivMention, @NonNull ImageView ivMessage,
      @NonNull ImageView ivUserSourceTag, @NonNull LinearLayout llBottomMenuArea,
      @NonNull NumberView llFans, @NonNull NumberView llFollow, @NonNull NumberView llSongs,
      @NonNull LinearLayout llUserIcon, @NonNull ContentLoadingProgressBar loading,
      @NonNull RecyclerView rvPictures, @NonNull MaxHeightScrollView scrollView,
      @NonNull Space spaceDetailAnchor, @NonNull TextView tvAge, @NonNull TextView tvFansIcon,
      @NonNull NameplateView tvNameplateView, @NonNull TextView tvRegion,
      @NonNull TextView tvSignature, @NonNull TextView tvUsername,
      @NonNull CommonLevelTagView vLevel) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.btnFollow = btnFollow;
    this.constraintLayoutRoot = constraintLayoutRoot;
    this.dialogUserInfoTopBackgroundView = dialogUserInfoTopBackgroundView;
    this.dialogUserInfoTopMaskView = dialogUserInfoTopMaskView;
    this.familyTagView = familyTagView;
    this.flLoadingAnchor = flLoadingAnchor;
    this.groupOperation = groupOperation;
    this.ivGender = ivGender;
    this.ivGift = ivGift;
    this.ivLinkMic = ivLinkMic;
    this.ivMention = ivMention;
    this.ivMessage = ivMessage;
    this.ivUserSourceTag = ivUserSourceTag;
    this.llBottomMenuArea = llBottomMenuArea;
    this.llFans = llFans;
    this.llFollow = llFollow;
    this.llSongs = llSongs;
    this.llUserIcon = llUserIcon;
    this.loading = loading;
    this.rvPictures = rvPictures;
    this.scrollView = scrollView;
    this.spaceDetailAnchor = spaceDetailAnchor;
    this.tvAge = tvAge;
    this.tvFansIcon = tvFansIcon;
    this.tvNameplateView = tvNameplateView;
    this.tvRegion = tvRegion;
    this.tvSignature = tvSignature;
    this.tvUsername = tvUsername;
    this.vLevel = vLevel;
  }

  @Override
  @NonNull
  public MaxHeightScrollView getRoot() {
    // The view to place in the dialog; it is the view that inflate produced or that bind received.
    return rootView;
  }

  @NonNull
  public static CommonUserInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Patch hook: returns the proxied result when its switch is enabled.
    byte[] proxyOneArg = SwordSwitches.switches13;
    // A null switch array skips the hook. When the proxy reports it is not supported, the call
    // falls through to the normal path even though the switch bit is set.
    if (proxyOneArg != null && ((proxyOneArg[272] >> 0) & 1) > 0) {
      SwordProxyResult result = SwordProxy.proxyOneArg(inflater, null, 30977);
      if (result.isSupported) {
        return (CommonUserInfoDialogBinding) result.result;
      }
    }
    // Inflates without a parent and without attaching, so the caller must add the returned root to
    // a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonUserInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Patch hook: returns the proxied result when its switch is enabled.
    byte[] switches = SwordSwitches.switches13;
    // The proxy takes the three arguments packed into an array, with the flag boxed.
    if (switches != null && ((switches[273] >> 0) & 1) > 0) {
      SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{inflater, parent, Boolean.valueOf(attachToParent)}, null, 30985);
      if (result.isSupported) {
        return (CommonUserInfoDialogBinding) result.result;
      }
    }
    // Always inflates with attachToRoot false so that the call returns the layout root rather than
    // the parent, which bind needs because it casts that root to MaxHeightScrollView. Passing
    // parent still lets the inflater build layout parameters for the root that suit that parent.
    View root = inflater.inflate(R.layout.widget_common_user_info_dialog, parent, false);
    // When attachToParent is true, parent must be non-null, or addView below throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every id lookup and the final construction happen in bind, so the inflate entry points and a
    // direct bind call share the same checks.
    return bind(root);
  }

  @NonNull
  public static CommonUserInfoDialogBinding bind(@NonNull View rootView) {
    // Patch hook: returns the proxied result when its switch is enabled.
    byte[] proxyOneArg = SwordSwitches.switches13;
    if (proxyOneArg != null && ((proxyOneArg[274] >> 7) & 1) > 0) {
      SwordProxyResult result = SwordProxy.proxyOneArg(rootView, null, 31000);
      if (result.isSupported) {
        return (CommonUserInfoDialogBinding) result.result;
      }
    }
    // id always holds the id being looked up, so that when the labelled block is left early the
    // exception below names the first view that was not found. For example, if avatar_view is
    // found but btn_follow is not, id is R.id.btn_follow at the break and the message ends with
    // that view's resource name.
    int id = R.id.avatar_view;
    // Each failed lookup breaks out of this block to the throw after it; the block ends in a
    // return, so a successful run never reaches the throw.
    missingId: {
      @NonNull
      CommonAvatarView avatarView = ViewBindings.findChildViewById(rootView, R.id.avatar_view);
      if (avatarView == null) {
        break missingId;
      }
      id = R.id.btn_follow;
      @NonNull
      CheckedTextView btnFollow = ViewBindings.findChildViewById(rootView, R.id.btn_follow);
      if (btnFollow == null) {
        break missingId;
      }
      id = R.id.constraint_layout_root;
      @NonNull
      ConstraintLayout constraintLayoutRoot = ViewBindings.findChildViewById(rootView, R.id.constraint_layout_root);
      if (constraintLayoutRoot == null) {
        break missingId;
      }
      id = R.id.dialog_user_info_top_background_view;
      @NonNull
      AsyncImageView dialogUserInfoTopBackgroundView = ViewBindings.findChildViewById(rootView, R.id.dialog_user_info_top_background_view);
      if (dialogUserInfoTopBackgroundView == null) {
        break missingId;
      }
      id = R.id.dialog_user_info_top_mask_view;
      @NonNull
      View dialogUserInfoTopMaskView = ViewBindings.findChildViewById(rootView, R.id.dialog_user_info_top_mask_view);
      if (dialogUserInfoTopMaskView == null) {
        break missingId;
      }
      id = R.id.family_tag_view;
      @NonNull
      TextView familyTagView = ViewBindings.findChildViewById(rootView, R.id.family_tag_view);
      if (familyTagView == null) {
        break missingId;
      }
      id = R.id.fl_loading_anchor;
      @NonNull
      FrameLayout flLoadingAnchor = ViewBindings.findChildViewById(rootView, R.id.fl_loading_anchor);
      if (flLoadingAnchor == null) {
        break missingId;
      }
      id = R.id.group_operation;
      @NonNull
      Group groupOperation = ViewBindings.findChildViewById(rootView, R.id.group_operation);
      if (groupOperation == null) {
        break missingId;
      }
      id = R.id.iv_gender;
      @NonNull
      ImageView ivGender = ViewBindings.findChildViewById(rootView, R.id.iv_gender);
      if (ivGender == null) {
        break missingId;
      }
      id = R.id.iv_gift;
      @NonNull
      ImageView ivGift = ViewBindings.findChildViewById(rootView, R.id.iv_gift);
      if (ivGift == null) {
        break missingId;
      }
      id = R.id.iv_link_mic;
      @NonNull
      ImageView ivLinkMic = ViewBindings.findChildViewById(rootView, R.id.iv_link_mic);
      if (ivLinkMic == null) {
        break missingId;
      }
      id = R.id.iv_mention;
      @NonNull
      ImageView ivMention = ViewBindings.findChildViewById(rootView, R.id.iv_mention);
      if (ivMention == null) {
        break missingId;
      }
      id = R.id.iv_message;
      @NonNull
      ImageView ivMessage = ViewBindings.findChildViewById(rootView, R.id.iv_message);
      if (ivMessage == null) {
        break missingId;
      }
      id = R.id.iv_user_source_tag;
      @NonNull
      ImageView ivUserSourceTag = ViewBindings.findChildViewById(rootView, R.id.iv_user_source_tag);
      if (ivUserSourceTag == null) {
        break missingId;
      }
      id = R.id.ll_bottom_menu_area;
      @NonNull
      LinearLayout llBottomMenuArea = ViewBindings.findChildViewById(rootView, R.id.ll_bottom_menu_area);
      if (llBottomMenuArea == null) {
        break missingId;
      }
      id = R.id.ll_fans;
      @NonNull
      NumberView llFans = ViewBindings.findChildViewById(rootView, R.id.ll_fans);
      if (llFans == null) {
        break missingId;
      }
      id = R.id.ll_follow;
      @NonNull
      NumberView llFollow = ViewBindings.findChildViewById(rootView, R.id.ll_follow);
      if (llFollow == null) {
        break missingId;
      }
      id = R.id.ll_songs;
      @NonNull
      NumberView llSongs = ViewBindings.findChildViewById(rootView, R.id.ll_songs);
      if (llSongs == null) {
        break missingId;
      }
      id = R.id.ll_user_icon;
      @NonNull
      LinearLayout llUserIcon = ViewBindings.findChildViewById(rootView, R.id.ll_user_icon);
      if (llUserIcon == null) {
        break missingId;
      }
      id = R.id.loading;
      @NonNull
      ContentLoadingProgressBar loading = ViewBindings.findChildViewById(rootView, R.id.loading);
      if (loading == null) {
        break missingId;
      }
      id = R.id.rv_pictures;
      @NonNull
      RecyclerView rvPictures = ViewBindings.findChildViewById(rootView, R.id.rv_pictures);
      if (rvPictures == null) {
        break missingId;
      }

      // The root is cast here rather than looked up, because the lookup helper cannot return the
      // root itself. If the root is not a MaxHeightScrollView, this throws a ClassCastException
      // after all the earlier lookups have succeeded.
      MaxHeightScrollView scrollView = (MaxHeightScrollView) rootView;
      id = R.id.space_detail_anchor;
      @NonNull
      Space spaceDetailAnchor = ViewBindings.findChildViewById(rootView, R.id.space_detail_anchor);
      if (spaceDetailAnchor == null) {
        break missingId;
      }
      id = R.id.tv_age;
      @NonNull
      TextView tvAge = ViewBindings.findChildViewById(rootView, R.id.tv_age);
      if (tvAge == null) {
        break missingId;
      }
      id = R.id.tv_fans_icon;
      @NonNull
      TextView tvFansIcon = ViewBindings.findChildViewById(rootView, R.id.tv_fans_icon);
      if (tvFansIcon == null) {
        break missingId;
      }
      id = R.id.tv_nameplate_view;
      @NonNull
      NameplateView tvNameplateView = ViewBindings.findChildViewById(rootView, R.id.tv_nameplate_view);
      if (tvNameplateView == null) {
        break missingId;
      }
      id = R.id.tv_region;
      @NonNull
      TextView tvRegion = ViewBindings.findChildViewById(rootView, R.id.tv_region);
      if (tvRegion == null) {
        break missingId;
      }
      id = R.id.tv_signature;
      @NonNull
      TextView tvSignature = ViewBindings.findChildViewById(rootView, R.id.tv_signature);
      if (tvSignature == null) {
        break missingId;
      }
      id = R.id.tv_username;
      @NonNull
      TextView tvUsername = ViewBindings.findChildViewById(rootView, R.id.tv_username);
      if (tvUsername == null) {
        break missingId;
      }
      // Last lookup; once it passes, every required child has been found and construction cannot
      // fail.
      id = R.id.v_level;
      @NonNull
      CommonLevelTagView vLevel = ViewBindings.findChildViewById(rootView, R.id.v_level);
      if (vLevel == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as scrollView, so both fields end up holding the
      // same reference.
      return new CommonUserInfoDialogBinding((MaxHeightScrollView) rootView, avatarView, btnFollow,
          constraintLayoutRoot, dialogUserInfoTopBackgroundView, dialogUserInfoTopMaskView,
          familyTagView, flLoadingAnchor, groupOperation, ivGender, ivGift, ivLinkMic, ivMention,
          ivMessage, ivUserSourceTag, llBottomMenuArea, llFans, llFollow, llSongs, llUserIcon,
          loading, rvPictures, scrollView, spaceDetailAnchor, tvAge, tvFansIcon, tvNameplateView,
          tvRegion, tvSignature, tvUsername, vLevel);
    }
    // Reached only through a break. getResourceName turns the integer id into its readable
    // package:type/entry form, so the message names the view rather than giving a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a missing layout child as a NullPointerException carrying this message, not as a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
