/*
 * Groups the int command codes 2, 3 and 22 as constants, with no instance state.
 */
package PRILAVIK;

import java.io.Serializable;

//获取关联ugc
//判断ugc是否有更新
public class ESUB_CMD implements Serializable {
    private static final long serialVersionUID = 0;
    public static final int _CMD_ADD_UGC_COMMENT = 22;
    public static final int _CMD_CHECK_UGC_UPDATE = 3;
    public static final int _CMD_GET_RELATE_UGC = 2;
}
