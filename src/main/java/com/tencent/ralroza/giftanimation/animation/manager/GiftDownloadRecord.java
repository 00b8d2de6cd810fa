/*
 * Serializable record of one gift download, holding its id, URL and date, with retryCount left at
 * 0 because the constructor does not set it.
 */
package com.tencent.ralroza.giftanimation.animation.manager;

import java.io.Serializable;

public class GiftDownloadRecord implements Serializable {

    public GiftDownloadRecord(long giftId, String giftUrl, long downloadDate) {
        this.giftId = giftId;
        this.giftUrl = giftUrl;
        this.downloadDate = downloadDate;
    }


    public long giftId;
    public String giftUrl;
    public long downloadDate;

    public long retryCount;
}
