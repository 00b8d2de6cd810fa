/*
 * Command numbers: one main command, 327, and three sub-commands numbered 1 to 3 for punish, sync
 * and query.
 */
package valretor;

import java.io.Serializable;

/**
 * 协议号定义
 */
public class PUNISH_CMD implements Serializable {
    private static final long serialVersionUID = 0L;
    public static final int _MAIN_CMD_PUNISH = 327; // PUNISH 服务的主cmd

    public static final int _CMD_PUNISH_SVR_PUNISH = 0x1; // 封禁、封禁取消
    public static final int _CMD_PUNISH_SVR_SYNC   = 0x2; // 同步处罚状态
    public static final int _CMD_PUNISH_SVR_QUERY  = 0x3; // punish逻辑查询
}
