package com.ralroza.common.party.bean;

/**
 * One room PK invitation this room received: the inviting room or anchor, as the live and party
 * PK entry controllers fill it from their be-invited list replies and the invite list shows it.
 */
public class RoomPkBeInvitedInfo {
    public String strPKId;
    public long uUid;
    /** The inviting room's name, or the inviting anchor's nick. */
    public String strTitleName;
    public String strFaceUrl;
    /** The inviting room's level; empty for an anchor, who shows uMainLevel instead. */
    public String strRoomLevel;
    /** The inviting anchor's level; negative when there is none. */
    public int uMainLevel = -1;
    public long uOnlineNUm;
    public long uTime;
}
