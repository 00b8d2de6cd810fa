/*
 * Holds the figures of a finished live session as a Parcelable, so they can be passed in a Parcel
 * and rebuilt on the other side. writeToParcel and CREATOR.createFromParcel must list the same
 * fields in the same order with the same types, because a Parcel stores values only by position.
 * Fields are public and mutable, and the no-argument constructor leaves them at their defaults for
 * callers to fill in.
 */
package com.tencent.karaoke.module.live.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import util.text.StringUtils;

public class EnterLiveFinishFragmentData implements Parcelable {
    // 直播间id
    public String roomId;
    // showId
    public String showId;
    // 直播间名称
    public String roomName;
    // 主播id
    public long anchorId;
    public long startTime;
    // 本次直播时长
    public int liveDuration;
    public int onlineCount;
    // 最高人气
    public int maxMemberNum;
    // 是否关注了主播
    public boolean isFollowed;
    public boolean isReplay;
    public boolean hasExtraFlag;

    public int extraValueD;
    public int extraValueE;
    /**
     * Starts at -1 rather than 0 like the two fields above; a parcel round trip keeps -1 if it is
     * never set.
     */
    public int extraValueF = -1;


    @Override
    public String toString() {
        // When this switch bit is on and the proxy reports the call as supported, the proxy's
        // string is returned instead of the formatted text below.
        byte[] bArr = SwordSwitches.switches8;
        if (bArr != null && ((bArr[72] >> 1) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 17378);
            if (proxyResult.isSupported) {
                return (String) proxyResult.result;
            }
        }
        // Only eight fields go into the text; startTime, onlineCount, hasExtraFlag and the three
        // extra values are left out.
        return StringUtils.INSTANCE.format("EnterLiveFinishFragmentData -> mRoomId:%s, mShowId:%s, mRoomName:%s, mAnchorId:%d, "
                        + "mLiveDuration:%d, mMaxMemberNum:%d, mIsFollowed:%b, mIsReplay:%b", roomId, showId, roomName, anchorId,
                liveDuration, maxMemberNum, isFollowed, isReplay);
    }

    public EnterLiveFinishFragmentData() {

    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the content flags are 0.
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel out, final int i) {
        byte[] bArr = SwordSwitches.switches8;
        // If the proxy takes the call, the method returns without writing any field.
        if (bArr != null && ((bArr[71] >> 5) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{out, Integer.valueOf(i)}, this, 17374);
            if (proxyResult.isSupported) {
                return;
            }
        }
        out.writeString(roomId);
        out.writeString(showId);
        out.writeString(roomName);
        out.writeLong(anchorId);
        out.writeLong(startTime);
        out.writeInt(liveDuration);
        out.writeInt(onlineCount);
        out.writeInt(maxMemberNum);
        //0和1代表boolean变量的真假
        out.writeByte((byte) (isFollowed ? 1 : 0));
        out.writeByte((byte) (isReplay ? 1 : 0));
        // Flag bytes go out in a fixed order (followed, replay, extra flag), and createFromParcel
        // reads them back in that same order.
        out.writeByte((byte) (hasExtraFlag ? 1 : 0));

        // Written after the flags; a new field must be added at the same position here and in
        // createFromParcel.
        out.writeInt(extraValueD);
        out.writeInt(extraValueE);
        out.writeInt(extraValueF);
    }

    public static final Creator<EnterLiveFinishFragmentData> CREATOR = new Creator<EnterLiveFinishFragmentData>() {
        @Override
        public EnterLiveFinishFragmentData createFromParcel(final Parcel parcel) {
            byte[] bArr = SwordSwitches.switches8;
            if (bArr != null && ((bArr[69] >> 6) & 1) > 0) {
                SwordProxyResult proxyResult = SwordProxy.proxyOneArg(parcel, this, 17359);
                if (proxyResult.isSupported) {
                    return (EnterLiveFinishFragmentData) proxyResult.result;
                }
            }
            // Reads in exactly the order writeToParcel wrote: three strings, two longs, three
            // ints, three flag bytes, then three ints.
            final EnterLiveFinishFragmentData data = new EnterLiveFinishFragmentData();
            data.roomId = parcel.readString();
            data.showId = parcel.readString();
            data.roomName = parcel.readString();
            data.anchorId = parcel.readLong();
            data.startTime = parcel.readLong();
            data.liveDuration = parcel.readInt();
            data.onlineCount = parcel.readInt();
            data.maxMemberNum = parcel.readInt();
            //0和1代表boolean变量的真假
            data.isFollowed = parcel.readByte() != 0;
            data.isReplay = parcel.readByte() != 0;
            data.hasExtraFlag = parcel.readByte() != 0;

            data.extraValueD = parcel.readInt();
            data.extraValueE = parcel.readInt();
            data.extraValueF = parcel.readInt();

            return data;
        }

        @Override
        public EnterLiveFinishFragmentData[] newArray(final int i) {
            // Array slots start out null.
            return new EnterLiveFinishFragmentData[i];
        }
    };
}
