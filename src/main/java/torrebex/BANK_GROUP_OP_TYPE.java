/*
 * Lists the operation type codes for query, add and consume as integer constants spaced ten apart.
 */
package torrebex;

import java.io.Serializable;

public class BANK_GROUP_OP_TYPE implements Serializable {
    public static final int _E_BANK_GROUP_OP_TYPE_QUERY = 100;
    public static final int _E_BANK_GROUP_OP_TYPE_ADD = 110;
    public static final int _E_BANK_GROUP_OP_TYPE_CONSUME = 120;
    private static final long serialVersionUID = 0;
}
