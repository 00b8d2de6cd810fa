/*
 * Binds one room activity list item, an icon and a title under a LinearLayout root, and can
 * inflate the item layout itself. inflate runs its own SwordProxy hook, then inflates
 * item_room_activity, optionally adds it to the parent and hands the root to bind. bind has a
 * separate hook; otherwise it looks up both children by id and throws if either is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.belrinor.singpal.R;

public final class RoomActivityItemBinding implements ViewBinding {
    @NonNull
    public final ImageView icon;
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView titleText;

    public RoomActivityItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.icon = icon;
        this.titleText = titleText;
    }

    @NonNull
    public static RoomActivityItemBinding bind(@NonNull View view) {
        byte[] switches = SwordSwitches.switches6;
        if (switches != null) {
            int bits = switches[104];
            if (((bits >> 6) & 1) > 0 && ((bits >> 6) & 1) == 1) {
                SwordProxyResult result = SwordProxy.proxyOneArg(view, null, 12839);
                if (result.isSupported) {
                    return (RoomActivityItemBinding) result.result;
                }
            }
        }
        // i is set to each id just before its lookup, so after a failed lookup it already names
        // that view. The icon is checked first.
        int i = R.id.iv_room_activity_item_icon;
        ImageView icon = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_room_activity_item_icon);
        if (icon != null) {
            i = R.id.tv_room_activity_item_title;
            TextView titleText = (TextView) ViewBindings.findChildViewById(view, R.id.tv_room_activity_item_title);
            if (titleText != null) {
                // The root is cast to LinearLayout only after both children are found.
                return new RoomActivityItemBinding((LinearLayout) view, icon, titleText);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static RoomActivityItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        byte[] switches = SwordSwitches.switches6;
        if (switches != null) {
            int bits = switches[104];
            // Both hooks read entry 104: bind tests bit 6 and inflate tests bit 4.
            if (((bits >> 4) & 1) > 0 && ((bits >> 4) & 1) == 1) {
                SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{layoutInflater, viewGroup, attachToParent}, null, 12837);
                if (result.isSupported) {
                    return (RoomActivityItemBinding) result.result;
                }
            }
        }
        // attachToRoot is false so the returned view is the item root; viewGroup only lends layout
        // params here.
        View inflate = layoutInflater.inflate(R.layout.item_room_activity, viewGroup, false);
        // Passing true requires a non-null viewGroup.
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
