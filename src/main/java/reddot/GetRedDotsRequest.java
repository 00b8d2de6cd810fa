/*
 * Builds the extra.get_index_red_dots request for home red dots. The constructor turns the task
 * type into two bit masks: TASK adds the task bits, NORMAL_TASK the normal ones, ALL both, and one
 * mask bit is always set. The report dot list is passed through unchanged, along with a seconds
 * value derived from the party dot record time.
 */
package reddot;

import android.content.Context;
import android.content.SharedPreferences;

import app.account.AccountFacade;
import app.audio.PrefsUtil;
import app.reddot.check.PartyDotStore;

import com.tencent.karaoke.common.network.sender.Request;
import com.tencent.wesing.reddotservice_interface.model.TaskType;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Map;

import draravan.GetIndexRedDotsReq;

/**
 * 获取首页小红点的请求
 */
public class GetRedDotsRequest extends Request {

    /**
     * Per-account preferences named after the current account name; they supply the stored day of
     * the last party member dot.
     */
    public SharedPreferences prefs;

    public TaskType taskType;

    public GetRedDotsRequest(Map<String, ArrayList<Long>> reportDotList, TaskType taskType) {
        super("extra.get_index_red_dots");
        prefs = PrefsUtil.openPrefs("user_config_" + AccountFacade.instance.getAccountName(), Context.MODE_PRIVATE);
        long mask = 0L;
        long task_mask = 0L;
        // Sent as the last request argument. It holds elapsed seconds from PartyDotStore's
        // recorded time, and stays 0 unless a task type is requested and the day differs.
        long uid = 0L;
        if (taskType == TaskType.ALL || taskType == TaskType.TASK) {
            // 当前日期晚于上次记录的派对成员红点日期时，带上距离上次时间的秒数
            if (Calendar.getInstance().get(Calendar.DAY_OF_MONTH) != prefs.getInt("party_member_dot_time_stamp", 0)) {
                // For example, a dot recorded 90,000 ms ago gives 90.
                uid = (System.currentTimeMillis() - PartyDotStore.INSTANCE.getDotRecordedTime()) / 1000L;
            }
            mask = mask | 0x04800000L;
            task_mask = task_mask | (1L << 1);
            task_mask = task_mask | (1L << 2);
            task_mask = task_mask | (1L << 4);
        }

        if (taskType == TaskType.ALL || taskType == TaskType.NORMAL_TASK) {
            mask = mask | (1L << 0);
            mask = mask | (1L << 1);
            mask = mask | (1L << 3);
            mask = mask | (1L << 4);
            mask = mask | (1L << 5);
            mask = mask | (1L << 7);
            mask = mask | (1L << 8);
            mask = mask | (1L << 9);
            mask = mask | (1L << 10);
            mask = mask | (1L << 11);
            mask = mask | (1L << 12);
            mask = mask | (1L << 13);
            mask = mask | (1L << 14);
            mask = mask | (1L << 15);
            mask = mask | (1L << 17);
            mask = mask | (1L << 18);
            mask = mask | (1L << 19);
            mask = mask | (1L << 20);
            mask = mask | (1L << 21);
            mask = mask | (1L << 28);
            mask = mask | (1L << 29);
            mask = mask | 0x10000L;

            task_mask = task_mask | (1L << 0);
            task_mask = task_mask | (1L << 3);
            task_mask = task_mask | (1L << 5);
            task_mask = task_mask | (1L << 6);
        }
        // Bit 30 is set for every task type. If taskType matches none of ALL, TASK or NORMAL_TASK,
        // the mask holds only this bit and task_mask stays 0.
        mask = mask | 0x40000000L;
        req = new GetIndexRedDotsReq(mask, reportDotList, task_mask, uid);
        this.taskType = taskType;
    }
}
