/*
 * Abstract broadcast receiver whose onReceive does nothing; its one working method,
 * updateFollowState, looks for the first ReportInfo whose reportId equals ugcId, sets or clears
 * bit value 2 of its reportType depending on the follow action, and returns whether such an entry
 * was found.
 */
package com.tencent.karaoke.module.search.business;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import java.util.List;

import dialog.ReportInfo;

/**
 * 关注结果接收器，提供按关注动作更新举报数据关注状态的方法。
 */
public abstract class CommonFollowReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {

    }

    /**
     * 更新列表中与 ugcId 匹配的举报数据的关注状态。
     *
     * @param reportDataList 待更新的举报数据列表
     * @param action        关注，取消关注动作
     * @param ugcId         内容 id
     * @return true 更新成功；false 没有更新
     */
    public boolean updateFollowState(List<ReportInfo> reportDataList, String action, long ugcId) {
        byte[] switches16 = SwordSwitches.switches16;
        // When bit 5 of byte 40 in the switch table is set and the proxy reports isSupported, the
        // proxy's boolean is returned and the loop below never runs.
        if (switches16 != null && (switches16[40] >> 5 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{reportDataList, action, ugcId}, this, 36326);
            if (proxyResult.isSupported) {
                return (boolean) proxyResult.result;
            }
        }
        // A null or empty list counts as no update.
        if (reportDataList == null || reportDataList.size() < 1) {
            return false;
        }

        // 更新举报弹窗数据
        for (ReportInfo reportInfo : reportDataList) {
            // Only the first matching entry changes, because the method returns inside the loop;
            // later entries with the same reportId keep their old flag.
            if (reportInfo.reportId == ugcId) {
                reportInfo.reportType |= 2;//置位关注标记
                // The literal is on the left, so a null action is a non-match and clears the flag
                // instead of throwing.
                if ("Follow_action_add_follow".equals(action)) {
                    reportInfo.reportType |= 2;
                } else {
                    // The byte cast of ~2 is -3, every bit except value 2, so other flags survive;
                    // for example reportType 3 becomes 1.
                    reportInfo.reportType &= (byte) ~2;//清除关注标记
                }
                return true;
            }
        }

        return false;
    }


}
