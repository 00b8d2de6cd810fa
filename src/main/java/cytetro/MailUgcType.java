/*
 * Names mail content kinds as a contiguous run of int codes 0 through 8. As compile-time constants
 * they are inlined into callers, so renumbering needs those callers rebuilt.
 */
package cytetro;

import java.io.Serializable;

public class MailUgcType implements Serializable {
    private static final long serialVersionUID = 0;
    public static final int _MAIL_TYPE_UGC = 0;
    public static final int _MAIL_TYPE_LIVE = 1;
    public static final int _MAIL_TYPE_RANK = 2;
    public static final int _MAIL_TYPE_HC_INVITE = 3;
    public static final int _MAIL_TYPE_KTV = 4;
    public static final int _MAIL_TYPE_ALBUM = 5;
    public static final int _MAIL_TYPE_ACCOMPANY = 6;
    public static final int _MAIL_TYPE_HC_ADOPT = 7;
    public static final int _MAIL_TYPE_CHAT_GIFT = 8;
}
