/*
 * Shows recommended users and turns row actions into service calls, navigation and reports. Taps
 * arrive through iRecommendJumpListener from the rows the adapter builds. Follow and unfollow go
 * to the UserPageView service with this view as a weakly held listener. Their outcomes come back
 * through setBatchFollowResult and setCancelFollowResult, which update the shared uid set and post
 * an AdapterItem event. mDataWrap is the same list object the adapter reads, so a removal here
 * needs only a notify call. tabType and from_page, set by the owner, go with every
 * RecommendReporter call.
 */
package com.tencent.karaoke.module.searchUser.ui;

import RENLARO.BindInfo;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.KaraokeProvider;
import com.tencent.karaoke.common.routingcenter.Modular;
import com.tencent.karaoke.common.routingcenter.PageRoute;
import com.tencent.karaoke.module.searchUser.repoort.RecommendReporter;
import com.tencent.karaoke.module.user.ui.UserFollowFragment;
import com.tencent.karaoke.module.user.ui.UserCysaTiaFragment;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.lib_common_ui.widget.recyclerview.KRecyclerView;
import com.tencent.ralroza.uiframework.container.KtvBaseActivity;
import com.lordaren.base.util.ToastUtils;
import com.belrinor.singpal.R;

import app.account.AccountFacade;
import app.social.BatchFollowListener;
import app.social.CancelFollowListener;
import app.tracking.TrackingListener;
import app.user.uid.UidSetPresenter;
import eventbus.dispatch.AdapterItem;
import eventbus.dispatch.EventBusFacade;
import service.ServiceLocator;
import discoverylistener.CloseRecUserListener;
import report3.WriteOperationReporter;
import ugc.comment.UgcCommentPresenter;
import user.page.UserPageView;
import app.feed.recommend.RecommendJumpListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import nornetia.UserInfo;

/**
 * List of recommended users that also receives follow, unfollow and exposure results. A follow or
 * unfollow tap stores the tapped item in currentFollowItem. The result callbacks read that field
 * when the result arrives and update the item only if it still shows that user; otherwise that
 * user's row is rebound. mContext is cast to KtvBaseActivity for navigation, so it must be one.
 */
public class RecommendRecyclerView extends KRecyclerView implements CloseRecUserListener, BatchFollowListener, CancelFollowListener, ReportShowListener<UserInfo> {

    public static String TAG = "OtherUserRecyclerView";

    private List<RecommendData> mDataWrap = new ArrayList<>();
    private RecommendRecyclerAdapter mAdapter;
    private Context mContext;
    /**
     * This is the row view last tapped for follow or unfollow. The result callbacks read it later,
     * when the recycled row may already show another user.
     */
    private RecommendUserItem currentFollowItem;

    public RecommendRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;

        // mAdapter is always null here. iRecommendJumpListener is already set, because field
        // initializers run after super() and before this body. The adapter receives the same
        // mDataWrap list object and this view as its show listener.
        if (mAdapter == null) {
            mAdapter = new RecommendRecyclerAdapter(getContext(), iRecommendJumpListener, mDataWrap, this);
            setAdapter(mAdapter);
        }
    }

    public boolean isEmpty() {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[30] >> 5 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 2646);
            if (result.isSupported) {
                return (boolean) result.result;
            }
        }
        // A null list counts as empty, the same as a list with no entries.
        if (mDataWrap == null || mDataWrap.size() == 0) {
            return true;
        }
        return false;
    }

    @Override
    public void closeRecUser(int uid) {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[32] >> 6 & 1) > 0) {
            if (SwordProxy.proxyOneArg(uid, this, 2663).isSupported) {
                return;
            }
        }

        LogUtil.d(TAG, "uid : " + uid);
        post(new Runnable() {
            @Override
            public void run() {
            }
        });
    }

    private RecommendJumpListener iRecommendJumpListener = new RecommendJumpListener() {

        @Override
        public void follow(View view, int position, long uid, int reason, String algorithmId, String traceId, String algorithmType, String abtestId) {
            byte[] switches2 = SwordSwitches.switches2;
            if (switches2 != null && (switches2[30] >> 6 & 1) > 0) {
                if (SwordProxy.proxyMoreArgs(new Object[]{view, position, uid, reason, algorithmId, traceId, algorithmType, abtestId}, this, 2647)
                        .isSupported) {
                    return;
                }
            }

            // Only a RecommendUserItem is remembered; for any other view the previously tapped
            // item stays in currentFollowItem.
            if (view instanceof RecommendUserItem) {
                currentFollowItem = (RecommendUserItem) view;
            }
            // The request holds this view only through a weak reference, and its result arrives in
            // setBatchFollowResult.
            ServiceLocator.getInstance().getService(UserPageView.class).loadVisitors(new WeakReference<BatchFollowListener>(RecommendRecyclerView.this)
                    , AccountFacade.instance.getLastLoginTime(), uid);
            // Positions are reported one-based, so row 0 is reported as 1.
            RecommendReporter.reportClickRecommendFollow(reason, algorithmId, traceId, algorithmType, abtestId,
                    uid, tabType, from_page, position + 1);
        }

        @Override
        public void delete(int position, final long uid, final int reason) {
            byte[] switches2 = SwordSwitches.switches2;
            if (switches2 != null && (switches2[28] >> 6 & 1) > 0) {
                if (SwordProxy.proxyMoreArgs(new Object[]{position, uid, reason}, this, 2631).isSupported) {
                    return;
                }
            }

            // Out-of-range positions are ignored, and the list and adapter stay as they were.
            if (mDataWrap == null || position >= mDataWrap.size()) {
                return;
            }
            if (mDataWrap.get(position).userInfo != null) {
                final long uUid = mDataWrap.get(position).userInfo.uUid;
                ServiceLocator.getInstance().getService(TrackingListener.class)
                        .onPlayStateChanged(new WeakReference(RecommendRecyclerView.this), uUid);
                //删除上报
                RecommendReporter.reportClickRecommendDelete(mDataWrap.get(position).userInfo.iReason,
                        uUid, tabType, from_page);
                Set<Long> followUids = ServiceLocator.getInstance().getService(UidSetPresenter.class).getFollowUids();
                if (followUids != null) {
                    followUids.add(mDataWrap.get(position).userInfo.uUid);
                }
            }

            // The entry is removed even when it has no userInfo. Because the adapter reads the
            // same list object, notifyItemRemoved is enough to drop the row without a full
            // refresh.
            mDataWrap.remove(position);
            mAdapter.notifyItemRemoved(position);
        }

        @Override
        public void unfollow(View view, int position, long uid, long visitorUid) {
            byte[] switches2 = SwordSwitches.switches2;
            if (switches2 != null && (switches2[31] >> 4 & 1) > 0) {
                if (SwordProxy.proxyMoreArgs(new Object[]{view, position, uid, visitorUid}, this, 2653).isSupported) {
                    return;
                }
            }

            // As in follow, the tapped view is kept so that setCancelFollowResult can update it.
            if (view instanceof RecommendUserItem) {
                currentFollowItem = (RecommendUserItem) view;
            }
            ServiceLocator.getInstance().getService(UserPageView.class)
                    .loadFollowList(new WeakReference<CancelFollowListener>(RecommendRecyclerView.this),
                            AccountFacade.instance.getLastLoginTime(), uid, visitorUid);
        }

        @Override
        public void jumpSongDetail(String ugcId, long uid, int reason, int followSource) {
            byte[] switches2 = SwordSwitches.switches2;
            if (switches2 != null && (switches2[32] >> 5 & 1) > 0) {
                if (SwordProxy.proxyMoreArgs(new Object[]{ugcId, uid, reason, followSource}, this, 2662).isSupported) {
                    return;
                }
            }

            Bundle bundle = new Bundle();
            bundle.putString("ugc_id", ugcId);
            // followSource picks the menu argument: 2 passes 25, 1 passes 26, and any other value
            // opens no menu. The report below is sent in every case.
            if (followSource == 2) {
                ServiceLocator.getInstance().getService(UgcCommentPresenter.class).showMoreMenu((KtvBaseActivity) mContext, ugcId,
                        "", 25);
            } else if (followSource == 1) {
                ServiceLocator.getInstance().getService(UgcCommentPresenter.class).showMoreMenu((KtvBaseActivity) mContext, ugcId,
                        "", 26);
            }
            RecommendReporter.reportClickRecommendSongDetail(reason, uid, tabType, from_page);
        }

        @Override
        public void jumpUserPage(int position, long uid, int reason, String algorithmId, String traceId, String algorithmType, String abtestId) {
            byte[] switches2 = SwordSwitches.switches2;
            if (switches2 != null && (switches2[27] >> 2 & 1) > 0) {
                if (SwordProxy.proxyMoreArgs(new Object[]{position, uid, reason, algorithmId, traceId, algorithmType, abtestId}, this, 2619).isSupported) {
                    return;
                }
            }

            KaraokeProvider.getReporter().reporter.report(3499);
            Bundle data = new Bundle();
            data.putLong("uid", uid);

            // mContext must be a KtvBaseActivity for the route call; the user page reads the uid
            // from the bundle key set above.
            Modular.getPageRoute().gotoPage((KtvBaseActivity) mContext, PageRoute.User, data);
            RecommendReporter.reportClickRecommendItem(reason, algorithmId, traceId, algorithmType, abtestId,
                    uid, tabType, from_page, position + 1);
        }

        @Override
        public void jumpCysaTiaTab() {
            byte[] switches2 = SwordSwitches.switches2;
            if (switches2 != null && (switches2[27] >> 7 & 1) > 0) {
                if (SwordProxy.proxyOneArg(null, this, 2624).isSupported) {
                    return;
                }
            }

            Bundle bundle = new Bundle();
            // The fragment receives from_page 1011 and the value of getLastLoginTime as visit_uid.
            bundle.putInt("from_page", 1011);
            bundle.putLong("visit_uid", AccountFacade.instance.getLastLoginTime());
            ((KtvBaseActivity) mContext).startFragment(UserFollowFragment.class, bundle);
        }

        @Override
        public void jumpCysaTiaList(BindInfo bindInfo) {
            byte[] switches2 = SwordSwitches.switches2;
            if (switches2 != null && (switches2[28] >> 3 & 1) > 0) {
                if (SwordProxy.proxyOneArg(bindInfo, this, 2628).isSupported) {
                    return;
                }
            }

            Bundle bundle = new Bundle();
            // bindInfo must be non-null, because its open id, type and friend count go straight
            // into the fragment arguments.
            bundle.putString("auth_open_id", bindInfo.openid);
            bundle.putInt("auth_type", bindInfo.opentype);
            bundle.putLong("uid_key", AccountFacade.instance.getLastLoginTime());
            bundle.putInt("total_friend", bindInfo.total_friend);
            ((KtvBaseActivity) mContext).startFragment(UserCysaTiaFragment.class, bundle);
        }
    };

    public void setDataList(List<RecommendData> data) {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[29] >> 2 & 1) > 0
                && SwordProxy.proxyOneArg(data, this, 2635).isSupported) {
            return;
        }

        LogUtil.d(TAG, "setDataList() called with: data.size = [" + mDataWrap.size() + "]");
        // The view now holds the caller's list itself, and updateData points the adapter at the
        // same object, so the two keep sharing one list.
        mDataWrap = data;
        mAdapter.updateData(mDataWrap);
    }

    /** Position of the row that shows uid, or -1. */
    private int indexOfUid(long uid) {
        // The null check is part of the loop condition, so a null list returns -1. If a uid
        // appears twice, the first matching row wins.
        for (int i = 0; mDataWrap != null && i < mDataWrap.size(); i++) {
            if (mDataWrap.get(i) != null && mDataWrap.get(i).userInfo != null && mDataWrap.get(i).userInfo.uUid == uid) {
                return i;
            }
        }
        return -1;
    }

    public List<RecommendData> getDataWrapList() {
        return mDataWrap;
    }

    public void notifyItemChanged(int position, Object payload) {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[36] >> 4 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{position, payload}, this, 2693).isSupported) {
            return;
        }
        mAdapter.notifyItemChanged(position, payload);
    }


    @Override
    public void setCancelFollowResult(final long tagetUid, final boolean ifSuccess) {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[34] >> 2 & 1) > 0) {
            if (SwordProxy.proxyMoreArgs(new Object[]{tagetUid, ifSuccess}, this, 2675).isSupported) {
                return;
            }
        }

        if (ifSuccess) {
            // The snapshot is taken when the result arrives, before the posted runnable runs, so a
            // later tap that replaces currentFollowItem cannot redirect this result.
            final RecommendUserItem followItem = currentFollowItem;
            post(new Runnable() {
                @Override
                public void run() {
                    byte[] switches21 = SwordSwitches.switches2;
                    if (switches21 != null && (switches21[23] >> 5 & 1) > 0) {
                        if (SwordProxy.proxyOneArg(null, this, 2590).isSupported) {
                            return;
                        }
                    }

                    LogUtil.d(TAG, mContext.getString(R.string.cancel_follow_success));
                    ToastUtils.showShort(mContext.getString(R.string.cancel_follow_success));
                    // The item was read when the result arrived; it is updated only while it
                    // still shows the user this result is for. The report uses that user's row.
                    final boolean sameUser = followItem != null && followItem.userInfo != null
                            && followItem.userInfo.uUid == tagetUid;
                    // Example: uid 42 was tapped in row 2, and that item was then recycled to show
                    // uid 77. sameUser is false, indexOfUid(42) returns 2, info comes from row 2
                    // of mDataWrap, and row 2 is rebound below. If 42 is no longer listed, row is
                    // -1, info is null and no report is sent.
                    final int row = indexOfUid(tagetUid);
                    final UserInfo info = sameUser ? followItem.userInfo : row >= 0 ? mDataWrap.get(row).userInfo : null;
                    if (sameUser) {
                        followItem.changeFollow(false);
                    }

                    Set<Long> followUids = ServiceLocator.getInstance().getService(UidSetPresenter.class).getUidSet();
                    if (followUids != null) {
                        // The set is updated before the rebind below, so the notified row reads
                        // the new state.
                        followUids.remove(tagetUid);
                    }
                    // Another row holds the tapped item now: the user's own row rebinds from the set.
                    if (!sameUser && row >= 0) {
                        mAdapter.notifyItemChanged(row);
                    }
                    String abtestId = "";
                    String algorithmId = "";
                    String traceId = "";
                    String algorithmType = "";
                    // Without algorithm info, the four ids go into the report as empty strings.
                    if (info != null && info.stAlgoReportInfo != null) {
                        algorithmType = info.stAlgoReportInfo.strAlgorithmType;
                        algorithmId = info.stAlgoReportInfo.strAlgorithmId;
                        traceId = info.stAlgoReportInfo.strTraceId;
                        abtestId = info.stAlgoReportInfo.strAbtestId;
                    }
                    if (info != null) {
                        // The third argument is 1 for an unfollow here, and 0 for a follow in
                        // setBatchFollowResult.
                        WriteOperationReporter.reportWriteOperation(tabType, tagetUid, 1, info.iReason, algorithmId, traceId, algorithmType, abtestId);
                    }
                }
            });
            // The event is posted at once rather than inside the runnable, with false marking the
            // unfollow.
            EventBusFacade.postEvent(new AdapterItem(tagetUid, false, 7));
        } else {
            // A failure only logs and shows a toast; no item, uid set or event is changed.
            LogUtil.d(TAG, mContext.getString(R.string.cancel_follow_fail));
            ToastUtils.showShort(mContext.getString(R.string.cancel_follow_fail));
        }
    }

    @Override
    public void setBatchFollowResult(final ArrayList<Long> tagetUids, final boolean ifSuccess, String type) {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[33] >> 3 & 1) > 0) {
            if (SwordProxy.proxyMoreArgs(new Object[]{tagetUids, ifSuccess, type}, this, 2668).isSupported) {
                return;
            }
        }

        if (ifSuccess) {
            // tagetUids must hold at least one uid, because only its first element is read
            // throughout the success path.
            final RecommendUserItem followItem = currentFollowItem;
            post(new Runnable() {
                @Override
                public void run() {
                    byte[] switches21 = SwordSwitches.switches2;
                    if (switches21 != null && (switches21[22] >> 6 & 1) > 0) {
                        if (SwordProxy.proxyOneArg(null, this, 2583).isSupported) {
                            return;
                        }
                    }

                    LogUtil.d(TAG, mContext.getString(R.string.user_follow_success));
                    LogUtil.d(TAG, "setBatchFollowResult() called with: tagetUids = [" + tagetUids.get(0) + "], isSucceed = [" + ifSuccess + "]");
                    // This is the same snapshot check as in setCancelFollowResult, matched against
                    // the first uid.
                    final boolean sameUser = followItem != null && followItem.userInfo != null
                            && followItem.userInfo.uUid == tagetUids.get(0);
                    final int row = indexOfUid(tagetUids.get(0));
                    final UserInfo info = sameUser ? followItem.userInfo : row >= 0 ? mDataWrap.get(row).userInfo : null;
                    if (sameUser) {
                        followItem.changeFollow(true);
                    }

                    Set<Long> followUids = ServiceLocator.getInstance().getService(UidSetPresenter.class).getUidSet();
                    if (followUids != null) {
                        // The uid is added before the rebind below, so the notified row reads the
                        // user as followed.
                        followUids.add(tagetUids.get(0));
                    }
                    // Another row holds the tapped item now: the user's own row rebinds from the set.
                    if (!sameUser && row >= 0) {
                        mAdapter.notifyItemChanged(row);
                    }
                    String abtestId = "";
                    String algorithmId = "";
                    String traceId = "";
                    String algorithmType = "";
                    if (info != null && info.stAlgoReportInfo != null) {
                        algorithmType = info.stAlgoReportInfo.strAlgorithmType;
                        algorithmId = info.stAlgoReportInfo.strAlgorithmId;
                        traceId = info.stAlgoReportInfo.strTraceId;
                        abtestId = info.stAlgoReportInfo.strAbtestId;
                    }
                    if (info != null) {
                        WriteOperationReporter.reportWriteOperation(tabType, tagetUids.get(0), 0, info.iReason, algorithmId, traceId, algorithmType, abtestId);
                    }
                }
            });
            // The event is posted at once with true, the counterpart of the unfollow event.
            EventBusFacade.postEvent(new AdapterItem(tagetUids.get(0), true, 7));
        } else {
            // Unlike a failed unfollow, a failed follow shows no toast; it is only logged.
            LogUtil.d(TAG, mContext.getString(R.string.user_follow_fail));
        }
    }


    @Override
    public void sendErrorMessage(String errMsg) {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[31] >> 7 & 1) > 0
                && SwordProxy.proxyOneArg(errMsg, this, 2656).isSupported) {
            return;
        }

        // Error text from the follow services is logged and shown to the user unchanged.
        LogUtil.d(TAG, errMsg);
        ToastUtils.showShort(errMsg);
    }

    @Override
    public void onShowItem(UserInfo userInfo, int position) {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[34] >> 7 & 1) > 0) {
            if (SwordProxy.proxyMoreArgs(new Object[]{userInfo, position}, this, 2680).isSupported) {
                return;
            }
        }

        String abtestId = "";
        String algorithmId = "";
        String traceId = "";
        String algorithmType = "";
        // userInfo must be non-null. Only the algorithm info is optional, and empty strings are
        // sent when it is missing.
        if (userInfo.stAlgoReportInfo != null) {
            algorithmType = userInfo.stAlgoReportInfo.strAlgorithmType;
            algorithmId = userInfo.stAlgoReportInfo.strAlgorithmId;
            traceId = userInfo.stAlgoReportInfo.strTraceId;
            abtestId = userInfo.stAlgoReportInfo.strAbtestId;
        }
        // The adapter's exposure observer calls this; the position is reported one-based, as in
        // the click reports.
        RecommendReporter.reportShowRecommendItem(userInfo.iReason, algorithmId, traceId, algorithmType, abtestId,
                userInfo.uUid, tabType, from_page, position + 1);
    }

    private int from_page = 0;

    /**
     * Example: type 1 with isPersonalHomepage false gives from_page 1054. Type 1 on the personal
     * homepage, or any other type, gives 2590.
     */
    public void setType(int type, boolean isPersonalHomepage) {
        int page;
        page = type == 1 && isPersonalHomepage == false
                ? 1054
                : 2590;
        from_page = page;
    }

    private int tabType = 0;

    /**
     * The value is only stored for later reports; no rows are rebound.
     */
    public void setTabType(int type) {
        this.tabType = type;
    }

}
