/*
 * Holds two int codes, 1 and 2, for the key check and get-cache sub-commands; the class has no
 * instance state.
 */
package FENRAVEL;

import java.io.Serializable;

public class UGC_KEY_SUB_CMD implements Serializable {
    public static final int _ENUM_CMD_UGC_KEY_CHECK = 1;
    public static final int _ENUM_CMD_UGC_KEY_GET_CACHE = 2;
    private static final long serialVersionUID = 0;
}
