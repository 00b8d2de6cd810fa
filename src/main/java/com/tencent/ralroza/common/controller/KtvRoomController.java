package com.tencent.ralroza.common.controller;

import com.tencent.component.utils.LogUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import java.util.Map;

import app.party2.EvbeRoHub;

import zenriza.FriendKtvInfoRsp;
import zenriza.FriendKtvRoomOtherInfo;

public class KtvRoomController {

    public String roomId = null;

    public FriendKtvInfoRsp roomInfo;

    /**
     * When the switch bit is set and the proxy reports the call as supported, the proxy handles it
     * and the body below is skipped.
     */
    /** setRoomInfo, under the name the party manage page hands the modified room info by. */
    public void updateKtvInfo(FriendKtvInfoRsp roomInfo) {
        setRoomInfo(roomInfo);
    }

    public void setRoomInfo(FriendKtvInfoRsp roomInfo) {
        if (SwordSwitches.switches6 != null && ((SwordSwitches.switches6[88] >> 1) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(roomInfo, this, 12706);
            if (result.isSupported) {
                return;
            }
        }
        // The response is stored even when null. The log lines below run only when the response
        // and its room info are both present.
        this.roomInfo = roomInfo;

        // 打印协议信息的日志
        if (null != roomInfo && null != roomInfo.stKtvRoomInfo) {
            LogUtil.i("KtvRoomController",
                    "ktvRoomId=" + roomInfo.stKtvRoomInfo.strRoomId + ", uTimeStamp = " + roomInfo.uiNowTime);
            if (roomInfo.stKtvRoomInfo.stAnchorInfo != null) {
                LogUtil.i("KtvRoomController", "ktvOwnerOrHostUid=" + roomInfo.stKtvRoomInfo.stAnchorInfo.uid);
            }
        }
    }

    /** The floating room's song tip: the user went back into the room to sing (the tip's or the solo dialog's button). */
    public void dismissRoomUi() {
        EvbeRoHub.Companion.getPartyReporter().reportFloatSongEnterClick();
    }

    /** The floating room's song tip: the user gave the song up, before its delete request is sent. */
    public void clearSongState() {
        EvbeRoHub.Companion.getPartyReporter().reportFloatSongGiveUp();
    }

    /** The floating room's solo song dialog is built and shown. */
    public void showSoloDialog() {
        EvbeRoHub.Companion.getPartyReporter().reportFloatSoloDialogShow();
    }

    /** The chat's follow guide tip was put on the public screen. */
    public void sendFollowGuideTip(int gameType, int scene, long targetUid) {
        EvbeRoHub.Companion.getPartyReporter().reportFollowGuideTip(gameType, scene, targetUid);
    }

    /** The chat's gift guide tip was put on the public screen. */
    public void sendGiftGuideTip(int gameType, int scene, long giftId, int giftNum, long targetUid) {
        EvbeRoHub.Companion.getPartyReporter().reportGiftGuideTip(gameType, scene, giftId, giftNum, targetUid);
    }

    /** The user's chat message was sent to the room. */
    public void onSendSuccess() {
        EvbeRoHub.Companion.getPartyReporter().reportChatSent();
    }

    /** A singer set (0) or removed (1) from the user dialog, right after its request was sent. */
    public void onSingerRoleChanged(long uid, int removed) {
        EvbeRoHub.Companion.getPartyReporter().reportSingerRoleChange(uid, removed);
    }

    /**
     * The invite-song guides' tips: the guide's chat message (with its song button) is in the
     * chat; the controller keeps which tip the room has shown.
     */
    public boolean ktvInviteTipShown;

    public boolean soloInviteTipShown;

    public void showKtvInviteTip() {
        LogUtil.i("KtvRoomController", "showKtvInviteTip roomId=" + roomId);
        ktvInviteTipShown = true;
    }

    public void showSoloInviteTip() {
        LogUtil.i("KtvRoomController", "showSoloInviteTip roomId=" + roomId);
        soloInviteTipShown = true;
    }

    /**
     * The on-mic singer's song and its operate state (1 audio, 2 video) as the mic areas push
     * them; syncSongPlayState clears them before a new state is pushed.
     */
    public String songMid;

    public int songTrack;

    /** The mix approach the singer's tuner opens with. */
    public int mixApproach;

    public void syncSongPlayState() {
        songMid = null;
        songTrack = 0;
    }

    public void switchSongTrack(String songMid, int track) {
        LogUtil.i("KtvRoomController", "switchSongTrack songMid=" + songMid + ", track=" + track);
        this.songMid = songMid;
        this.songTrack = track;
    }

    public void setMixApproach(int mixApproach) {
        this.mixApproach = mixApproach;
    }

    /** The solo mic area's more-singers button: its click is reported. */
    public void onMoreSingerClick() {
        EvbeRoHub.Companion.getPartyReporter().reportMoreSingerClick();
    }

    /** The shared room state is cleared when the room is reset (the RTC service's resetRoom). */
    public void reset() {
        roomId = null;
        roomInfo = null;
        ktvInviteTipShown = false;
        soloInviteTipShown = false;
    }

    //以该方法获取服务器时间
    public long getNowTime() {
        if (SwordSwitches.switches6 != null && ((SwordSwitches.switches6[89] >> 3) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 12716);
            if (result.isSupported) {
                return ((Long) result.result).longValue();
            }
        }
        // With no response set, this returns 0, so callers can't tell an unset time from a real
        // zero. Otherwise it is the uiNowTime of the last response passed to setRoomInfo.
        if (roomInfo == null) {
            LogUtil.w("KtvRoomController", "mAllKtvRoomInfo is null.");
            return 0;
        }
        return roomInfo.uiNowTime;
    }

    /** getOtherInfoMap, under the name the room info controller reads the room's config values by. */
    public Map<String, String> getConfigMap() {
        return getOtherInfoMap();
    }

    /**
     * Returns null if the response, its other-info or its ext map is missing. Otherwise it returns
     * the response's own map object.
     */
    public Map<String, String> getOtherInfoMap() {
        if (null == roomInfo) {
            return null;
        }

        FriendKtvRoomOtherInfo otherInfo = roomInfo.stKtvRoomOtherInfo;
        if (null == otherInfo) {
            return null;
        }

        Map<String, String> extMap = otherInfo.mapExt;
        if (null == extMap) {
            return null;
        }

        return extMap;
    }
}
