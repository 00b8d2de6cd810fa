/*
 * Wraps the mic-on settings dialog layout: a title and three DrawableRadioButton choices inside a
 * RadioGroup, under a LinearLayout root. inflate delegates to inflateAttached with no parent, and
 * inflateAttached inflates the layout and passes its root to bind. Every path therefore ends in
 * bind unless a SwordProxy hook answers first. Each of the three static methods has its own hook,
 * gated by a different bit in SwordSwitches.switches6 and identified by its own integer id. bind
 * fills the fields by id lookup and throws when any required child is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.wesing.lib_common_ui.widget.DrawableRadioButton;
import com.belrinor.singpal.R;

public final class PartyMicOnSettingsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    /**
     * Same LinearLayout as rootView, because bind passes the root for both parameters.
     */
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView switchMikeOnModeTitle;
    @NonNull
    public final DrawableRadioButton switchModeApprovalRequiredLayout;
    @NonNull
    public final DrawableRadioButton switchModeEveryoneLayout;
    @NonNull
    public final DrawableRadioButton switchModeMemberOnlyLayout;
    @NonNull
    public final RadioGroup switchRoomMikeOnModeRadioLayout;

    public PartyMicOnSettingsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rootLayout, @NonNull TextView switchMikeOnModeTitle, @NonNull DrawableRadioButton switchModeApprovalRequiredLayout, @NonNull DrawableRadioButton switchModeEveryoneLayout, @NonNull DrawableRadioButton switchModeMemberOnlyLayout, @NonNull RadioGroup switchRoomMikeOnModeRadioLayout) {
        this.rootView = rootView;
        this.rootLayout = rootLayout;
        this.switchMikeOnModeTitle = switchMikeOnModeTitle;
        this.switchModeApprovalRequiredLayout = switchModeApprovalRequiredLayout;
        this.switchModeEveryoneLayout = switchModeEveryoneLayout;
        this.switchModeMemberOnlyLayout = switchModeMemberOnlyLayout;
        this.switchRoomMikeOnModeRadioLayout = switchRoomMikeOnModeRadioLayout;
    }

    @NonNull
    public static PartyMicOnSettingsBinding bind(@NonNull View view) {
        // Set in the branch whose lookup returned null and read only by the throw at the end.
        int i;
        // Hook gated by bit 3 of entry 98; a supported proxy result replaces the whole lookup.
        byte[] switches = SwordSwitches.switches6;
        if (switches != null) {
            int bits = switches[98];
            if (((bits >> 3) & 1) > 0 && ((bits >> 3) & 1) == 1) {
                SwordProxyResult result = SwordProxy.proxyOneArg(view, null, 12788);
                if (result.isSupported) {
                    return (PartyMicOnSettingsBinding) result.result;
                }
            }
        }
        // The root is cast before any lookup, so a root that is not a LinearLayout fails with
        // ClassCastException before any missing child can be reported.
        LinearLayout rootView = (LinearLayout) view;
        // Children are checked in this order: title, approval, everyone, member-only, radio group.
        // The first null decides which id goes into the message.
        TextView titleView = (TextView) ViewBindings.findChildViewById(view, R.id.switch_mike_on_mode_title);
        if (titleView == null) {
            i = R.id.switch_mike_on_mode_title;
        } else {
            DrawableRadioButton approvalButton = (DrawableRadioButton) ViewBindings.findChildViewById(view, R.id.switch_mode_approval_required_layout);
            if (approvalButton == null) {
                i = R.id.switch_mode_approval_required_layout;
            } else {
                DrawableRadioButton everyoneButton = (DrawableRadioButton) ViewBindings.findChildViewById(view, R.id.switch_mode_everyone_layout);
                if (everyoneButton == null) {
                    i = R.id.switch_mode_everyone_layout;
                } else {
                    DrawableRadioButton memberOnlyButton = (DrawableRadioButton) ViewBindings.findChildViewById(view, R.id.switch_mode_member_only_layout);
                    if (memberOnlyButton == null) {
                        i = R.id.switch_mode_member_only_layout;
                    } else {
                        RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(view, R.id.switch_room_mike_on_mode_radio_layout);
                        if (radioGroup == null) {
                            i = R.id.switch_room_mike_on_mode_radio_layout;
                        } else {
                            // rootView serves as both rootView and rootLayout.
                            return new PartyMicOnSettingsBinding(rootView, rootView, titleView, approvalButton, everyoneButton, memberOnlyButton, radioGroup);
                        }
                    }
                }
            }
        }
        // getResourceName expands the stored id into its full resource name for the exception
        // text.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static PartyMicOnSettingsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Hook gated by bit 2 of entry 97.
        byte[] switches = SwordSwitches.switches6;
        if (switches != null) {
            int bits = switches[97];
            if (((bits >> 2) & 1) > 0 && ((bits >> 2) & 1) == 1) {
                SwordProxyResult result = SwordProxy.proxyOneArg(layoutInflater, null, 12779);
                if (result.isSupported) {
                    return (PartyMicOnSettingsBinding) result.result;
                }
            }
        }
        // Inflating with no parent means the root gets no layout params from a container and is
        // attached to nothing.
        return inflateAttached(layoutInflater, null, false);
    }

    @NonNull
    public static PartyMicOnSettingsBinding inflateAttached(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        byte[] switches = SwordSwitches.switches6;
        if (switches != null) {
            int bits = switches[97];
            // Reads the same entry 97 as inflate but tests bit 4, so the two hooks are switched
            // independently.
            if (((bits >> 4) & 1) > 0 && ((bits >> 4) & 1) == 1) {
                // The three arguments, including the boxed attachToParent, are packed into one
                // array for the proxy.
                SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{layoutInflater, viewGroup, attachToParent}, null, 12781);
                if (result.isSupported) {
                    return (PartyMicOnSettingsBinding) result.result;
                }
            }
        }
        // attachToRoot is false, so inflate returns the layout's own root rather than the parent;
        // a non-null viewGroup still supplies its layout params.
        View inflate = layoutInflater.inflate(R.layout.dialog_party_mic_on_settings_layout, viewGroup, false);
        // A true attachToParent needs a non-null viewGroup, which receives the view before it is
        // bound.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
