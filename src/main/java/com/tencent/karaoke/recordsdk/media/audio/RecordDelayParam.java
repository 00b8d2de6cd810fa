/*
 * Keeps four recording-latency figures in milliseconds and mirrors them into a private
 * SharedPreferences file so they survive restarts: the start-recording cost and the first-read
 * cost, each as a running average and a minimum. The constructor loads them. getStartCost and the
 * adjust* methods fold each new measurement into the average and the minimum and write the result
 * back. adjustRecordDelay combines the current figures into a delay. Measurements should be fed in
 * before adjustRecordDelay is asked, because until then it works from loaded or default values.
 */
package com.tencent.karaoke.recordsdk.media.audio;

import android.content.Context;
import android.content.SharedPreferences;

import com.tencent.component.utils.LogUtil;

import context.AppContextHolder;
import device.DeviceBrands;

/**
 * 基于SharedPreference 存储录音延迟相关的参数
 */

public class RecordDelayParam {
    public static final String TAG = "RecordDelayParam";
    /**
     * Preference file name; the four keys below are the only entries this class writes to it.
     */
    private static final String SP_NAME = "karaoke_record_delay";
    private static final String SP_START_RECORD_COST = "start_record_cost";
    private static final String SP_START_RECORD_MIN_COST = "start_record_min_cost";
    private static final String SP_FIRST_READ_COST = "first_read_cost";
    private static final String SP_FIRST_READ_MIN_COST = "first_read_min_cost";

    /**
     * 默认耗时，初始值为150
     */
    private static final int DEFAULT_MAX_START_COST = 150;

    /**
     * startRecording() 开销的 毫秒数
     */
    private int mStartRecordingCost = Integer.MAX_VALUE;

    /**
     * startRecording() 开销的 最小的 毫秒数
     */
    private int mStartRecordingMinCost = Integer.MAX_VALUE;

    /**
     * 首次读取数据的耗时
     */
    private int mFirstReadCost = Integer.MAX_VALUE;
    /**
     * 首次读取数据的最小耗时
     */
    private int mFirstReadMinCost = Integer.MAX_VALUE;

    public RecordDelayParam() {
        try {
            // Without an application context the fields stay at Integer.MAX_VALUE instead of the
            // 150 ms default, so the first measurement passes every "minimum is larger" check.
            if (AppContextHolder.getContext() != null) {
                SharedPreferences sp = AppContextHolder.getContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
                // Keys that were never written fall back to 150 ms, for averages and minimums
                // alike.
                mStartRecordingCost = sp.getInt(SP_START_RECORD_COST, DEFAULT_MAX_START_COST);
                mStartRecordingMinCost = sp.getInt(SP_START_RECORD_MIN_COST, DEFAULT_MAX_START_COST);

                mFirstReadCost = sp.getInt(SP_FIRST_READ_COST, DEFAULT_MAX_START_COST);
                mFirstReadMinCost = sp.getInt(SP_FIRST_READ_MIN_COST, DEFAULT_MAX_START_COST);
            }

        } catch (Exception ex) {
            // A failure while reading preferences is only logged; fields keep whatever was
            // assigned before it.
            LogUtil.i(TAG, "RecordDelayParam: error");
            ex.printStackTrace();
        }

    }


    /**
     * 打分延迟时间 = 启动录音耗时 + 首次读取数据耗时 - 容忍误差
     *
     * @param firstReadCost first read data cost.
     * @param tolerantError tolerant error.
     * @return delay.
     */
    public int adjustRecordDelay(long firstReadCost, double tolerantError) {
        double recorderToScoreOffset;

        // When the average start cost is more than ten times the minimum, it is pulled halfway
        // toward the minimum in memory only, not persisted. For example, minimum 20 and average
        // 300 give 160, and the offset is then 160 plus the average first-read cost.
        if (DeviceBrands.isOppo()) {  // oppo 启动耗时过大时取与最小值的平均
            if (mStartRecordingCost > mStartRecordingMinCost * 10) {
                mStartRecordingCost = (mStartRecordingMinCost + mStartRecordingCost) / 2;
            }

            recorderToScoreOffset = mStartRecordingCost + mFirstReadCost;
        } else if (mFirstReadMinCost < mFirstReadCost && (DeviceBrands.isVivo() || DeviceBrands.isSamsung())) {
            // On Vivo or Samsung, when the first-read average is above its minimum, both minimums
            // are summed and the caller's firstReadCost is ignored.
            recorderToScoreOffset = mStartRecordingMinCost + mFirstReadMinCost;
        } else if (firstReadCost < mFirstReadCost) {
            // Otherwise the smaller of the caller's first-read cost and the stored average is
            // added to the minimum start cost; start minimum 40, stored average 100 and argument
            // 80 give 120.
            recorderToScoreOffset = mStartRecordingMinCost + firstReadCost;
        } else {
            recorderToScoreOffset = mStartRecordingMinCost + mFirstReadCost;
        }

        // The cast truncates toward zero after the tolerance is subtracted; an offset of 120 with
        // tolerance 20 gives 100.
        int delay = (int) (recorderToScoreOffset - tolerantError);

        // Floor rule: a delay below the tolerance becomes 1.5 times the tolerance. With offset 30
        // and tolerance 20 the delay is first 10, then 30.
        if (delay < tolerantError) {
            delay = (int) (tolerantError * 1.5);
        }

        // On Vivo and Samsung a delay above 220 ms is cut by half the minimum first-read cost; 260
        // with minimum 60 becomes 230.
        if (DeviceBrands.isVivo() || DeviceBrands.isSamsung()) {
            if (delay > 220) {
                delay = delay - mFirstReadMinCost / 2;
            }
        }

        return delay;
    }

    public int getmStartRecordingCost() {
        return mStartRecordingCost;
    }

    public void setmStartRecordingCost(int mStartRecordingCost) {
        this.mStartRecordingCost = mStartRecordingCost;
    }

    public int getmStartRecordingMinCost() {
        return mStartRecordingMinCost;
    }

    public void setmStartRecordingMinCost(int mStartRecordingMinCost) {
        this.mStartRecordingMinCost = mStartRecordingMinCost;
    }

    public int getmFirstReadCost() {
        return mFirstReadCost;
    }

    public void setmFirstReadCost(int mFirstReadCost) {
        this.mFirstReadCost = mFirstReadCost;
    }

    public int getmFirstReadMinCost() {
        return mFirstReadMinCost;
    }

    public void setmFirstReadMinCost(int mFirstReadMinCost) {
        this.mFirstReadMinCost = mFirstReadMinCost;
    }

    /**
     * 返回 调用startRecording耗时 值
     * 用 1/20 的权重更新平均耗时，平均耗时超过 500ms 时重置为 10ms
     */
    public long getStartCost(long startCostTime) {
        // Only samples below eight times the current average update state; larger ones are
        // returned unchanged and nothing is stored.
        try {
            if (startCostTime < mStartRecordingCost * 8) {
                // Samples are capped at 150 ms, both for averaging and for the returned value.
                if (startCostTime >= DEFAULT_MAX_START_COST) {
                    startCostTime = DEFAULT_MAX_START_COST;
                }

                // If the average is at or above 150, or more than eight times this sample, it
                // restarts from the sample, so the 19:1 blend that follows leaves it equal to the
                // sample.
                if (mStartRecordingCost >= DEFAULT_MAX_START_COST || mStartRecordingCost > startCostTime * 8) {
                    mStartRecordingCost = (int) (startCostTime);
                }

                /* 本次耗时 占5%总 耗时 */
                mStartRecordingCost = (int) ((mStartRecordingCost * 19 + startCostTime) / 20.0f + 0.5f);
                // Persists the 19:1 blend computed just above, rounded to nearest by the +0.5.
                // Average 100 and sample 60 give (1900 + 60) / 20 = 98.
                SharedPreferences sp = AppContextHolder.getContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
                SharedPreferences.Editor spEdit = sp.edit();
                spEdit.putInt(SP_START_RECORD_COST, mStartRecordingCost).apply();

                // The minimum only moves down and is persisted under its own key.
                if (mStartRecordingMinCost > startCostTime) {
                    mStartRecordingMinCost = (int) (startCostTime);
                    SharedPreferences spMin = AppContextHolder.getContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
                    SharedPreferences.Editor spMinEdit = spMin.edit();
                    spMinEdit.putInt(SP_START_RECORD_MIN_COST, mStartRecordingMinCost).apply();
                }
            }

            // An average over 500 ms is reset to 10 ms in memory only; the stored value is not
            // rewritten here.
            if (mStartRecordingCost > 500) {
                mStartRecordingCost = 10;
            }
        } catch (Exception ex) {
            // Any exception makes the method return the 150 ms default.
            startCostTime = DEFAULT_MAX_START_COST;
        }

        return startCostTime;
    }


    /**
     * Blends a first-read sample into the average with 1/5 weight and lowers the minimum, skipping
     * samples of five times the average or more. It returns the value actually used. A sample
     * below 1.5 times the caller's last minimum is replaced by the current average, so the average
     * barely moves. For example, average 100, sample 150 and last minimum 80 keep 150 and produce
     * an average of 110.
     */
    public long adjustRecordFirstReadCost(long firstReadCost, double firstReadCostLastMiniumValue) {
        if (firstReadCost < mFirstReadCost * 5) {
            if (firstReadCost < firstReadCostLastMiniumValue * 1.5) {
                firstReadCost = mFirstReadCost;
            }

            // An average of 500 ms or more is discarded and restarts from this sample.
            if (mFirstReadCost >= 500) {
                LogUtil.i(TAG, "run -> mFirstReadCost:" + mFirstReadCost + ", current cost:" + firstReadCost);
                mFirstReadCost = (int) firstReadCost;
            }

            /* 本次耗时 占20%总 耗时 */
            mFirstReadCost = (int) ((mFirstReadCost * 4 + firstReadCost) / 5.0f + 0.5f);
            SharedPreferences sp = AppContextHolder.getContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
            SharedPreferences.Editor spEdit = sp.edit();
            spEdit.putInt(SP_FIRST_READ_COST, mFirstReadCost).apply();

            // The minimum is compared against the value after substitution, which is the previous
            // average when the sample was replaced.
            if (firstReadCost < mFirstReadMinCost) {
                mFirstReadMinCost = (int) firstReadCost;
                sp.edit().putInt(SP_FIRST_READ_MIN_COST, mFirstReadMinCost).apply();
            }
        }

        return firstReadCost;
    }

    /**
     * Same 4:1 blend as adjustRecordFirstReadCost, but with no sample substitution and no 500 ms
     * reset, and exceptions are caught and logged.
     */
    public void adjustRecordReadCostSafely(long readCostOrigin) {
        LogUtil.i(TAG, "adjustRecordReadCost: readCostOrigin = " + readCostOrigin);
        LogUtil.i(TAG, "adjustRecordReadCost: delayParam origin = " + this.toString());

        // On Samsung devices read-cost measurements are ignored entirely.
        if (DeviceBrands.isSamsung()) {
            return;
        }

        try {
            // Average 100 and reading 60 give (400 + 60) / 5 = 92.
            if (readCostOrigin < mFirstReadCost * 5) {
                mFirstReadCost = (int) ((mFirstReadCost * 4 + readCostOrigin) / 5.0f + 0.5f);
                SharedPreferences sp = AppContextHolder.getContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
                SharedPreferences.Editor spEdit = sp.edit();
                spEdit.putInt(SP_FIRST_READ_COST, mFirstReadCost).apply();

                if (readCostOrigin < mFirstReadMinCost) {
                    mFirstReadMinCost = (int) readCostOrigin;
                    sp.edit().putInt(SP_FIRST_READ_MIN_COST, mFirstReadMinCost).apply();
                }
            }

            LogUtil.i(TAG, "adjustRecordReadCostSafely: delayParam after = " + this.toString());
        } catch (Exception ex) {
            LogUtil.e(TAG, "error for adjustRecordReadCost>>>" + ex.getMessage());
            ex.printStackTrace();
        }
    }

    /**
     * No averaging happens here. The stored average is replaced outright when it is at or above
     * 150 ms or more than ten times the sample, and the minimum is lowered. Samples of five times
     * the average or more are ignored.
     */
    public void adjustStartRecordCostSafely(long startRecordCostOrigin) {
        LogUtil.i(TAG, "adjustRecordCost: origin startRecordCost = " + startRecordCostOrigin);
        LogUtil.i(TAG, "adjustStartRecordCostSafely: delayParam origin = " + this.toString());
        try {
            if (startRecordCostOrigin < mStartRecordingCost * 5) {
                SharedPreferences sp = AppContextHolder.getContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
                SharedPreferences.Editor spEdit = sp.edit();
                // Average 150 and sample 40 set the average to 40 and persist it.
                if (mStartRecordingCost >= DEFAULT_MAX_START_COST || mStartRecordingCost > startRecordCostOrigin * 10) {
                    LogUtil.i(TAG, "init -> update start cost:" + startRecordCostOrigin);
                    mStartRecordingCost = (int) (startRecordCostOrigin);
                    spEdit.putInt(SP_START_RECORD_COST, mStartRecordingCost).apply();
                }

                if (mStartRecordingMinCost > startRecordCostOrigin) {
                    mStartRecordingMinCost = (int) (startRecordCostOrigin);
                    SharedPreferences.Editor spMinEdit = AppContextHolder.getContext().getSharedPreferences(SP_NAME,
                            Context.MODE_PRIVATE).edit();
                    spMinEdit.putInt(SP_START_RECORD_MIN_COST, mStartRecordingMinCost).apply();
                }
            }

            LogUtil.i(TAG, "adjustStartRecordCostSafely: delayParam after = " + this.toString());
        } catch (Exception ex) {
            LogUtil.e(TAG, "adjustRecordCostSafely error>>>" + ex.getMessage());
            ex.printStackTrace();
        }
    }

    /**
     * Used by the adjust*Safely methods to log state before and after each update.
     */
    @Override
    public String toString() {
        return "RecordDelayParam{" +
            "mStartRecordingCost=" + mStartRecordingCost +
            ", mStartRecordingMinCost=" + mStartRecordingMinCost +
            ", mFirstReadCost=" + mFirstReadCost +
            ", mFirstReadMinCost=" + mFirstReadMinCost +
            '}';
    }
}
