/*
 * Holds a single integer module code as a compile-time constant.
 */
package cyviro;

import java.io.Serializable;

public class MOD_ID implements Serializable {
    public static final int _E_MOD_ID_BANK_GROUP_DB = 298000615;
    private static final long serialVersionUID = 0;
}
