/*
 * Integer recharge-type codes kept as int constants: 0 for unknown, then 1 for first charge, 2 for
 * renew and 3 for reopen.
 */
package bralebex;

import java.io.Serializable;

public class RECHARGE_TYPE implements Serializable {
    private static final long serialVersionUID = 0L;
    public static final int _E_RECHARGE_TYPE_FIRST_CHARGE = 1;
    public static final int _E_RECHARGE_TYPE_RENEW = 2;
    public static final int _E_RECHARGE_TYPE_REOPEN = 3;
    public static final int _E_RECHARGE_TYPE_UNKOWN = 0;
}
