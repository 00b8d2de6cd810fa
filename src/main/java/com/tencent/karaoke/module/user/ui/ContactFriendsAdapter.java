/*
 * Shows a list of FriendRecord entries as rows with an avatar, a name, a contact-nickname line and
 * a follow button. Each bound row is registered with ExposureManager under pageKey, and the
 * exposure callback reports that friend. A row tap opens the user page, and a follow tap goes to
 * the ItemActionListener. The follow look comes from the lowest bit of record.relation or from the
 * adapter-wide allFollowed flag; updateFollowState, setAllFollowed and setDataList change that
 * data and then redraw every row. release hands the collected exposed ids to ExposureManager and
 * clears them.
 */
package com.tencent.karaoke.module.user.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.cache.FriendRecord;
import app.exposure3.ExposureManager;
import app.exposure4.ExposureConfig;
import app.report2.UserCenterReporter;
import app.audio.GlobalRuntime;
import app.url.URLUtil2;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.common.routingcenter.Modular;
import com.tencent.karaoke.common.routingcenter.PageRoute;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.lib_common_ui.widget.AppAutoButton;
import com.tencent.ralroza.lib_common_ui.widget.imageview.AsyncImageView.RoundAsyncImageView;
import com.tencent.ralroza.uiframework.container.KtvBaseActivity;
import com.lordaren.base.util.ThrottleUtil;
import com.belrinor.singpal.R;

import service.ServiceLocator;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import observer.ExposureObserver;

public class ContactFriendsAdapter extends RecyclerView.Adapter<ContactFriendsAdapter.ContactViewHolder> {

    public List<FriendRecord> dataList;
    public Context context;
    public ItemActionListener listener;
    public boolean allFollowed = false;
    /**
     * Expects exactly two args: the FriendRecord and its Integer position, in the order
     * onBindViewHolder passes them to reportExposure. Any other shape is ignored.
     */
    public ExposureObserver exposureCallback = args -> {
        byte[] switches2 = SwordSwitches.switches2;
        // When this bit of SwordSwitches.switches2 is set and SwordProxy reports the call as
        // supported, the proxy handles it and the body is skipped. Every method below starts with
        // the same guard.
        if (switches2 != null && (switches2[51] >> 5 & 1) > 0 && SwordProxy.proxyOneArg(args, null, 2814).isSupported) {
            return;
        }
        if (args == null || args.length != 2) {
            return;
        }
        FriendRecord record = (FriendRecord)args[0];
        LogUtil.d("ContactFriendsAdapter", "onItemShow pos :" + ((Integer) args[1]).intValue());
        UserCenterReporter.getInstance().reportUserReadThird(record.friendId);
    };
    /**
     * ExposureManager receives only this weak reference. The strong exposureCallback field keeps
     * the lambda reachable for as long as the adapter is.
     */
    public WeakReference<ExposureObserver> exposureCallbackRef = new WeakReference<>(exposureCallback);
    /**
     * An id is added on every bind. A row that is rebound after scrolling therefore appears here
     * more than once until release clears the list.
     */
    public List<String> exposedIds = new ArrayList<>();
    public String pageKey;


    public ContactFriendsAdapter(Context context, String pageKey, List<FriendRecord> list) {
        this.context = context;
        this.dataList = list;
        this.pageKey = pageKey;
    }

    @Override
    public void onBindViewHolder(@NonNull ContactViewHolder holder, @SuppressLint("RecyclerView") int position) {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[48] >> 5 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{holder, position}, this, 2790).isSupported) {
            return;
        }
        FriendRecord record = dataList.get(position);
        // 上报曝光
        String friendId = String.valueOf(record.friendId);
        // The record and position go in as the trailing arguments that exposureCallback reads back
        // as args[0] and args[1]. After release, pageKey is null, so a later bind reports under a
        // null key.
        ServiceLocator.getInstance().get(ExposureManager.class).reportExposure(pageKey,
                holder.itemView,
                friendId,
                ExposureConfig.ofLevel3().setAreaRatio(100).setDwell(500),
                exposureCallbackRef, record, position);
        exposedIds.add(friendId);

        // 点击进入个人主页
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                byte[] clickSwitches = SwordSwitches.switches2;
                if (clickSwitches != null && (clickSwitches[39] >> 7 & 1) > 0
                        && SwordProxy.proxyOneArg(view, this, 2720).isSupported) {
                    return;
                }
                // Navigation needs a KtvBaseActivity. With any other Context a tap does nothing.
                if (context instanceof KtvBaseActivity) {
                    Bundle args = new Bundle();
                    args.putLong("uid", record.friendId);
                    Modular.getPageRoute().navigate((KtvBaseActivity) context, PageRoute.User, args);
                }
            }
        });

        // 渲染头像
        holder.avatarView.setAsyncImage(URLUtil2.getDefaultAvatarUrl(record.friendId, record.timestamp));

        // 渲染昵称
        holder.nameView.setText(record.friendName);

        // 渲染描述
        holder.descView.setText(GlobalRuntime.getResources3().
                getString(R.string.phone_contacts, record.thirdPartyNick));

        // 渲染关注按钮（relation 最低位表示是否已关注）
        boolean hasFollowed = (record.relation & 0b0000000000000001) == 1;

        // allFollowed overrides the per-record bit. For example, relation 2 has bit 0 clear, so
        // the row shows as followed only while allFollowed is true.
        if (hasFollowed || allFollowed) {
            holder.followButton.setBtnColor(4);
        } else {
            holder.followButton.setBtnColor(0);
        }

        // The label follows the same rule as the color, so the two stay consistent for every row.
        holder.followButton.setText(hasFollowed || allFollowed ? R.string.hi : R.string.user_follow_tip);

        // 点击关注监听
        holder.followButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                byte[] clickSwitches = SwordSwitches.switches2;
                if (clickSwitches != null && (clickSwitches[40] >> 7 & 1) > 0
                        && SwordProxy.proxyOneArg(view, this, 2728).isSupported) {
                    return;
                }
                // Rapid repeat taps are dropped before the listener sees them.
                if (ThrottleUtil.isThrottled()) {
                    return;
                }
                if (listener != null) {
                    // The position is the one captured at bind time, not reread from the holder.
                    // The last argument is exactly the followed state the button was showing.
                    listener.onItemAction(holder, position, record, hasFollowed || allFollowed);
                }
            }
        });
    }

    @NonNull
    @Override
    public ContactViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[48] >> 4 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{parent, viewType}, this, 2789);
            if (proxyResult.isSupported) {
                return (ContactViewHolder) proxyResult.result;
            }
        }
        // The view is inflated with attachToRoot false because RecyclerView attaches item views
        // itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_contact_friend, parent, false);
        return new ContactViewHolder(view);
    }

    /**
     * Pushes the ids exposed so far to ExposureManager under the current pageKey, then clears
     * pageKey and the list. Because of this order, the ids are handed over before they are
     * cleared.
     */
    public void release() {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[48] >> 1 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 2786).isSupported) {
            return;
        }
        ServiceLocator.getInstance().get(ExposureManager.class).setExposureIds(pageKey, exposedIds);
        pageKey = null;
        exposedIds.clear();
    }

    public void setDataList(List<FriendRecord> dataList) {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[45] >> 6 & 1) > 0 && SwordProxy.proxyOneArg(dataList, this, 2767).isSupported) {
            return;
        }
        this.dataList = dataList;
        // Replaces the list reference without copying it and redraws every row. A null list gives
        // a count of 0.
        notifyDataSetChanged();
    }

    public void setAllFollowed(boolean allFollowed) {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[46] >> 4 & 1) > 0 && SwordProxy.proxyOneArg(allFollowed, this, 2773).isSupported) {
            return;
        }
        this.allFollowed = allFollowed;
        // Only redraws the rows; the records' relation values are left as they are.
        notifyDataSetChanged();
    }

    public void setListener(ItemActionListener listener) {
        this.listener = listener;
    }

    public List<FriendRecord> getDataList() {
        return dataList;
    }

    /**
     * Toggles relation for each record whose friendId is in strangerIds. Relation 17 or 16 or 1
     * becomes 0, while 0 or 2 becomes 1. Any other bits are dropped either way. The method is
     * synchronized only against other callers of this method.
     */
    public synchronized void updateFollowState(List<Long> strangerIds) {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[46] >> 6 & 1) > 0 && SwordProxy.proxyOneArg(strangerIds, this, 2775).isSupported) {
            return;
        }
        // A null list returns without notifying, so nothing redraws.
        if (dataList == null) {
            return;
        }
        for (FriendRecord record : this.dataList) {
            if (strangerIds.contains(record.friendId)) {
                // 切换关注状态
                if (((record.relation & 0b0000000000010000) == 16) || ((record.relation & 0b0000000000000001) == 1)) {
                    record.relation = 0;
                } else {
                    record.relation = 1;
                }
            }
        }
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[50] >> 5 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 2806);
            if (proxyResult.isSupported) {
                return (Integer) proxyResult.result;
            }
        }
        // A null list counts as empty rather than throwing.
        return dataList == null ? 0 : dataList.size();
    }

    // ViewHolder缓存控件
    public static class ContactViewHolder extends RecyclerView.ViewHolder {
        public RoundAsyncImageView avatarView;
        public TextView nameView;
        public TextView descView;
        public AppAutoButton followButton;

        /**
         * The four views are looked up once per holder and reused on every bind.
         */
        public ContactViewHolder(@NonNull View itemView) {
            super(itemView);
            avatarView = itemView.findViewById(R.id.iv_avatar);
            nameView = itemView.findViewById(R.id.tv_name);
            descView = itemView.findViewById(R.id.tv_desc);
            followButton = itemView.findViewById(R.id.btn_follow);
        }
    }

    /**
     * isFollowed is the state the button displayed when tapped: the record's bit 0 OR allFollowed.
     */
    public interface ItemActionListener {
        void onItemAction(ContactViewHolder holder, int position, FriendRecord data, boolean isFollowed);
    }
}
