/*
 * Defines two public int constants with the values 0 and 1. The class itself holds no instance
 * state.
 */
package tallemex;

import java.io.Serializable;

public class TRANSACTION_SRC_STORE_TYPE implements Serializable {
    private static final long serialVersionUID = 0;
    public static final int _E_TRANSACTION_SRC_STORE_TYPE_BANK = 0;
    public static final int _E_TRANSACTION_SRC_STORE_TYPE_XING_ZUAN = 1;
}
