/*
 * Pairs a main command value of 153 with the sub-command value 1 as public int constants.
 */
package fenlevio;

import java.io.Serializable;

public class CMD_ID_MAKER_SVR implements Serializable {
    private static final long serialVersionUID = 0L;
    
    // 主命令字：0x99 = 153
    public static final int _MAIN_CMD_ID_MAKER_SVR = 153;
    
    // 子命令：申请ID
    public static final int _CMD_ID_MAKER_SVR_ALLOC_ID = 1;
}
