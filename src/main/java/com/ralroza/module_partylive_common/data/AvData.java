/*
 * Holds one party room's RTC join data, filled from either a RoomInfo or a FriendKtvRoomInfo
 * message, and turns it into the RoomInfo2 used to enter the RTC room. toRtcEnterParam picks the
 * room class by rtcSdkType. Type 4 yields a TMERTCZEGORoomInfo built from the zego fields. Any
 * other type yields a TmeRtcRoomInfo keyed by relationId and muid, carrying userSig and
 * privateMapKey. Fields are public and many are volatile, so callers read and renew them directly,
 * and two instances are equal when relationId and muid match.
 */
package com.ralroza.module_partylive_common.data;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.common.config.KaraokeConfigManager;
import com.tencent.karaoke.util.StringUtils;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.lordaren.rtc.internal.RTCManagerHolder;
import com.lordaren.rtc.zego.data.TMERTCZEGORoomInfo;
import com.ralroza.common.rtc.RtcTypeHelper;

import app.rtc.room.TmeRtcRoomInfo;

import rtc.data.RoomInfo2;

import zenriza.FriendKtvRoomInfo;

import ralvibex.RoomInfo;

public class AvData {
    public boolean enabled = false;
    /**
     * Room number for non-ZEGO types: toRtcEnterParam passes it as a decimal string, so 12345
     * becomes room id "12345". It is also half of the equality key.
     */
    public volatile int relationId = 0;
    public String groupId = "";
    /**
     * The user's id in a non-ZEGO room and the other half of the equality key. equals calls
     * muid.equals, so it should not be null.
     */
    public volatile String muid = "";
    public String anchorMuid;
    public int anchorAgoraUid;
    public String audienceRole = "";
    public String curUserMuid;
    public volatile int agoraUserId = 0;
    /**
     * The four zego fields feed toRtcEnterParam only when rtcSdkType is 4.
     */
    public volatile String zegoRoomId = "";
    public volatile String zegoSign = "";
    public volatile String zegoUserId = "";
    public volatile String zegoToken = "";
    public String roleName = "";
    public volatile String agoraToken;
    public volatile String agoraChannel;
    public volatile String roomId;
    public volatile String showId;
    /**
     * userSig and privateMapKey are copied onto TmeRtcRoomInfo for every type other than 4.
     */
    public volatile String userSig = "";
    public volatile String privateMapKey = "";
    public int audienceMode = 1;
    public String role = "";
    public String mAgoraCDNPushUrl;
    public int sourceType = 0;
    public String cmd;
    /**
     * Set only by the FriendKtvRoomInfo constructor, which also writes the same id to groupId. The
     * RoomInfo constructor sets groupId alone and leaves this holder empty.
     */
    public GroupIdHolder groupIdHolder = new GroupIdHolder();
    /**
     * If left empty, toRtcEnterParam falls back to the app id RTCManagerHolder gives for
     * rtcSdkType.
     */
    public String sdkAppId = "";
    // 当前房间使用的RTC SDK 类型
    public volatile int rtcSdkType = 1;

    /**
     * With a null roomInfo only audienceMode and enabled are set, so the rest keep their initial
     * values, such as rtcSdkType 1 and an empty muid and audienceRole.
     */
    public AvData(int audienceMode, String audienceRole, RoomInfo roomInfo) {
        this.audienceMode = audienceMode;
        this.enabled = false;
        if (roomInfo != null) {
            groupId = roomInfo.strKGroupId;
            relationId = roomInfo.iRelationId;
            // muid is read from roomInfo itself but only inside this check, so without anchor info
            // it stays an empty string, while curUserMuid still gets roomInfo.strMuid.
            if (roomInfo.stAnchorInfo != null) {
                muid = roomInfo.strMuid;
                anchorMuid = roomInfo.stAnchorInfo.strMuid;
                anchorAgoraUid = roomInfo.stAnchorInfo.iAgoraUserid;
            }
            this.audienceRole = audienceRole;
            cmd = roomInfo.strCmd;
            roomId = roomInfo.strRoomId;
            showId = roomInfo.strShowId;
            privateMapKey = roomInfo.strPrivateMapKey;
            userSig = roomInfo.strTRTCUserSig;
            // The raw type is mapped through RtcTypeHelper with 1 as the second argument, the same
            // value the field starts with.
            rtcSdkType = RtcTypeHelper.INSTANCE.getTMERtcType(roomInfo.emRtcSdkType, 1);
            curUserMuid = roomInfo.strMuid;
            agoraUserId = roomInfo.iAgoraUserid;
            this.agoraToken = roomInfo.strJoinAgoraToken;
            this.agoraChannel = roomInfo.strAgoraChannelName;

            this.zegoRoomId = roomInfo.strZegoRoomId;
            this.zegoUserId = roomInfo.strZegoUserId;
            this.zegoSign = roomInfo.strZegoSign;
            this.zegoToken = roomInfo.strZegoToken;
            // Must run after rtcSdkType is assigned, because the app id is chosen from the mapped
            // type together with the raw one. The other constructor keeps the same order.
            sdkAppId = RtcTypeHelper.INSTANCE.getSafeSdkAppIdByTMERtcType(rtcSdkType,roomInfo.strRtcAppId, roomInfo.emRtcSdkType);
        }
    }

    /**
     * Unlike the RoomInfo constructor, this one takes roleName and role instead of audienceRole,
     * and reads the anchor's muid and Agora uid from stOwnerInfo.
     */
    public AvData(int audienceMode, String roleName, String role, FriendKtvRoomInfo friendKtvRoomInfo) {
        this.audienceMode = audienceMode;
        this.roleName = roleName;
        this.role = role;
        this.enabled = false;
        if (friendKtvRoomInfo != null) {
            rtcSdkType = RtcTypeHelper.INSTANCE.getTMERtcType(friendKtvRoomInfo.iRtcSdkType, 1);
            this.relationId = friendKtvRoomInfo.iRelationId;
            this.anchorMuid = friendKtvRoomInfo.stOwnerInfo.strMuid;
            this.sourceType = 0;
            this.cmd = friendKtvRoomInfo.strCmd;
            this.groupIdHolder.setGroupId(friendKtvRoomInfo.strKGroupId);
            this.groupId = friendKtvRoomInfo.strKGroupId;
            this.roomId = friendKtvRoomInfo.strRoomId;
            this.showId = friendKtvRoomInfo.strShowId;
            this.privateMapKey = friendKtvRoomInfo.strPrivateMapKey;
            this.agoraUserId = friendKtvRoomInfo.iAgoraUserid;
            this.agoraChannel = friendKtvRoomInfo.strAgoraChannelName;
            this.agoraToken = friendKtvRoomInfo.strJoinAgoraToken;
            this.muid = friendKtvRoomInfo.strMuid;
            this.userSig = friendKtvRoomInfo.strTRTCUserSig;

            this.zegoRoomId = friendKtvRoomInfo.strZegoRoomId;
            this.zegoUserId = friendKtvRoomInfo.strZegoUserId;
            this.zegoSign = friendKtvRoomInfo.strZegoSign;
            this.zegoToken = friendKtvRoomInfo.strZegoToken;
            this.sdkAppId = RtcTypeHelper.INSTANCE.getSafeSdkAppIdByTMERtcType(rtcSdkType,friendKtvRoomInfo.strRtcAppId, friendKtvRoomInfo.iRtcSdkType);
            this.anchorAgoraUid = friendKtvRoomInfo.stOwnerInfo.iAgoraUserid;
        }
    }

    /**
     * Reads the fields at call time, so a renewal through setIdentifier or setSignature shows up
     * only in parameters built afterwards.
     */
    public RoomInfo2 toRtcEnterParam() {
        // When this bit of SwordSwitches.switches13 is set and SwordProxy reports the call
        // supported, the proxy's result is returned instead of the built one. equals and toString
        // open with the same kind of guard.
        if (SwordSwitches.switches13 != null && ((SwordSwitches.switches13[243] >> 6) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 30751);
            if (proxyResult.isSupported) {
                return ((RoomInfo2) proxyResult.result);
            }
        }
        RoomInfo2 roomInfoT;
        // Type 4 gets ZEGO room data: zego room id, user id, sign and token. relationId, muid and
        // userSig are not used on this path.
        if (this.rtcSdkType == 4) {
            roomInfoT = new TMERTCZEGORoomInfo();
            roomInfoT.setRoomID(this.zegoRoomId);
            roomInfoT.setRoomUID(this.zegoUserId);
            ((TMERTCZEGORoomInfo) roomInfoT).setAppSign(this.zegoSign);
            ((TMERTCZEGORoomInfo) roomInfoT).setToken(this.zegoToken);
        } else {
            // The pure-audio push mode comes from the KTV config key RtcPureAudioPushMod,
            // defaulting to 0.
            int audioPushMod = KaraokeConfigManager.getInstance().getInt("KTV", "RtcPureAudioPushMod", 0);
            // Any value other than 0, 1 or 2 is sent as 0; for example, a configured 5 becomes 0.
            if (audioPushMod != 0 && audioPushMod != 1 && audioPushMod != 2) {//限定为0，1，2
                audioPushMod = 0;
            }
            roomInfoT = new TmeRtcRoomInfo();
            roomInfoT.setRoomID(String.valueOf(this.relationId));
            roomInfoT.setRoomUID(this.muid);
            ((TmeRtcRoomInfo) roomInfoT).userSig = this.userSig;
            ((TmeRtcRoomInfo) roomInfoT).privateMapKey = this.privateMapKey;

            ((TmeRtcRoomInfo) roomInfoT).pureAudioPushMod = audioPushMod;
            LogUtil.i("AVData", "toRtcEnterParam audioPushMod value: " + ((TmeRtcRoomInfo) roomInfoT).pureAudioPushMod);
        }
        // Common to both paths: the SDK type and an app id, preferring sdkAppId when it is
        // non-empty.
        roomInfoT.setSdkType(this.rtcSdkType);
        roomInfoT.setAppID(!StringUtils.isEmpty(sdkAppId) ? sdkAppId : RTCManagerHolder.INSTANCE.getAppIdBySdkType(this.rtcSdkType));
        return roomInfoT;
    }

    /**
     * The RTC identity as the party RTC manager reads and renews it: the identifier is muid (as
     * toString labels it) and the signature the user sig.
     */
    public String getIdentifier() {
        return muid;
    }

    /**
     * Besides the identifier, this changes the roomUID given to non-ZEGO rooms and the key that
     * equals compares.
     */
    public void setIdentifier(String identifier) {
        this.muid = identifier;
    }

    public String getSignature() {
        return userSig;
    }

    /**
     * The new signature reaches the room only through TmeRtcRoomInfo.userSig, so it matters only
     * for types other than 4.
     */
    public void setSignature(String signature) {
        this.userSig = signature;
    }

    /**
     * The user's id in the RTC room, as toRtcEnterParam gives it: the ZEGO user id for type 4,
     * muid otherwise.
     */
    public String getRtcUserId() {
        return rtcSdkType == 4 ? zegoUserId : muid;
    }

    /**
     * Compares only relationId and muid, so instances differing in tokens, zego fields or
     * rtcSdkType still compare equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (SwordSwitches.switches13 != null && ((SwordSwitches.switches13[246] >> 0) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(obj, this, 30769);
            if (proxyResult.isSupported) {
                return ((boolean) proxyResult.result);
            }
        }
        return (obj instanceof AvData) && this.relationId == ((AvData) obj).relationId && this.muid.equals(((AvData) obj).muid);
    }

    @Override
    public String toString() {
        if (SwordSwitches.switches13 != null && ((SwordSwitches.switches13[247] >> 2) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 30779);
            if (proxyResult.isSupported) {
                return ((String) proxyResult.result);
            }
        }
        // Labels differ from field names: muid prints as identifier, agoraUserId as curUserAgoraId
        // and rtcSdkType as emRtcSdkType.
        return "AVData{" +
                "relationId=" + relationId +
                ", groupId='" + groupId + '\'' +
                ", identifier='" + muid + '\'' +
                ", anchorMuid='" + anchorMuid + '\'' +
                ", anchorAgoraUid=" + anchorAgoraUid +
                ", audienceRole='" + audienceRole + '\'' +
                ", curUserMuid='" + curUserMuid + '\'' +
                ", curUserAgoraId=" + agoraUserId +
                ", agoraToken='" + agoraToken + '\'' +
                ", agoraChannnel='" + agoraChannel + '\'' +
                ", roomid='" + roomId + '\'' +
                ", showId='" + showId + '\'' +
                ", userSig='" + userSig + '\'' +
                ", strPrivateMapKey='" + privateMapKey + '\'' +
                ", role='" + role + '\'' +
                ", mAgoraCDNPushUrl='" + mAgoraCDNPushUrl + '\'' +
                ", emRtcSdkType=" + rtcSdkType +
                ", sdkAppId=" + sdkAppId +
                '}';
    }
}
