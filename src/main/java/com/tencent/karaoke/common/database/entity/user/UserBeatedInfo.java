/*
 * Carries a user id, nickname and timestamp copied from an author record, and passes them across a
 * Parcel via writeToParcel and CREATOR. fromAuthor is the way in from the author type. The Parcel
 * write and read must keep the same field order. fromAuthor, writeToParcel and createFromParcel
 * first check a switch bit and may return a SwordProxy result instead of running their bodies.
 */
package com.tencent.karaoke.common.database.entity.user;

import TelsaTix.author;

import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

public class UserBeatedInfo implements Parcelable {
    public long userId;
    public String nickname;
    public long timeStamp;

    /**
     * Returns null for a null author rather than an empty object, so callers must check the
     * result. The author's uTimeStamp field maps to timeStamp.
     */
    public static UserBeatedInfo fromAuthor(author author) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[106] >> 7 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(author, null, 53656);
            if (result.isSupported) {
                return (UserBeatedInfo) result.result;
            }
        }
        if (author == null) {
            return null;
        }
        UserBeatedInfo userBeatedInfo = new UserBeatedInfo();
        userBeatedInfo.userId = author.userid;
        userBeatedInfo.timeStamp = author.uTimeStamp;
        userBeatedInfo.nickname = author.nickname;
        return userBeatedInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[110] >> 3 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{dest, flags}, this, 53684).isSupported) {
            return;
        }
        // The write order is userId, timeStamp, nickname, which is not the declaration order, and
        // createFromParcel reads the same sequence. Swapping the two longs on one side only would
        // silently exchange the id and the time.
        dest.writeLong(userId);
        dest.writeLong(timeStamp);
        dest.writeString(nickname);
    }

    /*
     * Interface that must be implemented and provided as a public
     * CREATOR field that generates instances of your Parcelable class from a
     * Parcel.
     */
    public static final Creator<UserBeatedInfo> CREATOR = new Creator<UserBeatedInfo>() {
        @Override
        public UserBeatedInfo createFromParcel(Parcel source) {
            byte[] switches23 = SwordSwitches.switches23;
            if (switches23 != null && (switches23[106] >> 0 & 1) > 0) {
                SwordProxyResult result = SwordProxy.proxyOneArg(source, this, 53649);
                if (result.isSupported) {
                    return (UserBeatedInfo) result.result;
                }
            }
            UserBeatedInfo userBeatedInfo = new UserBeatedInfo();
            userBeatedInfo.userId = source.readLong();
            userBeatedInfo.timeStamp = source.readLong();
            userBeatedInfo.nickname = source.readString();
            return userBeatedInfo;
        }

        @Override
        public UserBeatedInfo[] newArray(int size) {
            return new UserBeatedInfo[size];
        }
    };
}
