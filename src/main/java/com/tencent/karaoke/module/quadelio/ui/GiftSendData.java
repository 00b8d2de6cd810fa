package com.tencent.karaoke.module.quadelio.ui;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import meltezo.ShowInfo;

import ralvibex.UserInfo;

/**
 * Data for one gift send. code is derived from the sender's identity bits when setIdentity is
 * called.
 */
public class GiftSendData {
    public int count;
    public long giftId;
    public int quantity = 0;
    public boolean anonymous = false;
    public String roomId;
    public String showId;
    public int code;
    public Object extra;
    public ShowInfo showInfo;
    public String iconUrl;
    public short level;
    public String nickName;
    public String gameName;
    public long timestamp;
    public int amount;
    public UserInfo userInfo;
    public String message;
    public String avatarUrl;
    /**
     * What the combo's room orders hand on (BatterIconController): the panel the gift is sent from
     * (9, 11, 12 and 14 room, 15 KTV room) and, for a KTV room, the remaining balance, the
     * barrage text and type and the room cookie. Not copied by copy().
     */
    public int source;
    public long toUids;
    public String fromRemain;
    public short destUid;
    public String debugInfo;

    public GiftSendData(long giftId, int count) {
        this.giftId = giftId;
        this.count = count;
    }

    public GiftSendData(long giftId, int count, String gameName, long timestamp) {
        this.giftId = giftId;
        this.count = count;
        this.gameName = gameName;
        this.timestamp = timestamp;
    }

    public GiftSendData(long giftId, int count, String gameName, long timestamp, int amount) {
        this.giftId = giftId;
        this.count = count;
        this.gameName = gameName;
        this.timestamp = timestamp;
        this.amount = amount;
    }

    public GiftSendData() {

    }

    /**
     * Shallow copy: extra, showInfo and userInfo are shared with the original. quantity, anonymous
     * and amount are not assigned and start at their defaults.
     */
    public GiftSendData copy() {
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && (switches18[253] >> 7 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 42832);
            if (proxyResult.isSupported) {
                return (GiftSendData) proxyResult.result;
            }
        }
        GiftSendData data = new GiftSendData();
        data.count = count;
        data.giftId = giftId;
        data.roomId = roomId;
        data.showId = showId;
        data.code = code;
        data.extra = extra;
        data.showInfo = showInfo;
        data.iconUrl = iconUrl;
        data.level = level;
        data.nickName = nickName;
        data.gameName = gameName;
        data.timestamp = timestamp;
        data.userInfo = userInfo;
        data.message = message;
        data.avatarUrl = avatarUrl;
        return data;
    }

    // bit flags of the sender's identity decide the code
    public int resolveCode(long identity) {
        // The results are: no flags gives 140, 0x800 gives 143, bit 0 gives 141, and bit 0 with
        // 0x800 gives 144. Bit 0 with 0x400 gives 142, and all three give 145. 0x400 only counts
        // when bit 0 is set, so 0x400 alone gives 140.
        boolean isAdmin = (identity & 0x800L) > 0;
        boolean isLiveOwner = (identity & 0x400L) > 0;
        boolean isCriticism = (identity & 1L) > 0;
        if (isCriticism) {
            if (isLiveOwner) {
                if (isAdmin) {
                    return 145;
                } else {
                    return 142;
                }
            } else {
                if (isAdmin) {
                    return 144;
                } else {
                    return 141;
                }
            }
        } else {
            if (isAdmin) {
                return 143;
            } else {
                return 140;
            }
        }
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public void setShowInfo(ShowInfo showInfo) {
        this.showInfo = showInfo;
    }

    public void setIdentity(String roomId, String showId, long identity) {
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && (switches18[254] >> 5 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{roomId, showId, identity}, this, 42838).isSupported) {
            return;
        }
        this.roomId = roomId;
        this.showId = showId;
        // This overwrites any earlier setCode, so call setCode afterwards to override the derived
        // value.
        this.code = resolveCode(identity);
    }

    public void setCode(int code) {
        this.code = code;
    }

    // A work's gift (the detail page, its gift billboard and guide) under the names those pages
    // use: setUgcInfo is setIdentity (the work in roomId, its song name in showId, its type in
    // code from the mask), getUgcType resolveCode and setUgcType setCode; the mask and the song
    // mid are kept as given.
    public long ugcMask;
    public String songMid;

    public void setUgcInfo(String ugcId, String songName, long ugcMask) {
        setIdentity(ugcId, songName, ugcMask);
        this.ugcMask = ugcMask;
    }

    public int getUgcType(long ugcMask) {
        return resolveCode(ugcMask);
    }

    public void setUgcType(int ugcType) {
        setCode(ugcType);
    }

    public void setSongMid(String songMid) {
        this.songMid = songMid;
    }
}
