/*
 * Operation codes for permission records: 0 queries, 1 updates and 2 deletes.
 */
package melnera;

import java.io.Serializable;

public final class emPlayPermissionOperateType implements Serializable
{
    /*查询权限管理*/
    public static final int _EM_PERMISSION_OPERATE_QUERY = 0;
    /*更新权限管理*/
    public static final int _EM_PERMISSION_OPERATE_UPSET = 0x1;
	/*删除权限管理*/
    public static final int _EM_PERMISSION_OPERATE_CANCEL = 0x2;
}
