/*
 * Built from a GiftRecord, it copies the id and flash URL and derives urlMd5 from that URL through
 * Md5Verifier. zipMd5 and zipPath stay null until set elsewhere.
 */
package com.tencent.ralroza.giftanimation.animation.manager;

import util.crypto.Md5Verifier;

import java.io.Serializable;

import app.gift7.GiftRecord;

/**
 * 礼物资源包下载和路径
 */
public class GiftResData implements Serializable {

    public GiftResData(GiftRecord giftRecord) {
        this.giftId = giftRecord.giftId;
        this.giftUrl = giftRecord.flashUrl;
        this.urlMd5 = Md5Verifier.INSTANCE.md5HexOfString(this.giftUrl);
    }

    public long giftId;
    public String giftUrl;
    public String urlMd5;
    public String zipMd5;
    public String zipPath;
}
