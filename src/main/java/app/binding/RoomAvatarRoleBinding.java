/*
 * Gives typed, final references to the views of a two-role avatar layout: each role's avatar,
 * follow icon and nickname, plus a score icon and an earnings row with two DrawableTextView
 * counters. Only bind creates an instance, from an existing view tree. It looks up all ten
 * children by ID in a fixed order and either builds the binding with every view present or throws,
 * naming the first ID it could not find. Before any lookup, a bit in SwordSwitches.switches6 can
 * hand the call to SwordProxy, whose result replaces the normal one when it reports isSupported.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.wesing.lib_common_ui.widget.DrawableTextView;
import com.tencent.ralroza.lib_common_ui.widget.avatar.CommonAvatarView;
import com.belrinor.singpal.R;

public final class RoomAvatarRoleBinding implements ViewBinding {
  /**
   * The view handed to bind and returned by getRoot; every other field was found beneath it by ID.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final CommonAvatarView roleAAvatar;

  @NonNull
  public final CommonAvatarView roleBAvatar;

  @NonNull
  public final ImageView roleAFollowIcon;

  @NonNull
  public final ImageView roleBFollowIcon;

  @NonNull
  public final ImageView scoreIcon;

  @NonNull
  public final LinearLayout earnLayout;

  @NonNull
  public final DrawableTextView ktvCoin;

  @NonNull
  public final DrawableTextView ktvFlower;

  @NonNull
  public final TextView roleANick;

  @NonNull
  public final TextView roleBNick;

  /**
   * Stores the views without checking them, so the non-null guarantee rests on callers; bind
   * reaches this constructor only after every lookup has returned a view.
   */
  public RoomAvatarRoleBinding(@NonNull View rootView, @NonNull CommonAvatarView roleAAvatar,
      @NonNull CommonAvatarView roleBAvatar, @NonNull ImageView roleAFollowIcon,
      @NonNull ImageView roleBFollowIcon, @NonNull ImageView scoreIcon,
      @NonNull LinearLayout earnLayout, @NonNull DrawableTextView ktvCoin,
      @NonNull DrawableTextView ktvFlower, @NonNull TextView roleANick,
      @NonNull TextView roleBNick) {
    this.rootView = rootView;
    this.roleAAvatar = roleAAvatar;
    this.roleBAvatar = roleBAvatar;
    this.roleAFollowIcon = roleAFollowIcon;
    this.roleBFollowIcon = roleBFollowIcon;
    this.scoreIcon = scoreIcon;
    this.earnLayout = earnLayout;
    this.ktvCoin = ktvCoin;
    this.ktvFlower = ktvFlower;
    this.roleANick = roleANick;
    this.roleBNick = roleBNick;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomAvatarRoleBinding bind(@NonNull View rootView) {
    // When switches6 is non-null and bit 2 of its byte 137 is set (for example 0b00000100 >> 2 & 1
    // gives 1), SwordProxy is offered the call first. A supported result is cast and returned and
    // no lookups run; otherwise bind falls through.
    byte[] switches = SwordSwitches.switches6;
    if (switches != null && (switches[137] >> 2 & 1) > 0) {
      SwordProxyResult result = SwordProxy.proxyOneArg(rootView, null, 13099);
      if (result.isSupported) {
        return (RoomAvatarRoleBinding)result.result;
      }
    }

    // id is set just before each search, so when a search returns null the failure message names
    // exactly that view.
    int id = R.id.avatar_role_a;
    // Each found view is cast to its declared type, so a view with the right ID but another class
    // fails with ClassCastException rather than the missing-view error.
    CommonAvatarView roleAAvatar = (CommonAvatarView)ViewBindings.findChildViewById(rootView, R.id.avatar_role_a);
    if (roleAAvatar != null) {
      id = R.id.avatar_role_b;
      CommonAvatarView roleBAvatar = (CommonAvatarView)ViewBindings.findChildViewById(rootView, R.id.avatar_role_b);
      if (roleBAvatar != null) {
        id = R.id.iv_follow_role_a;
        ImageView roleAFollowIcon = (ImageView)ViewBindings.findChildViewById(rootView, R.id.iv_follow_role_a);
        if (roleAFollowIcon != null) {
          id = R.id.iv_follow_role_b;
          ImageView roleBFollowIcon = (ImageView)ViewBindings.findChildViewById(rootView, R.id.iv_follow_role_b);
          if (roleBFollowIcon != null) {
            id = R.id.iv_score;
            ImageView scoreIcon = (ImageView)ViewBindings.findChildViewById(rootView, R.id.iv_score);
            if (scoreIcon != null) {
              id = R.id.ll_earn;
              LinearLayout earnLayout = (LinearLayout)ViewBindings.findChildViewById(rootView, R.id.ll_earn);
              if (earnLayout != null) {
                id = R.id.party_room_ktv_coin;
                DrawableTextView ktvCoin = (DrawableTextView)ViewBindings.findChildViewById(rootView, R.id.party_room_ktv_coin);
                if (ktvCoin != null) {
                  id = R.id.party_room_ktv_flower;
                  DrawableTextView ktvFlower = (DrawableTextView)ViewBindings.findChildViewById(rootView, R.id.party_room_ktv_flower);
                  if (ktvFlower != null) {
                    id = R.id.tv_nick_role_a;
                    TextView roleANick = (TextView)ViewBindings.findChildViewById(rootView, R.id.tv_nick_role_a);
                    if (roleANick != null) {
                      id = R.id.tv_nick_role_b;
                      TextView roleBNick = (TextView)ViewBindings.findChildViewById(rootView, R.id.tv_nick_role_b);
                      if (roleBNick != null) {
                        // Reached only when all ten lookups succeed.
                        return new RoomAvatarRoleBinding(rootView, roleAAvatar, roleBAvatar, roleAFollowIcon, roleBFollowIcon, scoreIcon, earnLayout, ktvCoin, ktvFlower, roleANick, roleBNick);
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // For example, if every view up to role A's nickname was found but that one was not, id is
    // R.id.tv_nick_role_a, and getResourceName turns it into its full package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
