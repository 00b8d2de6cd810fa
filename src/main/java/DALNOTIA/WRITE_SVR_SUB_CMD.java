/*
 * Integer codes 1 to 5 that name feed write sub-commands; the class holds nothing but static
 * constants.
 */
package DALNOTIA;

import java.io.Serializable;

public class WRITE_SVR_SUB_CMD implements Serializable
{
    private static final long serialVersionUID = 0L;

    /** 添加 */
    public static final int _ENUM_CMD_ADD_FEED = 1;

    /** 更新 */
    public static final int _ENUM_CMD_UPDATE_FEED = 2;

    /** 删除 */
    public static final int _ENUM_CMD_DELETE_FEED = 3;

    /** 删除所有动态 */
    public static final int _ENUM_CMD_DELETE_ALL_FEED = 4;

    /** 群动态置顶 */
    public static final int _ENUM_CMD_GROUP_SET_TOP = 5;
}
