/*
 * Defines named integer codes for share channels; the class has no instance fields or methods, so
 * only its static constants are used.
 */
package talnenia;

import java.io.Serializable;

// 分享途径
public class ShareOpenIDType implements Serializable {
    public static final int _E_TYPE_UNKNOW = 0;  // 未知类型
    public static final int _E_TYPE_QQ = 1;  // QQ类型
    public static final int _E_TYPE_WX = 2;  // 微信类型
    /**
     * The codes are not contiguous: 3 and 4 are unassigned, and _E_TYPE_MAX is exactly one above
     * _E_TYPE_MESSENGER.
     */
    public static final int _E_TYPE_FB = 5;  // Facebook类型
    public static final int _E_TYPE_TWITTER = 6;  // Twitter类型
    public static final int _E_TYPE_GMAIL = 7;  // Gmail类型
    public static final int _E_TYPE_PHONE = 8;  // 手机号类型
    public static final int _E_TYPE_APPLE = 9;  // Apple ID类型
    public static final int _E_TYPE_MESSENGER = 39320;  // Messenger类型
    public static final int _E_TYPE_MAX = 39321;  // 最大值
    private static final long serialVersionUID = 0L;
}
