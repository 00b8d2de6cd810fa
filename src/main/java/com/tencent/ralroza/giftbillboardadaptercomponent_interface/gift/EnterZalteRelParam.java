/*
 * A Parcelable holder for room and billboard data that carries a room id, name, start time, cover
 * URL, billboard type, an integer-keyed extra map, a duration and a sort order. writeToParcel and
 * CREATOR.createFromParcel must handle the same fields in the same order. The map travels as a
 * single string, built by NameUtil.toAuthJson and rebuilt by NameUtil.parseAuthMap. Each of the
 * two methods first checks a SwordSwitches bit and, if the SwordProxy call reports isSupported,
 * uses that result in place of its own code.
 */
package com.tencent.ralroza.giftbillboardadaptercomponent_interface.gift;

import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.karaoke.util.NameUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import java.util.Map;

public class EnterZalteRelParam implements Parcelable {
    public String roomId;
    public String roomName;
    public long startTime;
    public String coverUrl;
    public int billboardType;
    public Map<Integer, String> extraInfo;

    public long duration;
    public int sortOrder;
    /** The work's song mid, read by the gift billboard's send data; no opener sets it. */
    public String songMid;

    /**
     * Used by createFromParcel, which then fills the fields one by one.
     */
    public EnterZalteRelParam() {

    }

    /**
     * Sets every field except songMid, which stays null.
     */
    public EnterZalteRelParam(String roomId, String roomName, long startTime, String coverUrl, int billboardType, Map<Integer, String> extraInfo,
           long duration, int sortOrder) {
        this.roomId = roomId;
        this.roomName = roomName;
        this.startTime = startTime;
        this.coverUrl = coverUrl;
        this.billboardType = billboardType;
        this.extraInfo = extraInfo;
        this.sortOrder = sortOrder;
        this.duration = duration;
    }

    public static final Creator<EnterZalteRelParam> CREATOR = new Creator<EnterZalteRelParam>() {

        @Override
        public EnterZalteRelParam createFromParcel(Parcel souce) {
            byte[] switches22 = SwordSwitches.switches22;
            // The read path tests bit 3 of switches22[199]; writeToParcel tests bit 4 of the same
            // byte, so each side can be switched on its own.
            if (switches22 != null && (switches22[199] >> 3 & 1) > 0) {
                SwordProxyResult resultFromParcel = SwordProxy.proxyOneArg(souce, this, 51996);
                if (resultFromParcel.isSupported) {
                    return (EnterZalteRelParam) resultFromParcel.result;
                }
            }
            // The reads follow writeToParcel's order exactly: roomId, roomName, startTime,
            // coverUrl, billboardType, extra string, sortOrder, duration. Reordering one side
            // without the other shifts every later value into the wrong field.
            EnterZalteRelParam param = new EnterZalteRelParam();
            param.roomId = souce.readString();
            param.roomName = souce.readString();
            param.startTime = souce.readLong();
            param.coverUrl = souce.readString();
            param.billboardType = souce.readInt();
            // songMid is never read here, so a copy rebuilt from a parcel has it null.
            param.extraInfo = NameUtil.parseAuthMap(souce.readString());
            param.sortOrder = souce.readInt();
            param.duration = souce.readLong();
            return param;
        }

        @Override
        public EnterZalteRelParam[] newArray(int size) {
            return new EnterZalteRelParam[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[199] >> 4 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{dest, flags}, this, 51997);
            if (result.isSupported) {
                return;
            }
        }
        dest.writeString(roomId);
        dest.writeString(roomName);
        dest.writeLong(startTime);
        dest.writeString(coverUrl);
        dest.writeInt(billboardType);
        // The map is flattened to one string and must be read back through parseAuthMap on the
        // other side.
        dest.writeString(NameUtil.toAuthJson(extraInfo));
        dest.writeInt(sortOrder);
        dest.writeLong(duration);
    }
}
