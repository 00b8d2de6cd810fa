/*
 * Binds a chorus list item with an avatar, a text label and a button label under a
 * ConstraintLayout root. bind tries a SwordProxy hook gated by bit 4 of entry 98 in
 * SwordSwitches.switches6. It then looks up the three children in the order avatar, button, text,
 * and throws naming the first one that is missing.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.lib_common_ui.widget.imageview.AsyncImageView.CornerAsyncImageView;
import com.belrinor.singpal.R;

public final class RoomChorusItemBinding implements ViewBinding {
    @NonNull
    public final CornerAsyncImageView avatarView;
    @NonNull
    public final TextView buttonView;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView textView;

    public RoomChorusItemBinding(@NonNull ConstraintLayout rootView, @NonNull CornerAsyncImageView avatarView, @NonNull TextView buttonView, @NonNull TextView textView) {
        this.rootView = rootView;
        this.avatarView = avatarView;
        this.buttonView = buttonView;
        this.textView = textView;
    }

    @NonNull
    public static RoomChorusItemBinding bind(@NonNull View view) {
        // Assigned in the branch that found a null child and read only by the throw below.
        int i;
        byte[] switches = SwordSwitches.switches6;
        if (switches != null) {
            int bits = switches[98];
            if (((bits >> 4) & 1) > 0 && ((bits >> 4) & 1) == 1) {
                SwordProxyResult result = SwordProxy.proxyOneArg(view, null, 12789);
                if (result.isSupported) {
                    return (RoomChorusItemBinding) result.result;
                }
            }
        }
        // If the view with this id is not a CornerAsyncImageView, the cast throws
        // ClassCastException.
        CornerAsyncImageView avatarView = (CornerAsyncImageView) ViewBindings.findChildViewById(view, R.id.room_chorus_item_avatar_view);
        if (avatarView == null) {
            i = R.id.room_chorus_item_avatar_view;
        } else {
            TextView buttonView = (TextView) ViewBindings.findChildViewById(view, R.id.room_chorus_item_btn_view);
            if (buttonView == null) {
                i = R.id.room_chorus_item_btn_view;
            } else {
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.room_chorus_item_text_view);
                if (textView == null) {
                    i = R.id.room_chorus_item_text_view;
                } else {
                    // The root is cast to ConstraintLayout only after all three children are
                    // found.
                    return new RoomChorusItemBinding((ConstraintLayout) view, avatarView, buttonView, textView);
                }
            }
        }
        // getResourceName expands the stored id into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
