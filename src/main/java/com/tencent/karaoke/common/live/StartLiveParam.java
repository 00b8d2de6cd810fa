/*
 * Holds the settings for opening or entering a live room and carries them between Android
 * components as a Parcelable. The no-arg constructor stamps ts with the current time.
 * writeToParcel and the Parcel constructor must handle the same fields in the same order, because
 * a Parcel is read back by position. equals and hashCode look only at mRoomId. equals, hashCode,
 * clone, toString, writeToParcel and createFromParcel each first test one bit of
 * SwordSwitches.switches23. When that bit is set and SwordProxy reports the call supported, the
 * method returns the proxied result and skips its own body.
 */
package com.tencent.karaoke.common.live;

import BRIVERO.UserInfo;

import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.karaoke.common.floatwindow.FloatAnimParam;
import com.tencent.karaoke.util.StringUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import report.AppConfig2;

public class StartLiveParam implements Parcelable, Cloneable {
    /**
     * The no-arg constructor sets this to creation time in milliseconds. The Parcel constructor
     * restores the sender's value instead, so a received copy keeps the original stamp. Among the
     * shown methods, only toString and the parcel code read it.
     */
    private long ts;                            //时间戳
    public String mRoomId;                    //房间id
    public long mAnchorUid;                //主播uid
    public int mMode = 999;                   //直播模式
    public String mLiveDescription;            //直播描述
    public String mCoverUrl;                   //封面图片路径
    public int mCameraFacing;                 //摄像头朝向
    public String mPoiId;                     //地点信息
    public double mPoiLatitude;               //纬度
    public double mPoiLongitude;              //经度
    public boolean mIsContinueLive = false;   //是否继续直播
    public int mFromReportID = 0;            //直播来源入口
    public int mRelationId;
    public String mGroupId;                    //group id
    public String mAudienceRole;               //观众角色
    public int mStatus = 0;
    public String mAnchorMuid;                 //主播 mUid

    public int mCountryID = -1;               //国家地区标识
    public int mLiveType;                   //直播类型
    public int mLiveFrom = -1;              //开播入口

    public int mCoverSource = 1;              //封面上传来源
    public boolean mIsFromFloat = false;      //是否从悬浮窗开启的直播间
    public FloatAnimParam mAnimParam = null;   //悬浮窗动画参数
    public boolean mIsPoiEnable = false;      //地理位置功能是否可用
    public String mShowId = "";
    public String mShowType = "";
    public long mActId = -1;                  //活动ID
    public long mRoundId = -1;                //轮次ID
    public boolean mIsGiftRepaly = false;     //是否是送礼回放
    public GiftInfo mReplayGiftInfo = null;   //请求回放时的礼物信息
    public UserInfo mReplayUserInfo = null;   //请求回放时的用户信息
    /**
     * This initializer runs on every construction, the Parcel constructor included, where the
     * value read from the parcel then replaces it.
     */
    public String mRoomType = AppConfig2.instance.getRoomType();  //直播间类型
    public int businessSdkType = 1;            //直播SDK类型
    public boolean shouldTurnNext = true;         //是否自动跳下一场
    public boolean mIsHotPush = false;                   //是否热推
    public String mPassword;                       //房间密码
    public String mCoverType = null;   //封面类型
    public String fromRouterAction; // 跳转action
    public int mInt1 = 0;                 //预留字段1
    public int mInt2 = 0;                 //预留字段2
    public String mCurEnterSongId;                 //进入房间当前歌曲的歌曲ID
    public String mCurEnterSongName;               //进入房间当前歌曲的歌曲名称
    public int mInt7 = -1;

    public int recType;
    /**
     * These start as empty strings. A copy rebuilt from a Parcel can still hold null here if the
     * sender had set null, because readString returns null for a null that was written.
     */
    public String recSource = "";
    public String traceId = "";
    public String algorithm = "";
    public String algorithmType = "";
    public String mAction;//自定义扩展字段
    public String clickId = "";

    public StartLiveParam() {
        ts = System.currentTimeMillis();
    }

    @Override
    public boolean equals(Object o) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[119] >> 2 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(o, this, 53755);
            if (proxyResult.isSupported) return (boolean) proxyResult.result;
        }
        if (this == o) return true;
        // getClass is compared rather than using instanceof, so an instance of a subclass never
        // equals a plain StartLiveParam.
        if (o == null || getClass() != o.getClass()) return false;
        StartLiveParam that = (StartLiveParam) o;
        return StringUtil.contentEquals(mRoomId, that.mRoomId);
    }

    @Override
    public int hashCode() {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[119] >> 7 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 53760);
            if (proxyResult.isSupported) return (int) proxyResult.result;
        }
        // With a non-null mRoomId this agrees with equals: the same id gives the same hash. With a
        // null id it falls back to the identity hash, so only the object itself shares that value.
        return (mRoomId != null) ? mRoomId.hashCode() : super.hashCode();
    }

    @Override
    public StartLiveParam clone() {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[121] >> 4 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 53773);
            if (proxyResult.isSupported) return (StartLiveParam) proxyResult.result;
        }
        // super.clone copies fields one by one. mAnimParam, mReplayGiftInfo and mReplayUserInfo
        // are therefore shared with the original, not duplicated. The class implements Cloneable,
        // so Object.clone does not throw here. The catch exists only for the checked exception; if
        // it ever ran, null would be returned.
        StartLiveParam clone = null;
        try {
            clone = (StartLiveParam) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return clone;
    }

    @Override
    public String toString() {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[120] >> 5 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 53766);
            if (proxyResult.isSupported) return (String) proxyResult.result;
        }
        // For example, ts 1500, room "r1", anchor 42, mode 999 and no cover produce "ts:1500,
        // roomId:r1; anchorId:42; mode:999, coverUrl:null".
        return String.format("ts:%d, roomId:%s; anchorId:%d; mode:%d, coverUrl:%s", ts, mRoomId, mAnchorUid, mMode, mCoverUrl);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        byte[] switches23 = SwordSwitches.switches23;
        // The proxy check is part of the condition: when the proxy supports the call, the method
        // returns before any field is written.
        if (switches23 != null && (switches23[116] >> 7 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{dest, flags}, this, 53736).isSupported) {
            return;
        }
        // This order is the wire format, and the Parcel constructor mirrors it field by field.
        // Adding, removing or moving a write without the matching read shifts every later value.
        // mIsGiftRepaly, mReplayGiftInfo, mReplayUserInfo, mCoverType, fromRouterAction, mInt1,
        // mInt2 and mInt7 are never written, so a received copy holds their declared defaults.
        dest.writeLong(ts);
        dest.writeString(mRoomId);
        dest.writeLong(mAnchorUid);
        dest.writeInt(mMode);
        dest.writeString(mLiveDescription);
        dest.writeString(mCoverUrl);
        dest.writeInt(mCameraFacing);
        dest.writeString(mPoiId);
        dest.writeDouble(mPoiLatitude);
        dest.writeDouble(mPoiLongitude);
        // Each boolean takes one byte, 1 for true. The reader treats any nonzero byte as true.
        dest.writeByte((byte) (mIsContinueLive ? 1 : 0));
        dest.writeInt(mFromReportID);
        dest.writeInt(mRelationId);
        dest.writeString(mGroupId);
        dest.writeString(mAudienceRole);
        dest.writeInt(mStatus);
        dest.writeString(mAnchorMuid);
        dest.writeInt(mLiveFrom);
        dest.writeInt(mCoverSource);
        dest.writeByte((byte) (mIsFromFloat ? 1 : 0));
        // mAnimParam may be null. writeParcelable records the null and readParcelable gives null
        // back.
        dest.writeParcelable(mAnimParam, flags);
        dest.writeByte((byte) (mIsPoiEnable ? 1 : 0));
        dest.writeString(mShowId);
        dest.writeString(mShowType);
        dest.writeInt(mLiveType);
        dest.writeLong(mActId);
        dest.writeLong(mRoundId);
        dest.writeString(mRoomType);
        dest.writeInt(businessSdkType);
        dest.writeByte(shouldTurnNext ? (byte) 1 : (byte) 0);
        dest.writeByte((byte) (mIsHotPush ? 1 : 0));
        dest.writeString(mAction);
        dest.writeInt(recType);
        dest.writeString(recSource);
        dest.writeString(traceId);
        dest.writeString(algorithm);
        dest.writeString(algorithmType);
        dest.writeString(clickId);
        dest.writeInt(mCountryID);
        dest.writeString(mPassword);
        dest.writeString(mCurEnterSongId);
        dest.writeString(mCurEnterSongName);
    }

    public StartLiveParam(Parcel in) {
        // Field initializers have already run before these reads. Fields missing from the parcel
        // therefore keep their defaults, and ts becomes the sender's stamp, not the current time.
        ts = in.readLong();
        mRoomId = in.readString();
        mAnchorUid = in.readLong();
        mMode = in.readInt();
        mLiveDescription = in.readString();
        mCoverUrl = in.readString();
        mCameraFacing = in.readInt();
        mPoiId = in.readString();
        mPoiLatitude = in.readDouble();
        mPoiLongitude = in.readDouble();
        mIsContinueLive = in.readByte() != 0;
        mFromReportID = in.readInt();
        mRelationId = in.readInt();
        mGroupId = in.readString();
        mAudienceRole = in.readString();
        mStatus = in.readInt();
        mAnchorMuid = in.readString();
        mLiveFrom = in.readInt();
        mCoverSource = in.readInt();
        mIsFromFloat = in.readByte() != 0;
        // FloatAnimParam's class loader is passed so the nested Parcelable's class can be found
        // when it is rebuilt.
        mAnimParam = in.readParcelable(FloatAnimParam.class.getClassLoader());
        mIsPoiEnable = in.readByte() != 0;
        mShowId = in.readString();
        mShowType = in.readString();
        mLiveType = in.readInt();
        mActId = in.readLong();
        mRoundId = in.readLong();
        mRoomType = in.readString();
        businessSdkType = in.readInt();
        shouldTurnNext = in.readByte() != 0;
        mIsHotPush = in.readByte() != 0;
        mAction = in.readString();
        recType = in.readInt();
        recSource = in.readString();
        traceId = in.readString();
        algorithm = in.readString();
        algorithmType = in.readString();
        clickId = in.readString();
        mCountryID  = in.readInt();
        mPassword = in.readString();
        mCurEnterSongId = in.readString();
        mCurEnterSongName = in.readString();
    }

    /**
     * Android's Parcelable contract finds this static field by name to rebuild instances.
     * createFromParcel hands the Parcel to the Parcel constructor unless the proxy supplies the
     * object.
     */
    public static final Creator<StartLiveParam> CREATOR = new Creator<StartLiveParam>() {
        @Override
        public StartLiveParam createFromParcel(Parcel in) {
            byte[] switches23 = SwordSwitches.switches23;
            if (switches23 != null && (switches23[113] >> 1 & 1) > 0) {
                SwordProxyResult proxyResult = SwordProxy.proxyOneArg(in, this, 53706);
                if (proxyResult.isSupported) return (StartLiveParam) proxyResult.result;
            }
            return new StartLiveParam(in);
        }

        @Override
        public StartLiveParam[] newArray(int size) {
            return new StartLiveParam[size];
        }
    };
}
