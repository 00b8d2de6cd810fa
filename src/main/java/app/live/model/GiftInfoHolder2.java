/*
 * Wraps one GiftInfo in a mutable field.
 */
package app.live.model;

import com.tencent.karaoke.common.live.GiftInfo;

public class GiftInfoHolder2 {
    public GiftInfo gift;

    public GiftInfoHolder2(GiftInfo giftInfo) {
        this.gift = giftInfo;
    }
}
