/*
 * Gives each red dot on a separate home-page screen a distinct power of two as its code, so
 * several codes can be OR-ed into one mask. For example, _PK | _DUET gives 0x0C, which is 12, and
 * each flag can be tested with a bitwise AND.
 */
package draravan;

import java.io.Serializable;

/**
 * 首页的非 js 推送的单独页面的红点类型的枚举
 */
public class ExtraRedDotsType implements Serializable {
    private static final long serialVersionUID = 0;

    /**
     * 第三方支付-渠道鉴权
     */
    public static final int _THIRD_PARTY_PAYMENT_CHANNEL         = 0x00000001;
    /**
     * 礼物炸弹
     */
    public static final int _GIFT_BOMBING         = 0x00000002;

    //PK
    public static final int _PK             = 0x00000004;
    //合唱
    public static final int _DUET           = 0x00000008;

    /**
     * 首页底部三个状态红点掩码
     */
    public static final int _BOTTOM                = 0x00000010;

    /**
     * 微信钱包
     */
    public static final int _COIN_ACCOUNT          = 0x00000020;

    /**
     * 个人中心-组队
     */
    public static final int _PERSONAL_GROUP          = 0x00000040;
}
