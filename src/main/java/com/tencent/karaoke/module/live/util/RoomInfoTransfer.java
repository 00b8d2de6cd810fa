/*
 * Converts a live room's server RoomInfo, plus optional RoomOtherInfo extras, into an RTC room
 * descriptor. In transferConnMicRoomInfo and the (RoomInfo, RoomOtherInfo, int) overload,
 * emRtcSdkType 3 builds a TMERTCZEGORoomInfo from the Zego fields. The other paths build a
 * TmeRtcRoomInfo keyed by iRelationId, with its room id mirrored into the UC param map as the main
 * stream id, and an audio-only flag taken from bit 0x40 of iRoomType. Each method returns null for
 * a null RoomInfo, and transferConnMicRoomInfo also returns null for sdk types other than 1 and 3.
 */
package com.tencent.karaoke.module.live.util;

import androidx.annotation.Nullable;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.lordaren.rtc.internal.RTCManagerHolder;
import com.lordaren.rtc.zego.data.TMERTCZEGORoomInfo;
import com.ralroza.common.rtc.RtcTypeHelper;

import ralvibex.RoomInfo;
import ralvibex.RoomOtherInfo;

import app.rtc.room.TmeRtcRoomInfo;

import rtc.data.RoomInfo2;

/**
 * Builds the RTC room descriptor for a live room: a TmeRtcRoomInfo or a TMERTCZEGORoomInfo, both
 * returned as their RTC base, RoomInfo2.
 */
public class RoomInfoTransfer {

    /**
     * Unlike the transferRoomInfo overloads, this sets no role, app id, user sig or private map
     * key, takes the user id from stAnchorInfo rather than from the room, and keeps the sdk type
     * as given; for type 1, cmdOtherInfo must be non-null because its mapExt is read.
     */
    public static RoomInfo2 transferConnMicRoomInfo(RoomInfo cmdRoomInfo, RoomOtherInfo cmdOtherInfo) {
        byte[] switches8 = SwordSwitches.switches8;
        // When this bit is set and SwordProxy reports the call as supported, the proxied
        // descriptor is returned and none of the mapping below runs.
        if (switches8 != null && (switches8[209] >> 0 & 1) > 0) {
            SwordProxyResult proxyRet = SwordProxy.proxyMoreArgs(new Object[]{cmdRoomInfo, cmdOtherInfo}, null, 18473);
            if (proxyRet.isSupported) {
                return (RoomInfo2) proxyRet.result;
            }
        }
        if (cmdRoomInfo == null)
            return null;

        // Only types 1 and 3 are mapped; any other value falls through to the null at the end.
        switch (cmdRoomInfo.emRtcSdkType) {
            case 1: {

                TmeRtcRoomInfo room = new TmeRtcRoomInfo();
                room.setSdkType(cmdRoomInfo.emRtcSdkType);
                // The TRTC room id is the numeric iRelationId as text, so 12345 becomes "12345".
                room.setRoomID(String.valueOf(cmdRoomInfo.iRelationId));
                room.setRoomUID(cmdRoomInfo.stAnchorInfo.strMuid);
                room.setStreamId(cmdOtherInfo.mapExt.get("strTrtcStreamId"));
                // The main stream param is copied from getStrRoomId, so this line must come after
                // setRoomID or it would read an unset id.
                room.getStrUcParamMap().put("userdefine_streamid_main", room.getStrRoomId());

                // 纯音频
                if ((cmdRoomInfo.iRoomType & 0x40) != 0) {
                    // 0x40 is tested as a single bit and other room-type bits are ignored:
                    // iRoomType 0x41 sets the flag, 0x01 does not.
                    room.getStrUcParamMap().put("pure_audio_push_mod", String.valueOf(1));
                }
                return room;
            }
            case 3: {
                TMERTCZEGORoomInfo info = new TMERTCZEGORoomInfo();

                info.setSdkType(cmdRoomInfo.emRtcSdkType);
                // Zego rooms use their own string room id, user id, token and sign instead of
                // iRelationId; the sdk type is copied as 3 here, while the Zego branch of the
                // three-argument overload sets 4.
                info.setRoomID(cmdRoomInfo.strZegoRoomId);
                info.setRoomUID(cmdRoomInfo.stAnchorInfo.strZegoUserId);
                info.setToken(cmdRoomInfo.strZegoToken);
                info.setAppSign(cmdRoomInfo.strZegoSign);
                return info;
            }
        }
        return null;
    }

    /**
     * Always builds a TRTC descriptor whatever emRtcSdkType holds, and takes the stream id
     * directly from the caller.
     */
    public static RoomInfo2 transferRoomInfo(RoomInfo cmdRoomInfo, int roleType, String streamId) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[211] >> 7 & 1) > 0) {
            SwordProxyResult proxyRet = SwordProxy.proxyMoreArgs(new Object[]{cmdRoomInfo, roleType, streamId}, null, 18496);
            if (proxyRet.isSupported) {
                return (RoomInfo2) proxyRet.result;
            }
        }
        if (cmdRoomInfo == null) {
            return null;
        }
        TmeRtcRoomInfo room = new TmeRtcRoomInfo();
        // The sdk type is fixed at 1; emRtcSdkType only feeds the app id lookup below.
        room.setSdkType(1);
        room.setRoomID(cmdRoomInfo.iRelationId + "");
        room.setRoleType(roleType);
        // The app id comes from RtcTypeHelper, given type 1, the server's app id and the server's
        // own sdk type.
        room.setAppID(RtcTypeHelper.INSTANCE.getSafeSdkAppIdByTMERtcType(1, cmdRoomInfo.strRtcAppId, cmdRoomInfo.emRtcSdkType));
        room.setRoomUID(cmdRoomInfo.strMuid);
        room.userSig = cmdRoomInfo.strTRTCUserSig;
        room.privateMapKey = cmdRoomInfo.strPrivateMapKey;
        room.setStreamId(streamId);
        room.getStrUcParamMap().put("userdefine_streamid_main", room.getStrRoomId());

        // 纯音频
        if ((cmdRoomInfo.iRoomType & 0x40) != 0) {
            room.getStrUcParamMap().put("pure_audio_push_mod", String.valueOf(1));
        }
        return room;
    }

    /**
     * Same as the streamId overload, but reads the stream id from cmdOtherInfo.mapExt under
     * "strTrtcStreamId", so cmdOtherInfo must be non-null.
     */
    public static RoomInfo2 transferRoomInfo(RoomInfo cmdRoomInfo, int roleType, RoomOtherInfo cmdOtherInfo) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[212] >> 7 & 1) > 0) {
            SwordProxyResult proxyRet = SwordProxy.proxyMoreArgs(new Object[]{cmdRoomInfo, roleType, cmdOtherInfo}, null, 18504);
            if (proxyRet.isSupported) {
                return (RoomInfo2) proxyRet.result;
            }
        }
        if (cmdRoomInfo == null) {
            return null;
        }
        TmeRtcRoomInfo room = new TmeRtcRoomInfo();
        room.setSdkType(1);
        room.setRoomID(cmdRoomInfo.iRelationId + "");
        room.setRoleType(roleType);
        room.setAppID(RtcTypeHelper.INSTANCE.getSafeSdkAppIdByTMERtcType(1, cmdRoomInfo.strRtcAppId, cmdRoomInfo.emRtcSdkType));
        room.setRoomUID(cmdRoomInfo.strMuid);
        room.userSig = cmdRoomInfo.strTRTCUserSig;
        room.privateMapKey = cmdRoomInfo.strPrivateMapKey;
        room.setStreamId(cmdOtherInfo.mapExt.get("strTrtcStreamId"));
        room.getStrUcParamMap().put("userdefine_streamid_main", room.getStrRoomId());

        // 纯音频
        if ((cmdRoomInfo.iRoomType & 0x40) != 0) {
            room.getStrUcParamMap().put("pure_audio_push_mod", String.valueOf(1));
        }
        return room;
    }

    /**
     * The only overload that branches on emRtcSdkType and accepts a null cmdOtherInfo; its
     * argument order differs from the (RoomInfo, int, RoomOtherInfo) overload, and that order
     * alone decides which one a call binds to.
     */
    public static RoomInfo2 transferRoomInfo(RoomInfo cmdRoomInfo, @Nullable RoomOtherInfo cmdOtherInfo, int roleType) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[210] >> 5 & 1) > 0) {
            SwordProxyResult proxyRet = SwordProxy.proxyMoreArgs(new Object[]{cmdRoomInfo, cmdOtherInfo, roleType}, null, 18486);
            if (proxyRet.isSupported) {
                return (RoomInfo2) proxyRet.result;
            }
        }
        if (cmdRoomInfo == null)
            return null;
        if (cmdRoomInfo.emRtcSdkType == 3) {
            TMERTCZEGORoomInfo info = new TMERTCZEGORoomInfo();
            // This Zego descriptor carries sdk type 4 even though the server type is 3, and its
            // app id comes from RTCManagerHolder rather than RtcTypeHelper.
            info.setSdkType(4);
            info.setRoomID(cmdRoomInfo.strZegoRoomId);
            info.setRoleType(roleType);
            info.setAppID(RTCManagerHolder.INSTANCE.getAppIdBySdkType(cmdRoomInfo.emRtcSdkType));
            info.setRoomUID(cmdRoomInfo.strZegoUserId);
            info.setAppSign(cmdRoomInfo.strZegoSign);
            info.setToken(cmdRoomInfo.strZegoToken);
            return info;
        } else {
            TmeRtcRoomInfo room = new TmeRtcRoomInfo();
            room.setSdkType(1);
            room.setRoomID(cmdRoomInfo.iRelationId + "");
            room.setRoleType(roleType);
            room.setAppID(RtcTypeHelper.INSTANCE.getSafeSdkAppIdByTMERtcType(1, cmdRoomInfo.strRtcAppId, cmdRoomInfo.emRtcSdkType));
            room.setRoomUID(cmdRoomInfo.strMuid);
            room.userSig = cmdRoomInfo.strTRTCUserSig;
            room.privateMapKey = cmdRoomInfo.strPrivateMapKey;
            // Without cmdOtherInfo the stream id is an empty string rather than a lookup.
            room.setStreamId(cmdOtherInfo == null ? "" : cmdOtherInfo.mapExt.get("strTrtcStreamId"));
            room.getStrUcParamMap().put("userdefine_streamid_main", room.getStrRoomId());

            // 纯音频
            if ((cmdRoomInfo.iRoomType & 0x40) != 0) {
                room.getStrUcParamMap().put("pure_audio_push_mod", String.valueOf(1));
            }
            return room;
        }
    }
}
