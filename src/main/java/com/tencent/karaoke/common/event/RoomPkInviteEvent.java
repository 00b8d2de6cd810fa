/*
 * Carries the parameters of an invitation: the invited user id, cover URL, online count, type and
 * source, all set through the constructors. Connection and PK identifiers and timing fields are
 * filled in afterwards by direct assignment or by setters. toString gives a readable dump, and it
 * may be replaced by a SwordProxy result when its switch bit is set.
 */
package com.tencent.karaoke.common.event;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

public class RoomPkInviteEvent {
    public int instanceId;
    public long beInvitedUid;
    public int type;
    public int source;
    public String beInviteCoverUrl;

    /**
     * 房间里在线用户的数量
     */
    public long beInviteRoomOnlineCount;

    /**
     * The parameters put type before beInvitedUid, unlike the field order, so positional callers
     * must follow this signature rather than the field list.
     */
    public RoomPkInviteEvent(int instanceId, int type, long beInvitedUid, String beInviteCoverUrl,
                             long beInviteRoomOnlineCount, int source) {
        this.instanceId = instanceId;
        this.beInvitedUid = beInvitedUid;
        this.type = type;
        this.beInviteCoverUrl = beInviteCoverUrl;
        this.beInviteRoomOnlineCount = beInviteRoomOnlineCount;
        this.source = source;
    }

    /**
     * This shorter form leaves beInviteRoomOnlineCount and source at 0.
     */
    public RoomPkInviteEvent(int instanceId, int type, long beInvitedUid, String beInviteCoverUrl) {
        this(instanceId, type, beInvitedUid, beInviteCoverUrl, 0, 0);
    }

    /**
     * Neither constructor sets these fields or inviteAgain, so they start at 0, null or false
     * until they are assigned.
     */
    public long uDuration;
    public String strConnId;
    public String strPKId;
    public long uBeginTime;
    public long uPassDuration;

    public String getStrConnId() {
        return strConnId;
    }
    public String getStrPKId() {
        return strPKId;
    }
    public void setStrConnId(String connId) {
        this.strConnId = connId;
    }
    public void setStrPKId(String strPKId) {
        this.strPKId = strPKId;
    }

    public boolean inviteAgain;

    @Override
    public String toString() {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[112] >> 2 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 53699);
            if (result.isSupported) {
                return (String) result.result;
            }
        }
        // The output leaves out source, beInviteRoomOnlineCount and inviteAgain, and it labels
        // beInviteCoverUrl as beInviteUrl.
        return "RoomPkInviteEvent{" +
                "instanceId=" + instanceId +
                ", beInvitedUid=" + beInvitedUid +
                ", type=" + type +
                ", uDuration=" + uDuration +
                ", uPassDuration=" + uPassDuration +
                ", uBeginTime=" + uBeginTime +
                ", strConnId='" + strConnId + '\'' +
                ", strPKId='" + strPKId + '\'' +
                ", beInviteUrl='" + beInviteCoverUrl + '\'' +
                '}';
    }
}
