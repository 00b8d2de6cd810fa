/*
 * Integer operation-type codes kept as int constants: 0 for unknown, 1 for ADD_AGING and 2 for
 * SUB_AGING.
 */
package bralebex;

import java.io.Serializable;

public class OPERATION_TYPE implements Serializable {
    private static final long serialVersionUID = 0L;
    public static final int _E_OPERATION_TYPE_ADD_AGING = 1;
    public static final int _E_OPERATION_TYPE_SUB_AGING = 2;
    public static final int _E_OPERATION_TYPE_UNKOWN = 0;
}
