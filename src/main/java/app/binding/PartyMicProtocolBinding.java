/*
 * Binds the dialog for taking a mic: an avatar, a title, refuse and take buttons, a protocol
 * checkbox with its text, and a constraint Group spanning protocol views. The one-argument inflate
 * defers to the three-argument inflate, which inflates party_mic_on_protocol_dialog and passes its
 * root to bind. Each of these steps may be answered early by the proxy when its switch bit is set
 * and the proxy reports support. bind requires the root to be a ConstraintLayout and seven
 * children found by id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.lib_common_ui.widget.imageview.AsyncImageView.CornerAsyncImageView;
import com.belrinor.singpal.R;

public final class PartyMicProtocolBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Same object as rootView: bind passes the cast root for both parameters, so the layout's root
     * is also reachable as a named member.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final CornerAsyncImageView avatarView;

    @NonNull
    public final TextView btnRefuseMike;

    @NonNull
    public final TextView btnTakeMike;

    @NonNull
    public final CheckBox protocolCheckBox;

    @NonNull
    public final TextView partyApplyMikeProtocolContent;

    /**
     * Found by id like the other children; a ConstraintLayout Group controls the visibility of the
     * views it references, so changing its visibility affects all of them at once.
     */
    @NonNull
    public final Group protocolGroup;

    @NonNull
    public final TextView titleView;

    public PartyMicProtocolBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout root,
            @NonNull CornerAsyncImageView avatarView,
            @NonNull TextView btnRefuseMike,
            @NonNull TextView btnTakeMike, @NonNull CheckBox protocolCheckBox,
            @NonNull TextView partyApplyMikeProtocolContent,
            @NonNull Group protocolGroup, @NonNull TextView titleView) {
        this.rootView = rootView;
        this.root = root;
        this.avatarView = avatarView;
        this.btnRefuseMike = btnRefuseMike;
        this.btnTakeMike = btnTakeMike;
        this.protocolCheckBox = protocolCheckBox;
        this.partyApplyMikeProtocolContent = partyApplyMikeProtocolContent;
        this.protocolGroup = protocolGroup;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PartyMicProtocolBinding inflate(@NonNull LayoutInflater inflater) {
        byte[] switches = SwordSwitches.switches6;
        if (switches != null && ((switches[123] >> 6) & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(inflater, null, 12991);
            if (proxyOneArg.isSupported) {
                return (PartyMicProtocolBinding) proxyOneArg.result;
            }
        }
        // No parent is given, so the inflated dialog root is neither attached nor given
        // parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PartyMicProtocolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        byte[] switches = SwordSwitches.switches6;
        if (switches != null && ((switches[124] >> 1) & 1) > 0) {
            SwordProxyResult proxyMoreArgs = SwordProxy.proxyMoreArgs(new Object[]{inflater, viewGroup, Boolean.valueOf(attachToParent)}, null, 12994);
            if (proxyMoreArgs.isSupported) {
                return (PartyMicProtocolBinding) proxyMoreArgs.result;
            }
        }
        // viewGroup is passed only so the inflater can build layout params for the root;
        // attachment happens by hand below, so bind always receives the dialog root itself rather
        // than the parent.
        View inflate = inflater.inflate(R.layout.party_mic_on_protocol_dialog, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static PartyMicProtocolBinding bind(@NonNull View view) {
        byte[] switches = SwordSwitches.switches6;
        if (switches != null && ((switches[124] >> 4) & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(view, null, 12997);
            if (proxyOneArg.isSupported) {
                return (PartyMicProtocolBinding) proxyOneArg.result;
            }
        }
        // The cast happens before any lookup, so a root that is not a ConstraintLayout throws
        // ClassCastException before any missing-view check runs.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        // i is updated before each lookup so the exception names the first missing id; for
        // example, if the checkbox is absent, i was last set to party_apply_mike_protocol_cb and
        // the message names it, even though the avatar and both buttons were found.
        int i = R.id.party_apply_mike_avatar_view;
        CornerAsyncImageView cornerAsyncImageView = (CornerAsyncImageView) ViewBindings.findChildViewById(view, R.id.party_apply_mike_avatar_view);
        if (cornerAsyncImageView != null) {
            i = R.id.party_apply_mike_btn_refuse_mike;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.party_apply_mike_btn_refuse_mike);
            if (textView != null) {
                i = R.id.party_apply_mike_btn_take_mike;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.party_apply_mike_btn_take_mike);
                if (textView2 != null) {
                    i = R.id.party_apply_mike_protocol_cb;
                    CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(view, R.id.party_apply_mike_protocol_cb);
                    if (checkBox != null) {
                        i = R.id.party_apply_mike_protocol_content;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.party_apply_mike_protocol_content);
                        if (textView3 != null) {
                            i = R.id.party_apply_mike_protocol_group;
                            Group group = (Group) ViewBindings.findChildViewById(view, R.id.party_apply_mike_protocol_group);
                            if (group != null) {
                                i = R.id.party_apply_mike_title_view;
                                TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.party_apply_mike_title_view);
                                if (textView4 != null) {
                                    // constraintLayout fills both rootView and root; the rest
                                    // follow the constructor's order, and the refuse and take
                                    // TextViews share a type, so swapping textView and textView2
                                    // would compile and silently exchange the buttons.
                                    return new PartyMicProtocolBinding(constraintLayout, constraintLayout, cornerAsyncImageView, textView, textView2, checkBox, textView3, group, textView4);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, with i holding the id that failed.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
