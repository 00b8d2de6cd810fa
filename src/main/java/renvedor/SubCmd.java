/*
 * Holds a single int sub-command constant, 16, with no instance state.
 */
package renvedor;

import java.io.Serializable;

public class SubCmd implements Serializable {
    private static final long serialVersionUID = 0;
    public static final int _SUB_CMD_SHOP_PUSH = 16;	// /商业化推送
}
