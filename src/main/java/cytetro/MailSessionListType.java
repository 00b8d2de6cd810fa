/*
 * Names the session list kinds as int codes 0 through 5. As compile-time constants they are copied
 * into any code that uses them, so changing a value means rebuilding that code.
 */
package cytetro;

import java.io.Serializable;

public class MailSessionListType implements Serializable {
    private static final long serialVersionUID = 0;
    public static final int _MAIL_SESSION_LIST_TYPE_ALL = 0;
    public static final int _MAIL_SESSION_LIST_TYPE_FRIEND = 1;
    public static final int _MAIL_SESSION_LIST_TYPE_UNFOLLOW = 2;//未关注
    public static final int _MAIL_SESSION_LIST_TYPE_EXT1 = 3;
    public static final int _MAIL_SESSION_LIST_TYPE_EXT2 = 4;
    public static final int _MAIL_SESSION_LIST_TYPE_UNREAD = 5;
}
