/*
 * Represents a user taken from a torlevex s_user record, with uin, nickname, auth map, share id,
 * timestamp, level, room jump id, avatar status and recommendation report data, and carries it
 * through Android Parcels. fromJce copies the record's fields and, when a sellerio DataReportInfo
 * is attached, its six report fields. Each method first checks a bit of SwordSwitches.switches22
 * and returns SwordProxy's result when it reports the call supported. writeToParcel and
 * createFromParcel share one fixed order of fourteen fields.
 */
package com.tencent.karaoke.common.database.entity.feeds.data.cell;

import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import java.util.HashMap;
import java.util.Map;

import sellerio.DataReportInfo;

import torlevex.s_user;

public class User implements Parcelable {

    public User() {
    }

    /**
     * Sets only the id and the nickname; the report fields keep their empty-string and zero
     * defaults, and authMap keeps its empty map.
     */
    public User(long uin, String nickName) {
        this.uin = uin;
        this.nickName = nickName;
    }

    public long uin;
    public String nickName;
    /**
     * Empty by default so createFromParcel can read into it; fromJce replaces it with the record's
     * map reference.
     */
    public Map<Integer, String> authMap = new HashMap<>();
    public String shareUid;
    public int timestamp;
    public int level;

    public String jumpRoomId;
    public long avatarShowStatus;
    /**
     * The report fields start as "" or 0, so a user built without report data still has non-null
     * report strings.
     */
    public String clickId = "";
    public long recommendType = 0;
    public String recommendSource = "";
    public String traceId = "";
    public String algorithm = "";
    public String algorithmType = "";

    /**
     * Unlike the Rec* converters, this returns null for a null record; callers such as
     * GiftRank.fromRankInfo and RecUser's fromJce pass that null on.
     */
    public static User fromJce(s_user jceUser) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[164] >> 7 & 1) > 0) {
            SwordProxyResult swordProxyResult = SwordProxy.proxyOneArg(jceUser, null, 51720);
            if (swordProxyResult.isSupported) {
                return (com.tencent.karaoke.common.database.entity.feeds.data.cell.User)swordProxyResult.result;
            }
        }
        if (jceUser == null) return null;

        User user = new User();
        user.uin = jceUser.lUid;
        user.nickName = jceUser.nickname;
        user.timestamp = jceUser.timestamp;
        user.level = jceUser.level;
        user.authMap = jceUser.mapAuth;
        user.shareUid = jceUser.strShareUid;

        user.avatarShowStatus = jceUser.uAvatarShowStatus;
        user.jumpRoomId = jceUser.strJumpRoomId;

        // When the record has no report info, the six report fields keep their defaults of "" and
        // 0.
        DataReportInfo dataReportInfo = jceUser.stDataReportInfo;
        if (dataReportInfo != null) {
            user.clickId = dataReportInfo.strClickId;
            user.recommendType = dataReportInfo.uRecommendType;
            user.recommendSource = dataReportInfo.strRecommendSource;
            user.traceId = dataReportInfo.strTraceId;
            user.algorithm = dataReportInfo.strAlgorithm;
            user.algorithmType = dataReportInfo.strAlgorithmType;
        }

        return user;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<User> CREATOR = new Creator<User>() {
        @Override
        public User createFromParcel(Parcel source) {
            byte[] switches22 = SwordSwitches.switches22;
            if (switches22 != null && (switches22[160] >> 7 & 1) > 0) {
                SwordProxyResult swordProxyResult = SwordProxy.proxyOneArg(source, this, 51688);
                if (swordProxyResult.isSupported) {
                    return (com.tencent.karaoke.common.database.entity.feeds.data.cell.User)swordProxyResult.result;
                }
            }
            User user = new User();

            user.uin = source.readLong();
            user.nickName = source.readString();
            user.shareUid = source.readString();
            user.timestamp = source.readInt();
            user.level = source.readInt();
            // Reads into the initializer's map in place, resolving values with the class loader
            // that loads String.
            source.readMap(user.authMap, String.class.getClassLoader());
            user.avatarShowStatus = source.readLong();
            user.jumpRoomId = source.readString();
            user.clickId = source.readString();
            user.recommendType = source.readLong();
            user.recommendSource = source.readString();
            user.traceId = source.readString();
            user.algorithm = source.readString();
            user.algorithmType = source.readString();
            return user;
        }

        @Override
        public User[] newArray(int size) {
            return new User[size];
        }
    };

    /**
     * Prints only uin and nickName; for uin 10 and nickname abc it gives User [uin=10,
     * nickName=abc].
     */
    @Override public String toString() {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[164] >> 0 & 1) > 0) {
            SwordProxyResult swordProxyResult = SwordProxy.proxyOneArg(null, this, 51713);
            if (swordProxyResult.isSupported) {
                return (String)swordProxyResult.result;
            }
        }
        String sb = "User [uin=" + uin + ", nickName=" + nickName + "]";
        return sb;
    }

    /**
     * The order uin, nickName, shareUid, timestamp, level, authMap, avatarShowStatus, jumpRoomId,
     * clickId, recommendType, recommendSource, traceId, algorithm, algorithmType must match
     * createFromParcel, because a Parcel holds values without names.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[162] >> 4 & 1) > 0) {
            SwordProxyResult swordProxyResult = SwordProxy.proxyMoreArgs(new Object[] {out, flags}, this, 51701);
            if (swordProxyResult.isSupported) {
                return;
            }
        }
        out.writeLong(uin);
        out.writeString(nickName);
        out.writeString(shareUid);
        out.writeInt(timestamp);
        out.writeInt(level);
        out.writeMap(authMap);
        out.writeLong(avatarShowStatus);
        out.writeString(jumpRoomId);
        out.writeString(clickId);
        out.writeLong(recommendType);
        out.writeString(recommendSource);
        out.writeString(traceId);
        out.writeString(algorithm);
        out.writeString(algorithmType);
    }
}
