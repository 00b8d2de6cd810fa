/*
 * Turns recommended-follow list events into report calls: follow and unfollow, follow-button
 * clicks, item clicks, item exposures and friend-item clicks each end in a UserCenterReporter
 * call. Exposure works in two steps. addViewExposure registers each bound view with
 * ExposureManager under the fragment's exposure page id and records the uid string in mExpoList.
 * When ExposureManager calls back the observer, it unpacks the data and position and forwards them
 * to onItemShow. removeAllViewExposure hands the collected ids to ExposureManager for that page
 * and empties the list.
 */
package com.tencent.karaoke.module.user.ui.follow;

import android.view.View;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.module.user.data.RecommendFollowData;
import com.tencent.ralroza.uiframework.container.KtvBaseFragment;

import app.exposure4.ExposureConfig;

import app.exposure3.ExposureManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import app.login.LoginApi;

import observer.ExposureObserver;

import app.report2.UserCenterReporter;

import service.ServiceLocator;

public class RecommendFollowReporter {
    private static final String TAG = "RecommendFollowReporter";
    private long mCurrentUid;
    private KtvBaseFragment mExposureFragment;
    /**
     * Uid strings registered since the last removeAllViewExposure. Nothing checks for duplicates,
     * so a uid bound twice appears twice.
     */
    private List<String> mExpoList = new ArrayList<>();
    /**
     * Expects exactly the two extra arguments addViewExposure passes to reportExposure, data first
     * and then position; a callback of any other shape is ignored.
     */
    private ExposureObserver exposureObserver = os -> {
        if (os != null && os.length == 2) {
            RecommendFollowData data = (RecommendFollowData) os[0];
            int pos = (int) os[1];
            LogUtil.d(TAG, "onItemShow pos :" + pos);
            onItemShow(data, pos);
        }
    };
    private WeakReference<ExposureObserver> wrExposureObserver;

    public RecommendFollowReporter(KtvBaseFragment fragment, long currentUid) {
        // ExposureManager gets the observer only through this weak reference, while the strong
        // field above keeps it reachable for as long as this reporter lives.
        wrExposureObserver = new WeakReference<>(exposureObserver);
        this.mCurrentUid = currentUid;
        mExposureFragment = fragment;
    }

    public void onTabSelect(int currentPosition) {
    }

    private void followReport(RecommendFollowData data, boolean isFollow) {
        // Follow maps to 0 and unfollow to 1, so onFollow sends 0 and onCancelFollow sends 1.
        long guestId = isFollow ? 0 : 1;
        String algoType = "";
        String algoId="";
        String traceId="";
        String abTestId = "";
        // Without algorithm info, all four ids stay empty strings rather than null.
        if(data.getUserInfo().stAlgoReportInfo!=null){
           algoType = data.getUserInfo().stAlgoReportInfo.strAlgorithmType;
           algoId = data.getUserInfo().stAlgoReportInfo.strAlgorithmId;
           traceId = data.getUserInfo().stAlgoReportInfo.strTraceId;
           abTestId = data.getUserInfo().stAlgoReportInfo.strAbtestId;
        }
        UserCenterReporter.getInstance().reportFollow(guestId, data.getUserInfo().uUid,algoId,traceId,algoType,abTestId);
    }

    //关注
    public void onFollow(RecommendFollowData data) {
        followReport(data, true);
    }

    //取消关注
    public void onCancelFollow(RecommendFollowData data) {
        followReport(data, false);
    }

    public void onClickFriendItem() {
        int type;
        // Maps the login openId string to a report type: "0" to 1, "1" to 2, "5" to 3, "6" to 4,
        // "7" to 5. Any other value falls back to 1, the same as "0".
        String openId = ServiceLocator.getInstance().getService(LoginApi.class).getOpenId();
        switch (openId) {
            case "0":
                type = 1;
                break;
            case "1":
                type = 2;
                break;
            case "5":
                type = 3;
                break;
            case "6":
                type = 4;
                break;
            case "7":
                type = 5;
                break;
            default:
                type = 1;
                break;
        }
        UserCenterReporter.getInstance().reportFriendItemClick(type);
    }

    public void onFollowClick(RecommendFollowData data, int position) {
        // Status is 1 when already followed and 2 when not, read as it stands when the click is
        // reported.
        int followstatus =
                data.getUserInfo().bIsFollowed ? 1 : 2;
        int sourcetype = data.getUserInfo().iReason;

        long followid = data.getUserInfo().uUid;
        String algoType = "";
        String traceId="";
        String abTestId = "";
        if(data.getUserInfo().stAlgoReportInfo!=null){
            algoType = data.getUserInfo().stAlgoReportInfo.strAlgorithmType;
            traceId = data.getUserInfo().stAlgoReportInfo.strTraceId;
            abTestId = data.getUserInfo().stAlgoReportInfo.strAbtestId;
        }
        // Position is sent 1-based, so adapter position 0 is reported as 1.
        UserCenterReporter.getInstance().reportFollowClick(followid, sourcetype, followstatus, position + 1, traceId, algoType,abTestId);
    }

    /**
     * Called by the exposure observer once ExposureManager reports the view as shown. It builds
     * the same fields as onFollowClick, including the 1-based position.
     */
    public void onItemShow(RecommendFollowData data, int position) {
        int followstatus = data.getUserInfo().bIsFollowed ? 1 : 2;
        int sourcetype = data.getUserInfo().iReason;

        long followid = data.getUserInfo().uUid;
        String algoType ="";
        String traceId ="";
        String abTestId = "";
        if(data.getUserInfo()!=null&&data.getUserInfo().stAlgoReportInfo!=null){
            abTestId = data.getUserInfo().stAlgoReportInfo.strAbtestId;
            algoType = data.getUserInfo().stAlgoReportInfo.strAlgorithmType;
            traceId = data.getUserInfo().stAlgoReportInfo.strTraceId;
        }

        UserCenterReporter.getInstance().reportItemShow(followid,sourcetype,followstatus,position + 1,traceId,algoType,abTestId);
    }

    public void onItemClick(RecommendFollowData data, int position) {
        int followstatus = data.getUserInfo().bIsFollowed ? 1 : 2;
        int sourcetype = data.getUserInfo().iReason;

        long followid = data.getUserInfo().uUid;
        String algoType ="";
        String traceId ="";
        String abTestId = "";
        if(data.getUserInfo().stAlgoReportInfo!=null){
            algoType = data.getUserInfo().stAlgoReportInfo.strAlgorithmType;
            traceId = data.getUserInfo().stAlgoReportInfo.strTraceId;
            abTestId = data.getUserInfo().stAlgoReportInfo.strAbtestId;
        }

        UserCenterReporter.getInstance().reportItemClick(followid,sourcetype,followstatus,position + 1,traceId,algoType,abTestId);
    }

    public void addViewExposure(View item, RecommendFollowData data, int position) {
        LogUtil.d(TAG, "addViewExposure pos :" + position);
        // This uid string is both the exposure key and the entry later passed to setExposureIds.
        String id = String.valueOf(data.getUserInfo().uUid);

        ExposureManager service = ServiceLocator.getInstance().getService(ExposureManager.class);
        // data and position travel as extra arguments and come back to exposureObserver as os[0]
        // and os[1].
        service.reportExposure(mExposureFragment.getExposurePageId(),
                item,
                id,
                ExposureConfig.ofLevel3()
                        .setAreaRatio(100)
                        .setDwell(500),
                wrExposureObserver,
                data, position);

        mExpoList.add(id);

    }

    public void removeAllViewExposure() {
        ExposureManager service = ServiceLocator.getInstance().getService(ExposureManager.class);
        // Passes every id collected for this page, then clears the list so the next round starts
        // empty.
        service.setExposureIds(mExposureFragment.getExposurePageId(), mExpoList);
        mExpoList.clear();
    }
}
