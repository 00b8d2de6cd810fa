/*
 * Declares a main command value of 153 and three sub-command values, numbered 1 to 3, as public
 * int constants.
 */
package galrodex;

import java.io.Serializable;

public class IMAGE_CHECK_CMD implements Serializable {
    private static final long serialVersionUID = 0L;
    
    // 主命令字：0x99 = 153
    public static final int _MAIN_CMD_IMAGE_CHECK = 153;
    
    // 子命令：同步检测
    public static final int _CMD_IMAGE_CHECK_SYNC = 1;
    
    // 子命令：异步检测
    public static final int _CMD_IMAGE_CHECK_ASYNC = 2;
    
    // 子命令：纯色检测
    public static final int _CMD_IMAGE_CHECK_PURE = 3;
}
