/*
 * Shows a list of recommended users as cards, each with an avatar, a name, a reason text and a
 * follow button. Callers append users with addMoreData, and each UserInfo is wrapped and kept in
 * recommendItems, the one list behind the item count, binding and exposure reports. Binding stores
 * the row position as the item view's tag, and onViewAttachedToWindow reads it back to report an
 * exposure, so a row must be bound before it is attached. Tapping an avatar opens that user's
 * profile page. Tapping the follow button hands the row position to the ResultCallback, and
 * toggleFollow or updateFollowState then change the stored follow flag for a uid.
 */
package com.tencent.karaoke.module.user.data;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.KaraokeProvider;
import com.tencent.karaoke.module.user.ui.ResultCallback;
import com.tencent.karaoke.module.user.ui.elements.UserCardViewHolder;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.lib_common_ui.widget.avatar.CommonAvatarView;
import com.tencent.ralroza.lib_common_ui.widget.emotext.EmoTextview;
import com.belrinor.singpal.R;

import app.url.URLUtil2;

import java.util.ArrayList;
import java.util.List;

import nornetia.AlgoReportInfo;
import nornetia.UserInfo;

import router.Router;

import app.audio.GlobalRuntime;

public class UserPageRecommendAdapter extends RecyclerView.Adapter<UserCardViewHolder> {
    public static String TAG = "UserPageRecommendNewUserListAdapter";
    /**
     * Backing list in display order. addMoreData only appends to it and never removes, so the
     * positions of earlier rows stay fixed.
     */
    public ArrayList<UserInfoHolder> recommendItems = new ArrayList<>();
    public Context context;
    public ResultCallback callback;
    /**
     * Uid passed into every follow and exposure report from this adapter. It is the value given to
     * the constructor.
     */
    public long currentUid = 0L;
    /**
     * Picks the source value in exposure reports: 1 when true, 2 otherwise.
     */
    public boolean isFriendSource = false;

    public UserPageRecommendAdapter(Context context, long uid, boolean isFriendSource, ResultCallback callback) {
        this.callback = callback;
        this.context = context;
        this.currentUid = uid;
        this.isFriendSource = isFriendSource;
    }

    /**
     * Wraps each incoming UserInfo in a UserInfoHolder, appends the batch and redraws the whole
     * list. A null list is ignored. An empty list still triggers a full refresh. The method is
     * synchronized so two batches added at the same time are not interleaved.
     */
    public synchronized void addMoreData(List<UserInfo> userInfoList) {
        byte[] switches2 = SwordSwitches.switches2;
        // When this switch bit is set and the proxy reports the call as handled, the method ends
        // here without touching the list. Most methods below open with the same guard.
        if (switches2 != null && (switches2[48] >> 3 & 1) > 0 && SwordProxy.proxyOneArg(userInfoList, this, 2788).isSupported) {
            return;
        }
        LogUtil.d(TAG, "addMoreData begin!");
        if (userInfoList != null) {
            ArrayList<UserInfoHolder> items = new ArrayList<UserInfoHolder>();
            for (int i = 0; i < userInfoList.size(); i++) {
                UserInfoHolder recommendItem = new UserInfoHolder(userInfoList.get(i));
                LogUtil.d(TAG, "addMoreData uid = " + recommendItem.userInfo.uUid + ", name = " + recommendItem.userInfo.strUserName);
                items.add(recommendItem);
            }
            // Items are built in a local list first, so recommendItems grows in a single addAll
            // call.
            recommendItems.addAll(items);
            notifyDataSetChanged();
        }
    }

    /**
     * Flips the follow flag of the first row whose uid matches and returns that row's index, or -1
     * when no row matches. Null holders and null user info are skipped. It does not notify the
     * adapter, so the caller must refresh the returned position. Example: for rows with uids 5, 9,
     * 9, passing uid 9 flips row 1 only and returns 1.
     */
    public int toggleFollow(long uid) {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[52] >> 4 & 1) > 0) {
            // Here the proxy can also supply the return value, which is used instead of the
            // search.
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(uid, this, 2821);
            if (proxyResult.isSupported) {
                return (int) proxyResult.result;
            }
        }

        int pos = -1;
        for (int i = 0; i < recommendItems.size(); i++) {
            UserInfoHolder userInfoHolder = recommendItems.get(i);
            if (userInfoHolder == null || recommendItems.get(i).userInfo == null || recommendItems.get(i).userInfo.uUid != uid) {
                continue;
            }
            userInfoHolder.userInfo.bIsFollowed = !userInfoHolder.userInfo.bIsFollowed;
            pos = i;
            break;
        }
        return pos;
    }

    public UserInfoHolder getItem(int position) {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[54] >> 3 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(position, this, 2836);
            if (proxyResult.isSupported) {
                return (UserInfoHolder) proxyResult.result;
            }
        }

        // Returns null rather than throwing for a position at or past the end of the list.
        if (null == recommendItems || recommendItems.size() <= position) {
            return null;
        }
        return recommendItems.get(position);
    }

    @Override
    public void onBindViewHolder(@NonNull UserCardViewHolder holder, @SuppressLint("RecyclerView") int position) {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[49] >> 3 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{holder, position}, this, 2796).isSupported) {
            return;
        }

        if (recommendItems == null) {
            return;
        }
        if (recommendItems.size() <= position) {
            return;
        }

        UserInfoHolder recommendItem = recommendItems.get(position);
        if (null == recommendItem) {
            return;
        }
        UserInfo userInfo = recommendItem.userInfo;
        if (null == userInfo) {
            return;
        }
        // The position is stored as an Integer tag so onViewAttachedToWindow can find this row's
        // data later.
        holder.itemView.setTag(Integer.valueOf(position));
        // The avatar URL is derived from the uid, its timestamp and the size argument 200, and the
        // auth map is passed along with it.
        holder.avatar.setUrlAndMapAuth(URLUtil2.getAvatarUrl(userInfo.uUid, userInfo.uTimeStamp, 200), userInfo.mapAuth);
        holder.nameText.setText(userInfo.strUserName);
        holder.subtitle.setText(userInfo.strReason);
        // Followed users get the active button style, the "followed" text and grey text. Everyone
        // else gets the normal style, the "follow" text and white text.
        if (recommendItem.userInfo.bIsFollowed) {
            holder.actionButton.setBackgroundResource(R.drawable._ralroza_theme_btn_active);
            holder.actionButton.setText(R.string.user_followed_tip);
            holder.actionButton.setTextColor(GlobalRuntime.getResources3().getColor(R.color.color_949698));
        } else {
            holder.actionButton.setBackgroundResource(R.drawable._ralroza_theme_btn);
            holder.actionButton.setText(R.string.user_follow_tip);
            holder.actionButton.setTextColor(GlobalRuntime.getResources3().getColor(R.color.white));
        }

        holder.avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                byte[] listenerSwitches = SwordSwitches.switches2;
                if (listenerSwitches != null && (listenerSwitches[37] >> 4 & 1) > 0
                        && SwordProxy.proxyOneArg(view, this, 2701).isSupported) {
                    return;
                }

                KaraokeProvider.getReporter().userPageReporter.setFromPageType(2110);
                Router.getInstance()
                        .build("/page_userinfo/profile?uid=" + userInfo.uUid)
                        .navigation();

                // The report fields default to empty strings when the user has no algorithm report
                // info, so a missing struct does not stop the report.
                String strAlgorithmType = "";
                String strTraceId = "";
                String strAbtestId = "";
                if (userInfo.stAlgoReportInfo != null) {
                    strAlgorithmType = userInfo.stAlgoReportInfo.strAlgorithmType;
                    strTraceId = userInfo.stAlgoReportInfo.strTraceId;
                    strAbtestId = userInfo.stAlgoReportInfo.strAbtestId;
                }

                // Reports the avatar tap with the recommendation reason, the tapped uid, this
                // adapter's uid and the fixed value 2.
                KaraokeProvider.getReporter().userPageReporter.reportRelationFollowWrite2(userInfo.iReason,
                        userInfo.uUid,
                        getCurrentUid(UserPageRecommendAdapter.this),
                        2,
                        strTraceId,
                        strAlgorithmType,
                        strAbtestId);
            }
        });

        holder.actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                byte[] listenerSwitches = SwordSwitches.switches2;
                if (listenerSwitches != null && (listenerSwitches[38] >> 5 & 1) > 0
                        && SwordProxy.proxyOneArg(view, this, 2710).isSupported) {
                    return;
                }

                // Without a callback the tap does nothing, and no report is sent either. With a
                // callback, request code 1004 and the bound row position go to it. The adapter
                // itself does not change the follow state here.
                if (getCallback(UserPageRecommendAdapter.this) != null) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("position", position);
                    getCallback(UserPageRecommendAdapter.this).onResult(1004, bundle);

                    String strAlgorithmType = "";
                    String strTraceId = "";
                    String strAbtestId = "";
                    if (userInfo.stAlgoReportInfo != null) {
                        strAlgorithmType = userInfo.stAlgoReportInfo.strAlgorithmType;
                        strTraceId = userInfo.stAlgoReportInfo.strTraceId;
                        strAbtestId = userInfo.stAlgoReportInfo.strAbtestId;
                    }

                    KaraokeProvider.getReporter().userPageReporter.reportRelationFollowWrite(userInfo.iReason, userInfo.uUid,
                            getCurrentUid(UserPageRecommendAdapter.this), 2, strTraceId, strAlgorithmType, strAbtestId);
                }
            }
        });

    }

    @NonNull
    @Override
    public UserCardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[49] >> 0 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{parent, viewType}, this, 2793);
            if (proxyResult.isSupported) {
                return (UserCardViewHolder) proxyResult.result;
            }
        }

        // The view is inflated with attachToRoot false because RecyclerView adds it to the parent
        // itself.
        View itemViewUserPage = LayoutInflater.from(parent.getContext()).inflate(R.layout.user_page_recommend_user_item, parent, false);
        UserCardViewHolder viewHolder = new UserCardViewHolder(itemViewUserPage);

        // The four child views are looked up once and kept on the holder, so binding does not
        // search the view tree again.
        viewHolder.avatar = (CommonAvatarView) itemViewUserPage.findViewById(R.id.user_page_recommend_user_icon);
        viewHolder.nameText = (EmoTextview) itemViewUserPage.findViewById(R.id.user_page_user_name);
        viewHolder.subtitle = (TextView) itemViewUserPage.findViewById(R.id.user_page_user_recommend_reason);
        viewHolder.actionButton = (Button) itemViewUserPage.findViewById(R.id.user_page_recommend_follow);

        return viewHolder;
    }

    //需要给上报信息的item view添加此方法
    @Override
    public void onViewAttachedToWindow(@NonNull UserCardViewHolder holder) {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[55] >> 0 & 1) > 0 && SwordProxy.proxyOneArg(holder, this, 2841).isSupported) {
            return;
        }

        super.onViewAttachedToWindow(holder);

        // Reads back the Integer tag set in onBindViewHolder and unboxes it.
        int pos = (int) holder.itemView.getTag();
        LogUtil.d(TAG, "onViewAttachedToWindow -> pos = " + pos);

        // The tag is range-checked against the current list before use. When user info is null,
        // the report uses 0 for both the reason and the uid.
        if (recommendItems != null && pos >= 0 && pos < recommendItems.size()) {
            UserInfoHolder recommendItem = recommendItems.get(pos);
            if (recommendItem != null) {
                String strAlgorithmType = "";
                String strTraceId = "";
                String strAbtestId = "";
                if (recommendItem.userInfo != null && recommendItem.userInfo.stAlgoReportInfo != null) {
                    strAlgorithmType = recommendItem.userInfo.stAlgoReportInfo.strAlgorithmType;
                    strTraceId = recommendItem.userInfo.stAlgoReportInfo.strTraceId;
                    strAbtestId = recommendItem.userInfo.stAlgoReportInfo.strAbtestId;
                }

                KaraokeProvider.getReporter().userPageReporter.reportRelationFollowWrite3(recommendItem.userInfo == null ? 0 : recommendItem.userInfo.iReason,
                        currentUid,
                        isFriendSource ? 1 : 2,
                        recommendItem.userInfo == null ? 0L : recommendItem.userInfo.uUid,
                        strTraceId,
                        strAlgorithmType,
                        strAbtestId);
            }
        }
    }

    /**
     * Sets the follow flag of the first row with this uid and refreshes only that row, with the
     * payload "relation". If the flag already matches or no row matches, nothing is redrawn.
     * Unlike toggleFollow, this method expects every holder and its user info to be non-null.
     */
    public void updateFollowState(long uid, boolean isFollowed) {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[56] >> 5 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{uid, isFollowed}, this, 2854).isSupported) {
            return;
        }
        for(int i=0;i<recommendItems.size();i++){
            UserInfo userInfo = recommendItems.get(i).userInfo;
            if(userInfo.uUid == uid){
                if(userInfo.bIsFollowed != isFollowed){
                    userInfo.bIsFollowed = isFollowed;
                    notifyItemChanged(i, "relation");
                }
                break;
            }
        }
    }

    @Override
    public int getItemCount() {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[51] >> 7 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 2816);
            if (proxyResult.isSupported) {
                return (int) proxyResult.result;
            }
        }

        // The count comes straight from recommendItems, so it matches the rows that getItem and
        // binding can reach.
        return recommendItems.size();
    }

    /**
     * Static accessors that the click listeners use to read this adapter's state through the
     * enclosing instance.
     */
    public static long getCurrentUid(UserPageRecommendAdapter recommendNewUserListAdapter) {
        return recommendNewUserListAdapter.currentUid;
    }

    public static ResultCallback getCallback(UserPageRecommendAdapter recommendNewUserListAdapter) {
        return recommendNewUserListAdapter.callback;
    }
}
