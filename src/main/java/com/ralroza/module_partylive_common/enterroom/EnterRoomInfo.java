package com.ralroza.module_partylive_common.enterroom;

import ralvibex.EntryEffectItem;

/**
 * Data for one user entering a room, including the fields that choose and order an entry effect.
 */
public class EnterRoomInfo {
    public String extra;

    public String name;

    public String icon;

    public long userId;

    public boolean isVip;

    public boolean isSelf;

    // 进场特效相关
    public int effectType;

    public EntryEffectItem effectItem;

    public int priority;

    public long timestamp;

    // The entering user's level, arrival kind, room rights and the text shown with the entry
    public int level;

    public boolean isAirborne;

    public boolean isNewUser;

    public long rightMask;

    public String enterText;

    public EnterRoomInfo() {
        isVip = false;
        isSelf = false;
        effectItem = null;
        priority = 0;
        timestamp = 0L;
    }
}
