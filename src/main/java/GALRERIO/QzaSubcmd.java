/*
 * Lists subcommand numbers for the position proxy service. The three queries take 1 to 3, report
 * takes 11, delete takes 21, and the service-level command is 88.
 */
package GALRERIO;

import java.io.Serializable;

public class QzaSubcmd implements Serializable
{
    private static final long serialVersionUID = 0L;

    /**
     * 获取附近的人定位信息
     */
    public static final int _E_CMD_GEO_PROXY_SVR_GET_NEAR = 1;

    /**
     * 获取位置信息
     */
    public static final int _E_CMD_GEO_PROXY_SVR_GET_POSITION = 2;

    /**
     * 相对距离
     */
    public static final int _E_CMD_GEO_PROXY_SVR_GET_DISTANCE = 3;

    /**
     * 上报位置信息
     */
    public static final int _E_CMD_GEO_PROXY_SVR_REPORT = 11;

    /**
     * 删除位置信息
     */
    public static final int _E_CMD_GEO_PROXY_SVR_DEL = 21;

    /**
     * 定位代理服务命令字
     */
    public static final int _E_CMD_GEO_PROXY_SVR = 88;
}
