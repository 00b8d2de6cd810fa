/*
 * Lists integer codes from 0x00 to 0x0f that name the kinds of key an audit request can carry,
 * such as ids, address, device, text fields and user attributes. The class has no methods or
 * instance fields and only holds constants.
 */
package TalneLix;

import java.io.Serializable;

/**
 * 审核请求中的key
 */
public class EM_SAFETY_KEY implements Serializable
{

    private static final long serialVersionUID = 0L;

    //空key
    public static final int _SAFETY_KEY_NONE    = 0x00;   // 无key

    /**
     * The values run without gaps from 0x00 to 0x0f, and each one is distinct.
     */
    public static final int _SAFETY_KEY_POST_ID       = 0x01;

    public static final int _SAFETY_KEY_HOST_ID       = 0x02;

    public static final int _SAFETY_KEY_ROOT_ID       = 0x03;

    public static final int _SAFETY_KEY_MSG_ID        = 0x04;   	// msgid

    public static final int _SAFETY_KEY_IP            = 0x05;   	// ip地址

    public static final int _SAFETY_KEY_IMEI          = 0x06;   	// imei地址

    public static final int _SAFETY_KEY_QUA           = 0x07;   	// qua

    public static final int _SAFETY_KEY_CONTENT       = 0x08;   	// 内容

    public static final int _SAFETY_KEY_TITLE         = 0x09;   	// 标题

    public static final int _SAFETY_KEY_NICK         = 0x0a;   	// 用户昵称

    public static final int _SAFETY_KEY_USER_TYPE    = 0x0b;   	// 用户类型

    public static final int _SAFETY_KEY_COMMENT      = 0x0c;   	// 评论

    public static final int _SAFETY_KEY_USER_LEVEL   = 0x0d;       // 用户等级

    public static final int _SAFETY_KEY_REGISTER_TIME = 0x0e;      // 注册时间

    public static final int _SAFETY_KEY_FRIEND_NUM   = 0x0f;       // 好友数

}
