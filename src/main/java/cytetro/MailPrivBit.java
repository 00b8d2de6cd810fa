/*
 * Declares thirteen int constants with distinct consecutive values 0 through 12, all with the
 * _MAIL_PRIV_ prefix; the class has no other fields besides serialVersionUID.
 */
package cytetro;

import java.io.Serializable;

public class MailPrivBit implements Serializable {
    private static final long serialVersionUID = 0L;

    /**
     * Values rise by one in declaration order, so a constant added at the end as 13 leaves all
     * existing values unchanged.
     */
    public static final int _MAIL_PRIV_IS_FRIEND = 0;

    public static final int _MAIL_PRIV_HAS_FOLLOWED = 1;

    public static final int _MAIL_PRIV_BLACK = 2;

    public static final int _MAIL_PRIV_BLACKED = 3;

    public static final int _MAIL_PRIV_DISABLE_REPLY = 4;

    public static final int _MAIL_PRIV_DISABLE_DEL_SS = 5;

    public static final int _MAIL_PRIV_DISABLE_DEL_DETAIL = 6;

    public static final int _MAIL_PRIV_DISABLE_REPORT = 7;

    public static final int _MAIL_PRIV_DISABLE_BLACK = 8;

    public static final int _MAIL_PRIV_DISABLE_JUMP_PAGE = 9;

    public static final int _MAIL_PRIV_IS_SPECIAL_FOLLOW = 10;

    public static final int _MAIL_PRIV_IS_CLOSE_CONCERN = 11;

    public static final int _MAIL_PRIV_IS_STRANGER = 12;

}
