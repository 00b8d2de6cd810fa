/*
 * Maps nornetia UserInfo records into RecUserInfo objects that describe a recommended user: id,
 * timestamp, reason text and code, name, follow state, auth map, tab type, algorithm report data
 * and a display reason. The list fromJce turns each record into one object through the private
 * fromJce, and the report data is built with AlgoReportInfo.CREATOR.fromProto. Each method first
 * checks a bit in SwordSwitches.switches22 and returns SwordProxy's result when it reports the
 * call supported. The Parcel layout that writeToParcel produces is the one createFromParcel reads:
 * eleven fields in the same order.
 */
package com.tencent.karaoke.common.database.entity.feeds.data.cell;

import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.karaoke.module.recUser.AlgoReportInfo;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import java.util.ArrayList;
import java.util.Map;

import nornetia.UserInfo;

public class RecUserInfo implements Parcelable {

    /**
     * fromJce never sets this, so objects built from records keep it null; only a Parcel read can
     * fill it.
     */
    public UgcInfo stUgcInfo;
    public String strReason; // 推荐语
    public int iReason;
    public String strUserName;
    public long uUid;
    public long uTimeStamp;
    public boolean bIsFollowed;
    /**
     * Null by default, unlike the maps in the sibling cells; fromJce copies the record's map
     * reference.
     */
    public Map<Integer, String> mapAuth = null;
    public int eRecTabType;
    public AlgoReportInfo stAlgoReportInfo = null;
    public String strOutDisplayReason;

    /**
     * A null record yields an object with null strings, zero numbers, bIsFollowed false and null
     * map and report info, so the list result never holds null elements.
     */
    private static RecUserInfo fromJce(UserInfo userInfo) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[161] >> 2 & 1) > 0) {
            SwordProxyResult swordProxyResult = SwordProxy.proxyOneArg(userInfo, null, 51691);
            if (swordProxyResult.isSupported) {
                return (com.tencent.karaoke.common.database.entity.feeds.data.cell.RecUserInfo)swordProxyResult
                        .result;
            }
        }
        RecUserInfo result = new RecUserInfo();
        if (userInfo != null) {
            result.uUid = userInfo.uUid;
            result.uTimeStamp = userInfo.uTimeStamp;
            result.strReason = userInfo.strReason;
            result.iReason = userInfo.iReason;
            result.strUserName = userInfo.strUserName;
            result.bIsFollowed = userInfo.bIsFollowed;
            result.mapAuth = userInfo.mapAuth;
            result.eRecTabType = userInfo.eRecTabType;
            result.stAlgoReportInfo = AlgoReportInfo.CREATOR.fromProto(userInfo.stAlgoReportInfo);
            result.strOutDisplayReason = userInfo.strOutDisplayReason;
        }
        return result;
    }

    /**
     * The parameter has the same name as the UserInfo type. A null list gives an empty result.
     */
    public static ArrayList<RecUserInfo> fromJce(ArrayList<UserInfo> UserInfo) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[162] >> 6 & 1) > 0) {
            SwordProxyResult swordProxyResult = SwordProxy.proxyOneArg(UserInfo, null, 51703);
            if (swordProxyResult.isSupported) {
                return (ArrayList<com.tencent.karaoke.common.database.entity.feeds.data.cell.RecUserInfo>)swordProxyResult
                        .result;
            }
        }
        ArrayList<RecUserInfo> result = new ArrayList<>();
        if (UserInfo != null) {
            for (UserInfo userInfo : UserInfo) {
                result.add(fromJce(userInfo));
            }
        }
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<RecUserInfo> CREATOR = new Creator<RecUserInfo>() {
        @Override
        public RecUserInfo createFromParcel(Parcel source) {
            byte[] switches22 = SwordSwitches.switches22;
            if (switches22 != null && (switches22[160] >> 4 & 1) > 0) {
                SwordProxyResult swordProxyResult = SwordProxy.proxyOneArg(source, this, 51685);
                if (swordProxyResult.isSupported) {
                    return (com.tencent.karaoke.common.database.entity.feeds.data.cell.RecUserInfo)swordProxyResult
                            .result;
                }
            }
            RecUserInfo result = new RecUserInfo();

            result.stUgcInfo = source.readParcelable(getClass().getClassLoader());
            result.strReason = source.readString();
            result.iReason = source.readInt();
            result.strUserName = source.readString();
            result.uUid = source.readLong();
            result.uTimeStamp = source.readLong();
            // The boolean travels as an int: 1 means followed, and any other value reads as false.
            result.bIsFollowed = source.readInt() == 1;
            result.stAlgoReportInfo = source.readParcelable(getClass().getClassLoader());
            result.strOutDisplayReason = source.readString();
            // readHashMap creates the map itself, so the field is replaced rather than filled, and
            // a null map written on the other side comes back as null. The untyped HashMap it
            // returns is assigned to Map<Integer, String>.
            result.mapAuth = source.readHashMap(getClass().getClassLoader());
            result.eRecTabType = source.readInt();

            return result;
        }

        @Override
        public RecUserInfo[] newArray(int size) {
            return new RecUserInfo[size];
        }
    };

    /**
     * Writes stUgcInfo, strReason, iReason, strUserName, uUid, uTimeStamp, bIsFollowed,
     * stAlgoReportInfo, strOutDisplayReason, mapAuth and eRecTabType. createFromParcel reads them
     * in exactly this order, so both sides must change together.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[164] >> 4 & 1) > 0) {
            SwordProxyResult swordProxyResult = SwordProxy.proxyMoreArgs(new Object[] {out, flags}, this, 51717);
            if (swordProxyResult.isSupported) {
                return;
            }
        }
        out.writeParcelable(stUgcInfo, flags);
        out.writeString(strReason);
        out.writeInt(iReason);
        out.writeString(strUserName);
        out.writeLong(uUid);
        out.writeLong(uTimeStamp);
        out.writeInt(bIsFollowed ? 1 : 0);
        out.writeParcelable(stAlgoReportInfo, flags);
        out.writeString(strOutDisplayReason);
        out.writeMap(mapAuth);
        out.writeInt(eRecTabType);
    }
}
