/*
 * Defines the integer ticket-type codes used in login-state checks, one per login channel, as
 * public constants. The values run without gaps from 7 to 19, so the lowest code is 7.
 * Session.uiTicketType is documented as taking these codes and stores them as a long.
 */
package torvavio;

import java.io.Serializable;

/**
 * 登录态校验的票据类型
 */
public class TICKET_TYPE implements Serializable {

    /**
     * Fixed at 0; only static constants live here, so an instance carries no data when serialized.
     */
    private static final long serialVersionUID = 0L;
    /**
     * 手机登录
     */
    public static final int _eTicketTypePhone = 7;
    /**
     * 苹果登录
     */
    public static final int _eTicketTypeApple = 8;
    /**
     * web登录
     */
    public static final int _eTicketTypeWeb = 9;
    /**
     * openQQ登录
     */
    public static final int _eTicketTypeOpenQQ = 10;
    /**
     * 微信登录
     */
    public static final int _eTicketTypeWeixin = 11;
    /**
     * Facebook登录
     */
    public static final int _eTicketTypeFacebook = 12;
    /**
     * Twitter登录
     */
    public static final int _eTicketTypeTwitter = 13;
    /**
     * Gmail登录
     */
    public static final int _eTicketTypeGmail = 14;
    /**
     * 小程序登录
     */
    public static final int _eTicketTypeXiaochengxu = 15;
    /**
     * firebase登录
     */
    public static final int _eTicketTypeFirebase = 16;
    /**
     * joox登录
     */
    public static final int _eTicketTypeJoox = 17;
    /**
     * line登录
     */
    public static final int _eTicketTypeLine = 18;
    /**
     * tiktok登录
     */
    public static final int _eTicketTypeTiktok = 19;
}
