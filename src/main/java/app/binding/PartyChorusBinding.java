/*
 * Holds direct references to the views of the party chorus panel, looked up once from an
 * already-inflated root so callers need no repeated lookups. The static bind entry first reads a
 * bit in a shared switch table; when that bit is set and the proxy reports the call as supported,
 * the proxy's result is returned instead of a normal lookup. Otherwise bind resolves each of the
 * fourteen required children by id in a fixed order and builds the binding only when all are
 * found, throwing with the resource name of the first id that is absent. Ten of the views are
 * stored twice, under a second field name that points at the same object.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.wesing.lib_common_ui.banner.Banner;
import com.tencent.ralroza.party.ui.game.common.FollowedGuideTextView;
import com.tencent.ralroza.party.widgets.PartyHeadDecorView;
import com.belrinor.singpal.R;

public final class PartyChorusBinding implements ViewBinding {
    /**
     * The view handed to bind, kept as is rather than found by id, so it may be any View type;
     * getRoot returns exactly this object.
     */
    @NonNull
    public final View rootView;

    @NonNull
    public final Banner bannerApplierList;

    @NonNull
    public final ImageView ivChorusOnmicRoleA;

    @NonNull
    public final ImageView ivChorusOnmicRoleB;

    @NonNull
    public final PartyHeadDecorView rlChorusRoleA;

    @NonNull
    public final PartyHeadDecorView rlChorusRoleB;

    @NonNull
    public final TextView tvChorusApplyCount;

    @NonNull
    public final TextView tvChorusSongName;

    @NonNull
    public final TextView tvChorusStatus;

    @NonNull
    public final TextView tvChorusStatusDesc;

    @NonNull
    public final TextView tvChorusSwitchSolo;

    @NonNull
    public final FollowedGuideTextView tvNickRoleA;

    @NonNull
    public final FollowedGuideTextView tvNickRoleB;

    @NonNull
    public final FrameLayout vConnectIcon;

    @NonNull
    public final ImageView vRoleBHeaderMask;

    /** The views under the names the chorus layout reads them by. */
    @NonNull
    public final TextView applyCountView, songNameView, statusView, statusDescView, switchSoloView;
    @NonNull
    public final FollowedGuideTextView nickRoleA, nickRoleB;
    @NonNull
    public final ImageView roleAIcon, roleBIcon, roleBHeaderMask;
    @NonNull
    public final FrameLayout connectIconView;

    public PartyChorusBinding(@NonNull View rootView, @NonNull Banner bannerApplierList,
            @NonNull ImageView ivChorusOnmicRoleA, @NonNull ImageView ivChorusOnmicRoleB,
            @NonNull PartyHeadDecorView rlChorusRoleA, @NonNull PartyHeadDecorView rlChorusRoleB,
            @NonNull TextView tvChorusApplyCount, @NonNull TextView tvChorusSongName,
            @NonNull TextView tvChorusStatus, @NonNull TextView tvChorusStatusDesc,
            @NonNull TextView tvChorusSwitchSolo, @NonNull FollowedGuideTextView tvNickRoleA,
            @NonNull FollowedGuideTextView tvNickRoleB, @NonNull FrameLayout vConnectIcon,
            @NonNull ImageView vRoleBHeaderMask) {
        // The arguments are stored without null checks, because @NonNull is only an annotation;
        // the non-null guarantee comes from bind refusing to construct when any lookup fails.
        this.rootView = rootView;
        this.bannerApplierList = bannerApplierList;
        this.ivChorusOnmicRoleA = ivChorusOnmicRoleA;
        this.ivChorusOnmicRoleB = ivChorusOnmicRoleB;
        this.rlChorusRoleA = rlChorusRoleA;
        this.rlChorusRoleB = rlChorusRoleB;
        this.tvChorusApplyCount = tvChorusApplyCount;
        this.tvChorusSongName = tvChorusSongName;
        this.tvChorusStatus = tvChorusStatus;
        this.tvChorusStatusDesc = tvChorusStatusDesc;
        this.tvChorusSwitchSolo = tvChorusSwitchSolo;
        this.tvNickRoleA = tvNickRoleA;
        this.tvNickRoleB = tvNickRoleB;
        this.vConnectIcon = vConnectIcon;
        this.vRoleBHeaderMask = vRoleBHeaderMask;
        // Each alias is assigned the same argument as its original field, so the two names always
        // refer to one view; replacing a view means changing both assignments, or the names will
        // point at different objects.
        this.applyCountView = tvChorusApplyCount;
        this.songNameView = tvChorusSongName;
        this.statusView = tvChorusStatus;
        this.statusDescView = tvChorusStatusDesc;
        this.switchSoloView = tvChorusSwitchSolo;
        this.nickRoleA = tvNickRoleA;
        this.nickRoleB = tvNickRoleB;
        this.roleAIcon = ivChorusOnmicRoleA;
        this.roleBIcon = ivChorusOnmicRoleB;
        this.roleBHeaderMask = vRoleBHeaderMask;
        this.connectIconView = vConnectIcon;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * The view must be the root of the inflated chorus layout, since every lookup below searches
     * beneath it by id.
     */
    @NonNull
    public static PartyChorusBinding bind(@NonNull View view) {
        // The table is read on every call; a null table or a clear bit skips the proxy entirely
        // and goes straight to the lookups.
        byte[] switches = SwordSwitches.switches6;
        if (switches != null && ((switches[134] >> 2) & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(view, null, 13075);
            // When the proxy does not report support, its result is discarded and the normal
            // lookup continues, so the proxy can only short-circuit, never alter, the built
            // binding.
            if (proxyOneArg.isSupported) {
                return (PartyChorusBinding) proxyOneArg.result;
            }
        }
        // i is updated just before each lookup, so it always names the id being searched; when a
        // lookup returns null, control falls out of the nested ifs with i still set to that id.
        // For example, if every view before tv_chorus_status is present but that one is missing, i
        // was last set to R.id.tv_chorus_status and the exception names it.
        int i = R.id.banner_applier_list;
        Banner banner = (Banner) ViewBindings.findChildViewById(view, R.id.banner_applier_list);
        if (banner != null) {
            i = R.id.iv_chorus_onmic_role_a;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_chorus_onmic_role_a);
            if (imageView != null) {
                i = R.id.iv_chorus_onmic_role_b;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_chorus_onmic_role_b);
                if (imageView2 != null) {
                    i = R.id.rl_chorus_role_a;
                    PartyHeadDecorView partyHeadDecorView = (PartyHeadDecorView) ViewBindings.findChildViewById(view, R.id.rl_chorus_role_a);
                    if (partyHeadDecorView != null) {
                        i = R.id.rl_chorus_role_b;
                        PartyHeadDecorView partyHeadDecorView2 = (PartyHeadDecorView) ViewBindings.findChildViewById(view, R.id.rl_chorus_role_b);
                        if (partyHeadDecorView2 != null) {
                            i = R.id.tv_chorus_apply_count;
                            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_chorus_apply_count);
                            if (textView != null) {
                                i = R.id.tv_chorus_song_name;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_chorus_song_name);
                                if (textView2 != null) {
                                    i = R.id.tv_chorus_status;
                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_chorus_status);
                                    if (textView3 != null) {
                                        i = R.id.tv_chorus_status_desc;
                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_chorus_status_desc);
                                        if (textView4 != null) {
                                            i = R.id.tv_chorus_switch_solo;
                                            TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_chorus_switch_solo);
                                            if (textView5 != null) {
                                                i = R.id.tv_nick_role_a;
                                                FollowedGuideTextView followedGuideTextView = (FollowedGuideTextView) ViewBindings.findChildViewById(view, R.id.tv_nick_role_a);
                                                if (followedGuideTextView != null) {
                                                    i = R.id.tv_nick_role_b;
                                                    FollowedGuideTextView followedGuideTextView2 = (FollowedGuideTextView) ViewBindings.findChildViewById(view, R.id.tv_nick_role_b);
                                                    if (followedGuideTextView2 != null) {
                                                        i = R.id.v_connect_icon;
                                                        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.v_connect_icon);
                                                        if (frameLayout != null) {
                                                            i = R.id.v_role_b_header_mask;
                                                            ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, R.id.v_role_b_header_mask);
                                                            if (imageView3 != null) {
                                                                // The argument order must match the constructor's
                                                                // parameter order; several arguments share a type
                                                                // (three ImageViews, five TextViews), so a swap
                                                                // would still compile and bind the wrong view to a
                                                                // field.
                                                                return new PartyChorusBinding(view, banner, imageView, imageView2, partyHeadDecorView, partyHeadDecorView2, textView, textView2, textView3, textView4, textView5, followedGuideTextView, followedGuideTextView2, frameLayout, imageView3);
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
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName returns the id in
        // package:type/entry form and itself throws if the id is unknown to the resources.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
