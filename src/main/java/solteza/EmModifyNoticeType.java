/*
 * Int codes for the change made to a guild notice: 1 add, 2 delete, 3 edit or pin to top.
 */
package solteza;

import java.io.Serializable;

/**
 * 修改notice类型
 */
public final class EmModifyNoticeType implements Serializable
{
    public static final int _ENUM_MODIFY_GUILD_NOTICE_ADD = 1;// 家族公告新增
    public static final int _ENUM_MODIFY_GUILD_NOTICE_DELETE = 2;// 家族公告删除
    public static final int _ENUM_MODIFY_GUILD_NOTICE_EDIT = 3;// 家族公告修改、置顶
}
