/*
 * Parcelable result that CutLyricFragment places in its finishing intent under KEY_BUNDLE. mode is
 * MODE_1_RECORD (102) for a cut to record, with startTime and endTime set. It is MODE_2_RESING
 * (103) for a resing, whose times stay at 0. writeToParcel and CREATOR must keep the same order,
 * two longs then one int, or the receiver reads shifted values.
 */
package com.tencent.ralroza.record.module.recording.ui.cutlyric;

import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

/**
 * 功能：用于封装裁剪响应数据
 * mMode:
 * 对应处理方式：
 * 102                录制
 * 103                重唱
 */
public class CutLyricResponse implements Parcelable {
    public static final int MODE_1_RECORD = 102;
    public static final int MODE_2_RESING = 103;
    public static final String KEY_BUNDLE = "BUNDLE_RESULT_KEY.CutLyricResponse";

    /**
     * Copied from the preview's current lyric cut timestamps. In MODE_1_RECORD the start is
     * positive and the end lies after it.
     */
    public long startTime;
    public long endTime;
    public int mode;

    public static final Creator<CutLyricResponse> CREATOR = new Creator<CutLyricResponse>() {
        @Override
        public CutLyricResponse createFromParcel(Parcel in) {
            byte[] switches10 = SwordSwitches.switches10;
            if (switches10 != null && (switches10[232] >> 0 & 1) > 0) {
                SwordProxyResult proxyResult = SwordProxy.proxyOneArg(in, this, 23457);
                if (proxyResult.isSupported) {
                    return (CutLyricResponse) proxyResult.result;
                }
            }
            // Reads in exactly the order writeToParcel writes: startTime, endTime, mode.
            CutLyricResponse self = new CutLyricResponse();
            self.startTime = in.readLong();
            self.endTime = in.readLong();
            self.mode = in.readInt();
            return self;
        }

        @Override
        public CutLyricResponse[] newArray(int size) {
            return new CutLyricResponse[size];
        }
    };

    @Override
    public String toString() {
        byte[] switches10 = SwordSwitches.switches10;
        if (switches10 != null && (switches10[234] >> 0 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 23473);
            if (proxyResult.isSupported) {
                return (String) proxyResult.result;
            }
        }
        // The labels use older field names, e.g. times 15000 and 32000 with mode 102 print
        // "mStartTimePosition : 15000; mEndTimePosition : 32000; mMode : 102;".
        return String.format("mStartTimePosition : %d; mEndTimePosition : %d; mMode : %d;", startTime, endTime, mode);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        byte[] switches10 = SwordSwitches.switches10;
        if (switches10 != null && (switches10[232] >> 2 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{dest, flags}, this, 23459);
            if (proxyResult.isSupported) {
                return;
            }
        }
        // Any field added here must be read at the same position in createFromParcel.
        dest.writeLong(startTime);
        dest.writeLong(endTime);
        dest.writeInt(mode);
    }
}
