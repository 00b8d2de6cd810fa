/*
 * Main command codes 1 to 4; each group's emSubCmd codes sit in the tens of that code.
 */
package belvono;

import java.io.Serializable;

public class emMainCmd implements Serializable {
    public static final int _MAIN_CMD_PERI_GOODS_MGR = 4;
    public static final int _MAIN_CMD_PERI_ORDER_MGR = 2;
    public static final int _MAIN_CMD_PERI_ORDER_RECV = 1;
    public static final int _MAIN_CMD_PERI_USER_INFO = 3;
    private static final long serialVersionUID = 0;
}
