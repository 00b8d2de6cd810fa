/*
 * Binds the views of the network-notify stub layout. inflate builds the tree from
 * room_ktv_network_notify_stub_layout and hands it to bind, which finds the speed view by id and
 * wraps the root, the speed view and the status view in one immutable binding. The root itself
 * serves as the status view, so those two fields point to the same LinearLayout. Each static
 * factory first tests a bit of SwordSwitches.switches6; when that bit is set and the SwordProxy
 * result reports isSupported, that result is returned and the normal body is skipped.
 */
package com.tencent.ralroza.party.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.karaoke.module.ui.NetworkSpeedView;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.belrinor.singpal.R;

@SuppressWarnings({
        "unchecked", "deprecation", "all"
})
public final class RoomKtvNetworkNotifyStubLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final NetworkSpeedView partyNetworkSpeedStatus;

    @NonNull
    public final LinearLayout partyNetworkStatusView;

    private RoomKtvNetworkNotifyStubLayoutBinding(@NonNull LinearLayout rootView, @NonNull NetworkSpeedView partyNetworkSpeedStatus,
            @NonNull LinearLayout partyNetworkStatusView) {
        this.rootView = rootView;
        this.partyNetworkSpeedStatus = partyNetworkSpeedStatus;
        this.partyNetworkStatusView = partyNetworkStatusView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RoomKtvNetworkNotifyStubLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        byte[] sswitches = SwordSwitches.switches6;
        if (sswitches != null && ((sswitches[170] >> 3) & 1) > 0) {
            SwordProxyResult sr = SwordProxy.proxyOneArg(inflater, null, 13364);
            if (sr.isSupported) return (RoomKtvNetworkNotifyStubLayoutBinding)sr.result;
        }
        // With no parent, the tree stays detached and no layout params from a parent are applied
        // to its root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomKtvNetworkNotifyStubLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        byte[] sswitches = SwordSwitches.switches6;
        if (sswitches != null && ((sswitches[171] >> 0) & 1) > 0) {
            SwordProxyResult sr = SwordProxy.proxyMoreArgs(new Object[]{inflater, parent, Boolean.valueOf(attachToParent)}, null, 13369);
            if (sr.isSupported) return (RoomKtvNetworkNotifyStubLayoutBinding)sr.result;
        }
        // Inflates without attaching, so the parent still supplies layout params, and attaches
        // afterwards only when asked. With attachToParent true, parent must therefore be non-null.
        View root = inflater.inflate(R.layout.room_ktv_network_notify_stub_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomKtvNetworkNotifyStubLayoutBinding bind(@NonNull View rootView) {
        byte[] sswitches = SwordSwitches.switches6;
        if (sswitches != null && ((sswitches[171] >> 4) & 1) > 0) {
            SwordProxyResult sr = SwordProxy.proxyOneArg(rootView, null, 13373);
            if (sr.isSupported) return (RoomKtvNetworkNotifyStubLayoutBinding)sr.result;
        }
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // A missing required view breaks out of this labeled block with id still holding its
        // resource id. The code after the block turns that id into the error message.
        missingId: {
            id = R.id.party_network_speed_status;
            NetworkSpeedView partyNetworkSpeedStatus = ViewBindings.findChildViewById(rootView, id);
            if (partyNetworkSpeedStatus == null) {
                break missingId;
            }

            // The root is cast, not looked up, so bind expects a LinearLayout root and throws
            // ClassCastException for any other view type.
            LinearLayout partyNetworkStatusView = (LinearLayout) rootView;

            return new RoomKtvNetworkNotifyStubLayoutBinding((LinearLayout) rootView, partyNetworkSpeedStatus,
                    partyNetworkStatusView);
        }
        // Reached only when the lookup failed. The message names the full resource name of
        // party_network_speed_status, and the error is thrown as a NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
