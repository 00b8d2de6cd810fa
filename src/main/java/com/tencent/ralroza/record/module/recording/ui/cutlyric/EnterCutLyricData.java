/*
 * Parcelable launch arguments for CutLyricFragment, stored in its arguments under BUNDLE_KEY. Each
 * time field starts at Long.MIN_VALUE, which the fragment treats as unset. For a segment
 * recordType it substitutes 10000 and 20000 for startTime and endTime; otherwise it uses position,
 * or 0. Parceling writes selectMode, songId, recordType, position, startTime and endTime in that
 * order, and CREATOR reads them back the same way.
 */
package com.tencent.ralroza.record.module.recording.ui.cutlyric;

import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.record.data.RecordType;

/**
 * 功能：启动 CutLyricFragment 的参数。
 */
public class EnterCutLyricData implements Parcelable {
    public static final String BUNDLE_KEY = "BUNDLE_ENTER_DATA_ID.EnterCutLyricData";

    /**
     * 进入裁剪歌词界面的类型。
     */
    public int selectMode = 0;

    /**
     * The fragment loads lyrics for this id; when it is null the screen shows a toast and loads
     * nothing.
     */
    public String songId;
    /**
     * CutLyricFragment.onCreate calls isSegment on this to choose between position and the
     * startTime and endTime pair.
     */
    public RecordType recordType;

    //非片段录制时的起始位置
    public long position = Long.MIN_VALUE;

    //片段录制的起止时间
    public long startTime = Long.MIN_VALUE;
    public long endTime = Long.MIN_VALUE;

    public static final Creator<EnterCutLyricData> CREATOR = new Creator<EnterCutLyricData>() {
        @Override
        public EnterCutLyricData createFromParcel(Parcel in) {
            byte[] switches10 = SwordSwitches.switches10;
            if (switches10 != null && (switches10[232] >> 1 & 1) > 0) {
                SwordProxyResult proxyResult = SwordProxy.proxyOneArg(in, this, 23458);
                if (proxyResult.isSupported) {
                    return (EnterCutLyricData) proxyResult.result;
                }
            }
            EnterCutLyricData self = new EnterCutLyricData();
            self.selectMode = in.readInt();
            self.songId = in.readString();
            // RecordType is nested as its own Parcelable, so it is read with its own class's
            // loader.
            self.recordType = in.readParcelable(RecordType.class.getClassLoader());
            self.position = in.readLong();
            self.startTime = in.readLong();
            self.endTime = in.readLong();
            return self;
        }

        @Override
        public EnterCutLyricData[] newArray(int size) {
            return new EnterCutLyricData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        byte[] switches10 = SwordSwitches.switches10;
        if (switches10 != null && (switches10[236] >> 1 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 23490);
            if (proxyResult.isSupported) {
                return (String) proxyResult.result;
            }
        }
        // Prints every field, with the long fields still at Long.MIN_VALUE when the sender left
        // them unset.
        return String.format("mSongId = %s; mRecordType = %s; mPosition = %d; mStartTime = %d; mEndTime = %d; mSelectMode = %d;", songId, recordType, position, startTime, endTime, selectMode);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        byte[] switches10 = SwordSwitches.switches10;
        if (switches10 != null && (switches10[234] >> 4 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{dest, flags}, this, 23477);
            if (proxyResult.isSupported) {
                return;
            }
        }
        dest.writeInt(selectMode);
        dest.writeString(songId);
        // Keep this write order matched with createFromParcel: int, string, parcelable, then three
        // longs.
        dest.writeParcelable(recordType, flags);
        dest.writeLong(position);
        dest.writeLong(startTime);
        dest.writeLong(endTime);
    }
}
