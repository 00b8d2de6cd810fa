/*
 * Request body for the sendGift bridge action, filled by Gson from the page's JSON, with public
 * fields matched to JSON keys by name.
 */
package com.lordaren.lib_webbridge.api.tme.common;

import com.lordaren.lib_webbridge.core.BridgeBaseReq;

public class SendGiftReq extends BridgeBaseReq {
    /**
     * Gson builds this class through its no-argument constructor. Numeric fields with an
     * initializer therefore stay 0 when their key is absent, while the String fields stay null.
     */
    public Long type = (long) 0;    
    public Long giftId = (long) 0;
    public Long price = (long) 0;
    public String giftName;
    public Long count = (long) 0;
    public String roomId;
    public Long toUid = (long) 0;
    public String toUserNick;
    public String receiverColor;
    public String anchorId;
    public String giftLogo;
    public String ugcId;
    public String ugcMask;
    public String ugcMaskExt;
    public String ugcBest30;
    public String payalbum;
    public String passback;
    public String activityId;
    public Long flashType = (long) 0;    
    public Long resourceId = (long) 0;    
    public String kbActSource;
    public String kbTopSource;
    public Long jceRoomType = (long) 0;    
    public String showId;
    /**
     * Unlike the other Long fields, sendFrom has no initializer and is null when the JSON omits
     * it.
     */
    public Long sendFrom;
    public String sAuthGroup;
    public Long merge = (long) 0;    
    public Long isReward = (long) 0;    
    public String songId;
    public String score;
    public String songName;
    public Long prizeNum = (long) 0;    
    public Long partyId = (long) 0;    
    public Long anonymousState = (long) 0;    
    public Long isFree = (long) 0;    
    public Long receiverRole = (long) 0;    
    public Long micId = (long) 0;    
}
