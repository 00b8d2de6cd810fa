/*
 * Pairs a gift with a start and an end number and encodes them under JCE tags 0 to 2. The gift is
 * optional on the wire, and the two numbers are always written.
 */
package garbevio;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class RankGift extends JceStruct {
    /**
     * Type template passed to the struct read for tag 0; it is static, so it is shared by every
     * instance.
     */
    public static GiftItem cache_stGift = new GiftItem();
    private static final long serialVersionUID = 0;
    public GiftItem stGift;
    public long uTopEnd;
    public long uTopStart;

    public RankGift() {
        this.stGift = null;
        this.uTopStart = 0;
        this.uTopEnd = 0;
    }

    public RankGift(GiftItem giftItem) {
        this.uTopStart = 0;
        this.uTopEnd = 0;
        this.stGift = giftItem;
    }

    public RankGift(GiftItem giftItem, long uTopStart) {
        this.uTopEnd = 0;
        this.stGift = giftItem;
        this.uTopStart = uTopStart;
    }

    public RankGift(GiftItem giftItem, long uTopStart, long uTopEnd) {
        this.stGift = giftItem;
        this.uTopStart = uTopStart;
        this.uTopEnd = uTopEnd;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // All three reads are optional. The numeric ones fall back to the values already held, so
        // reading into a default object leaves missing bounds at 0.
        this.stGift = (GiftItem) jceInputStream.read(cache_stGift, 0, false);
        this.uTopStart = jceInputStream.read(this.uTopStart, 1, false);
        this.uTopEnd = jceInputStream.read(this.uTopEnd, 2, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        GiftItem giftItem = this.stGift;
        if (giftItem != null) {
            jceOutputStream.write(giftItem, 0);
        }
        jceOutputStream.write(this.uTopStart, 1);
        jceOutputStream.write(this.uTopEnd, 2);
    }
}
