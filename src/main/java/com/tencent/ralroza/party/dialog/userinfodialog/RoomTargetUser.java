package com.tencent.ralroza.party.dialog.userinfodialog;

import app.layout3.RoomRightUtil;
import com.ralroza.module_partylive_common.ui.dialog.userinfodialog.UserInfoDialogData;
import ralvibex.emRightMask;
import zenriza.FriendKtvRoomInfo;

/**
 * The user a room's user card is open for, as the card's menu items read it: uid and name, room
 * rights (from the card's right mask), room ownership and mic mute state.
 */
public class RoomTargetUser {
    private final UserInfoDialogData data;
    private final FriendKtvRoomInfo roomInfo;
    private boolean muted;
    private final boolean muteLocked;

    RoomTargetUser(UserInfoDialogData data, FriendKtvRoomInfo roomInfo, boolean muted, boolean muteLocked) {
        this.data = data;
        this.roomInfo = roomInfo;
        this.muted = muted;
        this.muteLocked = muteLocked;
    }

    public long getUid() {
        return data.getUid();
    }

    public String getNickname() {
        return data.getNick();
    }

    public long getRightMask() {
        return data.getRightMask();
    }

    public void setRightMask(long mask) {
        data.setRightMask(mask);
    }

    /** The room's host and super admins can't be banned, kicked or stopped by others. */
    public boolean isProtected() {
        long mask = getRightMask();
        return RoomRightUtil.isHost(mask) || (mask & emRightMask._RIGHT_MASK_KTV_SUPER_ADMIN) != 0;
    }

    /** A visitor's card offers no operations on them. */
    public boolean isOperationForbidden() {
        return RoomRightUtil.isNotOperable(getRightMask());
    }

    public boolean isSpeakAllowed() {
        return RoomRightUtil.canSpeak(getRightMask());
    }

    public boolean isKickedOut() {
        return RoomRightUtil.isInBlacklist(getRightMask());
    }

    /** Whether the user owns the room the card is open in. */
    public boolean isOwner() {
        return roomInfo != null && roomInfo.stOwnerInfo != null && roomInfo.stOwnerInfo.uid == getUid();
    }

    public boolean isMuted() {
        return muted;
    }

    public void setMuted(boolean muted) {
        this.muted = muted;
    }

    /** A disabled seat's mic can't be muted or unmuted from the card. */
    public boolean isMuteLocked() {
        return muteLocked;
    }
}
