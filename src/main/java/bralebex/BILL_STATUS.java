/*
 * Integer bill status codes kept as int constants: 0 for unknown, 1 for initial and 2 for success.
 */
package bralebex;

import java.io.Serializable;

public class BILL_STATUS implements Serializable {
    private static final long serialVersionUID = 0L;
    public static final int _E_BILL_STATUS_INITIAL = 1;
    public static final int _E_BILL_STATUS_SUCCESS = 2;
    public static final int _E_BILL_STATUS_UNKOWN = 0;
}
