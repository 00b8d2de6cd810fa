/*
 * Requests a room's audience list and passes only the total count on to an OnlineAudienceListener.
 * requestTotalNum2 stores that listener weakly and asks the MelviZo service for the list, passing
 * this manager as the callback. setAudienceList2 forwards totalNum, and sendErrorMessage forwards
 * -1. One listener field serves every request, so a newer call replaces the earlier listener.
 */
package com.tencent.karaoke.module.live.business;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.LiveContext;
import com.tencent.karaoke.util.StringUtils;

import java.lang.ref.WeakReference;
import java.util.List;

import ralvibex.UserInfo;

/**
 * 用来实现观众列表请求的管理类
 */
public class AudienceListRequestManager implements MelviZo.AudienceListListener {

    private static final String TAG = "AudienceListRequestManager";

    /**
     * Null until requestTotalNum2 passes its checks; results arriving before that reach no one.
     */
    public WeakReference<OnlineAudienceListener> listener = null;
    public String roomId;

    public AudienceListRequestManager(String roomId) {
        this.roomId = roomId;
        LogUtil.d(TAG, "AudienceListRequestManager() >>> roomID:" + roomId);
    }

    @Override
    public void setAudienceList2(String roomId, long totalNum, int isOutofOrder, String traceId,
                                 List<UserInfo> audienceList) {
        LogUtil.d(TAG, "setAudienceList() >>> total:" + totalNum);
        if (listener != null) {
            OnlineAudienceListener l = listener.get();
            if (l != null) {
                l.onAudienceTotalNum(totalNum);
            }
        }

        // The list itself is only logged and never forwarded.
        if (audienceList != null) {
            LogUtil.d(TAG, "setAudienceList() >>> size:" + audienceList.size());
        }
    }

    /**
     * 设置观众列表回调并请求观众总数
     *
     * @param l 观众列表回调
     */
    public void requestTotalNum2(OnlineAudienceListener l) {
        // With an empty room id or a null listener, no request is sent and the stored listener
        // stays as it was.
        if (StringUtils.isEmpty(roomId)) {
            LogUtil.e(TAG, "requestTotalNum() >>> mRoomID is null or empty!");
            return;
        }
        if (l == null) {
            LogUtil.e(TAG, "requestOnlineNum() >>> OnlineAudienceListener is null!");
            return;
        }
        listener = new WeakReference<>(l);

        // This manager is passed weakly, so results are dropped if it has been collected.
        LiveContext.getMelviZo().getRoomAudienceList(roomId, "", 0,  false, new WeakReference<>(this));
    }

    @Override
    public void sendErrorMessage(String msg) {
        LogUtil.w(TAG, "sendErrorMessage() >>> errMsg:" + msg);
        if (listener != null) {
            OnlineAudienceListener l = listener.get();
            if (l != null) {
                // -1 signals failure through the same callback as a real total.
                l.onAudienceTotalNum(-1);
            }
        }

    }

    /**
     * 用于外部接受获取观众列表的回调接口
     */
    public interface OnlineAudienceListener {
        void onAudienceTotalNum(long totalNum);
    }
}
