/*
 * Lists refer codes for gifting and voucher purchases as consecutive ints from 0 through 7, not
 * bit flags, so each value stands alone. OR-ing them gives no useful result:
 * _REFER_GIFT_ANCHOR_REPLAY | _REFER_GIFT_KTV gives 3, the same value as
 * _REFER_BUY_KTV_ROOM_VOUCHER.
 */
package meltezo;

import java.io.Serializable;

public class emGiftAnchorRefer implements Serializable {

    private static final long serialVersionUID = 0;

    //直播送礼
    public static final int _REFER_GIFT_ANCHOR_SHOW = 0x00000000;

    //回放送礼
    public static final int _REFER_GIFT_ANCHOR_REPLAY = 0x00000001;

    //点唱房送礼
    public static final int _REFER_GIFT_KTV = 0x00000002;

    //购买包房券
    public static final int _REFER_BUY_KTV_ROOM_VOUCHER = 0x00000003;

    //购买连麦点歌抽抽乐礼券
    public static final int _REFER_BUY_DIAL_LOTTERY_VOUCHER = 0x00000004;

    //购买会员礼券
    public static final int _REFER_BUY_MEMBER_VOUCHER = 0x00000005;

    //购买超级赢家礼券
    public static final int _REFER_BUY_SUPER_WINNER_VOUCHER = 0x00000006;

    //聊天送礼
    public static final int _REFER_GIFT_CHAT = 0x00000007;

}
