/*
 * Binds the network-notify layout, whose only required view is an ImageView. inflate adds the
 * layout's views straight into the given parent and then binds the parent, so the binding's root
 * is the caller's container, not a new view. bind throws when the ImageView id is absent under the
 * root. Both factories defer to SwordProxy when their SwordSwitches.switches6 bit is set and the
 * proxy reports isSupported.
 */
package com.tencent.ralroza.party.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.belrinor.singpal.R;

import java.util.Objects;

@SuppressWarnings({
        "unchecked", "deprecation", "all"
})
public final class RoomNetworkNotifyLayoutBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView roomNetworkNotify;

    private RoomNetworkNotifyLayoutBinding(@NonNull View rootView, @NonNull ImageView roomNetworkNotify) {
        this.rootView = rootView;
        this.roomNetworkNotify = roomNetworkNotify;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static RoomNetworkNotifyLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @NonNull ViewGroup parent) {
        byte[] sswitches = SwordSwitches.switches6;
        if (sswitches != null && ((sswitches[169] >> 5) & 1) > 0) {
            SwordProxyResult sr = SwordProxy.proxyMoreArgs(new Object[]{inflater, parent}, null, 13358);
            if (sr.isSupported) return (RoomNetworkNotifyLayoutBinding)sr.result;
        }
        // Checked before inflating, since the layout is inflated into the parent and the parent
        // becomes the binding's root.
        Objects.requireNonNull(parent, "parent");
        // The two-argument inflate attaches to parent, so its return value is dropped and parent
        // is bound instead.
        inflater.inflate(R.layout.room_network_notify_layout, parent);
        return bind(parent);
    }

    @NonNull
    public static RoomNetworkNotifyLayoutBinding bind(@NonNull View rootView) {
        byte[] sswitches = SwordSwitches.switches6;
        if (sswitches != null && ((sswitches[170] >> 2) & 1) > 0) {
            SwordProxyResult sr = SwordProxy.proxyOneArg(rootView, null, 13363);
            if (sr.isSupported) return (RoomNetworkNotifyLayoutBinding)sr.result;
        }
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            id = R.id.room_network_notify;
            // When inflate was used, the search runs under the whole parent, so it can match a
            // view that was already in the container and not only the views just added.
            ImageView roomNetworkNotify = ViewBindings.findChildViewById(rootView, id);
            if (roomNetworkNotify == null) {
                break missingId;
            }

            return new RoomNetworkNotifyLayoutBinding(rootView, roomNetworkNotify);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
