/*
 * Binds the manage-tool panel, whose root is a MaxHeightScrollView holding three menu blocks, a
 * room-activity list and its title. The one-argument inflate defers to the three-argument form,
 * which inflates layout_party_manage_tool and passes the new root to bind. Each of the three
 * static entries first checks its own bit in the shared switch table and returns the proxy's
 * result when the proxy reports the call as supported. bind then looks up five children by id in
 * order and throws naming the first one that is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.ralroza.module_partylive_common.ui.dialog.userinfodialog.MaxHeightScrollView;
import com.ralroza.party.business.top.dialog.view.ManageToolMenuLayout;
import com.belrinor.singpal.R;

public final class PartyManageToolBinding implements ViewBinding {
    @NonNull
    public final MaxHeightScrollView rootView;

    @NonNull
    public final ManageToolMenuLayout menuBlockMicOperations;

    @NonNull
    public final ManageToolMenuLayout menuBlockOther;

    @NonNull
    public final ManageToolMenuLayout menuBlockRoomManage;

    @NonNull
    public final RecyclerView recyclerViewRoomActivities;

    @NonNull
    public final TextView tvRoomActivityTitle;

    public PartyManageToolBinding(@NonNull MaxHeightScrollView rootView,
            @NonNull ManageToolMenuLayout menuBlockMicOperations,
            @NonNull ManageToolMenuLayout menuBlockOther,
            @NonNull ManageToolMenuLayout menuBlockRoomManage,
            @NonNull RecyclerView recyclerViewRoomActivities,
            @NonNull TextView tvRoomActivityTitle) {
        this.rootView = rootView;
        this.menuBlockMicOperations = menuBlockMicOperations;
        this.menuBlockOther = menuBlockOther;
        this.menuBlockRoomManage = menuBlockRoomManage;
        this.recyclerViewRoomActivities = recyclerViewRoomActivities;
        this.tvRoomActivityTitle = tvRoomActivityTitle;
    }

    @Override
    @NonNull
    public MaxHeightScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static PartyManageToolBinding inflate(@NonNull LayoutInflater inflater) {
        byte[] switches = SwordSwitches.switches6;
        if (switches != null && ((switches[107] >> 1) & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(inflater, null, 12858);
            if (proxyOneArg.isSupported) {
                return (PartyManageToolBinding) proxyOneArg.result;
            }
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PartyManageToolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        byte[] switches = SwordSwitches.switches6;
        if (switches != null && ((switches[107] >> 2) & 1) > 0) {
            SwordProxyResult proxyMoreArgs = SwordProxy.proxyMoreArgs(new Object[]{inflater, viewGroup, Boolean.valueOf(attachToParent)}, null, 12859);
            if (proxyMoreArgs.isSupported) {
                return (PartyManageToolBinding) proxyMoreArgs.result;
            }
        }
        // Inflating with attachToRoot false while still passing viewGroup lets the inflater build
        // the root's layout params from the parent; attaching by hand afterwards means bind always
        // receives the layout's own root, never the parent that inflate would return if it
        // attached.
        View inflate = inflater.inflate(R.layout.layout_party_manage_tool, viewGroup, false);
        if (attachToParent) {
            // When attachToParent is true, viewGroup has to be a real parent, since it is used
            // directly here.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static PartyManageToolBinding bind(@NonNull View view) {
        byte[] switches = SwordSwitches.switches6;
        if (switches != null && ((switches[107] >> 3) & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(view, null, 12860);
            if (proxyOneArg.isSupported) {
                return (PartyManageToolBinding) proxyOneArg.result;
            }
        }
        // i tracks the id currently being searched, so if menu_block_other were missing, i would
        // still hold R.id.menu_block_other when the nested ifs fall through and the message names
        // that view.
        int i = R.id.menu_block_mic_operations;
        ManageToolMenuLayout manageToolMenuLayout = (ManageToolMenuLayout) ViewBindings.findChildViewById(view, R.id.menu_block_mic_operations);
        if (manageToolMenuLayout != null) {
            i = R.id.menu_block_other;
            ManageToolMenuLayout manageToolMenuLayout2 = (ManageToolMenuLayout) ViewBindings.findChildViewById(view, R.id.menu_block_other);
            if (manageToolMenuLayout2 != null) {
                i = R.id.menu_block_room_manage;
                ManageToolMenuLayout manageToolMenuLayout3 = (ManageToolMenuLayout) ViewBindings.findChildViewById(view, R.id.menu_block_room_manage);
                if (manageToolMenuLayout3 != null) {
                    i = R.id.recycler_view_room_activities;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recycler_view_room_activities);
                    if (recyclerView != null) {
                        i = R.id.tv_room_activity_title;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_room_activity_title);
                        if (textView != null) {
                            // The root is cast only here, after all five children are found, so a
                            // root of the wrong type surfaces as a ClassCastException rather than
                            // the missing-view exception.
                            return new PartyManageToolBinding((MaxHeightScrollView) view, manageToolMenuLayout, manageToolMenuLayout2, manageToolMenuLayout3, recyclerView, textView);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message carries the id's resource name in
        // package:type/entry form.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
