/*
 * A plain holder grouping a gift with its sender and receiver. The constructor stores the
 * references as given, with no checks.
 */
package gift.animate;

import BRIVERO.UserInfo;

import com.tencent.karaoke.common.live.GiftInfo;

public class GiftUserData {
    public GiftInfo giftInfo;
    public UserInfo senderInfo;
    public UserInfo receiverInfo;

    public GiftUserData(GiftInfo g, UserInfo sender, UserInfo receiver) {
        this.giftInfo = g;
        this.senderInfo = sender;
        this.receiverInfo = receiver;
    }
}
