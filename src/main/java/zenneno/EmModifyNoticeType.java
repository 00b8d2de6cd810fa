/*
 * Defines three integer codes, 1 to 3, naming add, delete and edit operations on guild notices.
 */
package zenneno;

import java.io.Serializable;

public final class EmModifyNoticeType
implements Serializable {
    public static final int _ENUM_MODIFY_GUILD_NOTICE_ADD = 1;
    public static final int _ENUM_MODIFY_GUILD_NOTICE_DELETE = 2;
    public static final int _ENUM_MODIFY_GUILD_NOTICE_EDIT = 3;
}
