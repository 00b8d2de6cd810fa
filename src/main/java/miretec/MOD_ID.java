/*
 * Integer module identifiers for the bill database, the bill list database and the bank database.
 */
package miretec;

import java.io.Serializable;

public class MOD_ID implements Serializable
{

    
    public static final int _E_MOD_ID_BANK_BILL_DB  = 298006964;
            // bill-db
    public static final int _E_MOD_ID_BANK_BILL_LIST_DB  = 298008005;
            // bill-list-db
    public static final int _E_MOD_ID_BANK_DB  = 230500117;
            // bank db

    private static final long serialVersionUID = 0L;

}
