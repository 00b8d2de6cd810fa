/*
 * Defines the integer command codes for platform management: one main command value, 153, and
 * sub-command values 0x1 to 0x6 for reading platform info and permissions and for updating or
 * deleting managers and permissions.
 */
package rallatec;

import java.io.Serializable;

public class PLAT_MANAGER_CMD implements Serializable {
    /**
     * 业务命令字
     */
    public static final int _MAIN_CMD_PLAT_MANAGER = 153;
    /**
     * 获取平台信息
     */
    public static final int _CMD_PLAT_MANAGER_SVR_GET_PLAT_INFO = 0x1;
    /**
     * 获取平台权限
     */
    public static final int _CMD_PLAT_MANAGER_SVR_GET_PLAT_PERMISSION = 0x2;
    /**
     * 更新平台管理人员
     */
    public static final int _CMD_PLAT_MANAGER_SVR_UPDATE_MANAGER = 0x3;
    /**
     * 更新平台权限
     */
    public static final int _CMD_PLAT_MANAGER_SVR_UPDATE_PERMISSION = 0x4;
    /**
     * 删除平台管理人员
     */
    public static final int _CMD_PLAT_MANAGER_SVR_DELETE_MANAGER = 0x5;
    /**
     * 删除平台权限
     */
    public static final int _CMD_PLAT_MANAGER_SVR_DELETE_PERMISSION = 0x6;
    private static final long serialVersionUID = 0L;
}
