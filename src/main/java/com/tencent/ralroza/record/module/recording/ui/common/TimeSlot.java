/*
 * Holds a time range as start and end values plus a locked flag, and can be sent through a Parcel.
 * The range can be set at once with setRange, which also clears locked, or one end at a time,
 * which leaves locked as it is. Nothing checks that end is not before start.
 */
package com.tencent.ralroza.record.module.recording.ui.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

public class TimeSlot implements Parcelable {

    public long startTime;
    public long endTime;

    public boolean locked = false;

    /**
     * Leaves start and end at 0 and locked false.
     */
    public TimeSlot() {
    }

    /**
     * Goes through setRange, so a slot made this way is always unlocked.
     */
    public TimeSlot(long startTime, long endTime) {
        setRange(startTime, endTime);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public long getStartTime() {
        return startTime;
    }

    /**
     * A plain difference with no ordering check: start 5000 and end 3000 give -2000.
     */
    public long getDuration() {
        return endTime - startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setRange(long start, long end) {
        startTime = start;
        endTime = end;
        locked = false;
    }

    public void setStartTime(long start) {
        startTime = start;
    }

    public void setEndTime(long end) {
        endTime = end;
    }

    @Override
    public String toString() {
        byte[] switches20 = SwordSwitches.switches20;
        if (switches20 != null && (switches20[249] >> 7 & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(null, this, 47600);
            if (proxyOneArg.isSupported) {
                return (String) proxyOneArg.result;
            }
        }
        // Prints the raw start and end, e.g. "TimeSlot:1000,4000"; locked is not shown.
        return "TimeSlot:" + startTime + "," + endTime;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        byte[] switches20 = SwordSwitches.switches20;
        if (switches20 != null && (switches20[248] >> 7 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{dest, Integer.valueOf(flags)}, this, 47592).isSupported) {
            return;
        }
        // The order long, long, byte must match createFromParcel, and locked goes as 1 or 0.
        dest.writeLong(startTime);
        dest.writeLong(endTime);
        dest.writeByte((byte) (locked ? 1 : 0));
    }

    public static final Creator<TimeSlot> CREATOR = new Creator<TimeSlot>() {
        @Override
        public TimeSlot createFromParcel(Parcel parcel) {
            byte[] switches20 = SwordSwitches.switches20;
            if (switches20 != null && (switches20[245] >> 1 & 1) > 0) {
                SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(parcel, this, 47562);
                if (proxyOneArg.isSupported) {
                    return (TimeSlot) proxyOneArg.result;
                }
            }
            TimeSlot slot = new TimeSlot();
            // Fields are set directly rather than through setRange, so the locked value from the
            // parcel is kept instead of being cleared.
            slot.startTime = parcel.readLong();
            slot.endTime = parcel.readLong();
            slot.locked = parcel.readByte() == 1;
            return slot;
        }

        @Override
        public TimeSlot[] newArray(int size) {
            return new TimeSlot[size];
        }
    };

}
