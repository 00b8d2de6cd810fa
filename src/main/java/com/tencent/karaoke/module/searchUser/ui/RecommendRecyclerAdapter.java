/*
 * Feeds a RecyclerView with one RecommendUserItem row per RecommendData entry and registers each
 * bound row for exposure tracking. Binding packs the user's reason, uid, position and algorithm
 * info into an array. The exposure manager hands that array back to mExposureObserver, which
 * rebuilds a UserInfo and passes it to the optional ReportShowListener. The ids registered since
 * the last refresh collect in mExpoList and go to the exposure manager when updateData swaps the
 * list. The list is held by reference, so the owner's later removals show up here once it notifies
 * the adapter.
 */
package com.tencent.karaoke.module.searchUser.ui;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.component.utils.LogUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.uiframework.container.KtvBaseActivity;

import app.exposure3.ExposureManager;
import app.exposure4.ExposureConfig;
import app.feed.recommend.RecommendJumpListener;
import service.ServiceLocator;
import observer.ExposureObserver;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import nornetia.AlgoReportInfo;
import nornetia.UserInfo;

public class RecommendRecyclerAdapter extends RecyclerView.Adapter<RecommendViewHolder> {
    public static final String TAG = "RecommendRecyclerAdapter";

    private Context mContext = null;
    private RecommendJumpListener mJumpListener;

    /**
     * This is the same list object the caller passed in, not a copy, so the owner's edits change
     * what getItemCount and onBindViewHolder see.
     */
    private List<RecommendData> userInfoWrapList;

    public RecommendRecyclerAdapter(Context context, RecommendJumpListener jumpListener,
                                    List<RecommendData> data,
                                    @Nullable ReportShowListener<UserInfo> reportShowListener) {
        mContext = context;
        mJumpListener = jumpListener;
        userInfoWrapList = data;
        this.mReportShowListener = reportShowListener;


        // mExposureObserver is already set here because field initializers run before the
        // constructor body, wherever they sit in the class. The manager gets only this weak
        // reference, and the strong field keeps the observer alive as long as the adapter lives.
        wrExposureObserver = new WeakReference(mExposureObserver);
    }

    @Override
    public int getItemCount() {
        // When this switch bit is set and the proxy reports support, the proxy result replaces the
        // list size; the other methods use the same kind of guard.
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[24] & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 2593);
            if (result.isSupported) {
                return (int) result.result;
            }
        }
        return userInfoWrapList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every row uses one view type, so all holders come from the single path in
        // onCreateViewHolder.
        return NORMAL_TYPE;
    }

    private static final int NORMAL_TYPE = 1;
    private static final int AUTH_TYPE = 2;
    @Nullable
    private ReportShowListener<UserInfo> mReportShowListener;


    @Override
    public RecommendViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[21] >> 5 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{parent, viewType}, this, 2574);
            if (result.isSupported) {
                return (RecommendViewHolder) result.result;
            }
        }
        // Each row view gets the owner's jump listener, so its taps reach the follow, delete and
        // navigation handlers.
        RecommendUserItem item = new RecommendUserItem(mContext);
        item.setJumpListener(mJumpListener);

        return new RecommendViewHolder(item);
    }

    @Override
    public void onBindViewHolder(RecommendViewHolder rh, int position) {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[22] >> 2 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{rh, position}, this, 2579).isSupported) {
            return;
        }
        LogUtil.d(TAG, "onBindViewHolder() called with: position = [" + position + "]");
        // Row data is bound before the null check, so an entry without userInfo is still passed to
        // bindData but is never registered for exposure.
        RecommendData data = userInfoWrapList.get(position);
        rh.bindData(data);
        // mContext must be a KtvBaseActivity, because the exposure call below casts it to get the
        // page id.
        String exposureId;
        Object[] objects;
        if (data != null && data.userInfo != null) {
            // The order matters: mExposureObserver reads index 0 as iReason, 1 as uUid, 2 as
            // position and 3 as stAlgoReportInfo.
            objects = new Object[]{data.userInfo.iReason, data.userInfo.uUid, position, data.userInfo.stAlgoReportInfo};
            exposureId = String.valueOf(data.userInfo.uUid);
        } else {
            LogUtil.e(TAG, "getView(), songInfoUI == null, position: " + position);
            return;
        }

        //曝光上报
        ServiceLocator.getInstance().getService(ExposureManager.class)
                .reportExposure(((KtvBaseActivity) mContext).getExposurePageId(), rh.itemView, exposureId,
                        ExposureConfig.ofLevel3().setAreaRatio(75).setDwell(750),
                        wrExposureObserver, objects);
        // The uid string is recorded so that updateData can pass every id registered since the
        // last refresh to the exposure manager.
        mExpoList.add(exposureId);
    }

    private WeakReference<ExposureObserver> wrExposureObserver;
    private List<String> mExpoList = new ArrayList<>();
    /**
     * The exposure manager calls this with the array built in onBindViewHolder once a row meets
     * the exposure config. It unpacks the array by index and forwards a new UserInfo, with the row
     * position, to the listener.
     */
    private ExposureObserver mExposureObserver = (objs) -> {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[25] >> 6 & 1) > 0
                && SwordProxy.proxyOneArg(objs, this, 2607).isSupported) return;

        if (objs != null && objs.length >= 3) {
            UserInfo userInfo = new UserInfo();
            userInfo.iReason = (int) objs[0];
            userInfo.uUid = (long) objs[1];
            int position = (int) objs[2];
            userInfo.stAlgoReportInfo = (AlgoReportInfo) objs[3];
            LogUtil.d(TAG, "mExposureObserver, iReason:" + userInfo.iReason + ", uUid = " + userInfo.uUid);
            if (mReportShowListener != null) {
                mReportShowListener.onShowItem(userInfo, position);
            }
        }

    };

    private static final String TAG2 = "RecommendRecyclerAdapter";

    public void updateData(List<RecommendData> data) {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[24] >> 5 & 1) > 0
                && SwordProxy.proxyOneArg(data, this, 2598).isSupported) {
            return;
        }

        // The id list is handed over before it is cleared, so the manager gets the ids of the rows
        // bound from the old list. The full refresh then rebinds the rows and refills the list.
        userInfoWrapList = data;
        //曝光ID
        ServiceLocator.getInstance().getService(ExposureManager.class)
                .setExposureIds(((KtvBaseActivity) mContext).getExposurePageId(), mExpoList);
        mExpoList.clear();
        LogUtil.d(TAG2, "updateData(), mExposureObserver, mExpoList clear");
        notifyDataSetChanged();
    }
}
