/*
 * Integer interface codes for bank database operations: select, update and insert on the bill data
 * table, the bill list table, and the asset income and payout tables, plus count and create on the
 * bill list table. The class holds only these constants and no logic.
 */
package miretec;

import java.io.Serializable;

public class IF implements Serializable
{

    
    /**
     * The values are not contiguous or grouped by table, so match them by exact value rather than
     * by range.
     */
    public static final int _E_IF_BANK_DB_SELECT_BILL_DATA_TABLE  = 180005519;
    public static final int _E_IF_BANK_DB_UPDATE_BILL_DATA_TABLE  = 180006413;
    public static final int _E_IF_BANK_DB_INSERT_BILL_DATA_TABLE  = 298006730;
    public static final int _E_IF_BANK_DB_SELECT_BILL_LIST_TABLE  = 180007731;
    public static final int _E_IF_BANK_DB_UPDATE_BILL_LIST_TABLE  = 180007732;
    public static final int _E_IF_BANK_DB_INSERT_BILL_LIST_TABLE  = 180007733;
    public static final int _E_IF_BANK_DB_COUNT_BILL_LIST_TABLE  = 180007734;
    public static final int _E_IF_BANK_DB_CREATE_BILL_LIST_TABLE  = 180007739;
    public static final int _E_IF_BANK_DB_SELECT_ASSET_INCOME_TABLE  = 130500356;
    public static final int _E_IF_BANK_DB_UPDATE_ASSET_INCOME_TABLE  = 130500357;
    public static final int _E_IF_BANK_DB_INSERT_ASSET_INCOME_TABLE  = 130500358;
    public static final int _E_IF_BANK_DB_SELECT_ASSET_PAYOUT_TABLE  = 130500359;
    public static final int _E_IF_BANK_DB_UPDATE_ASSET_PAYOUT_TABLE  = 130500360;
    public static final int _E_IF_BANK_DB_INSERT_ASSET_PAYOUT_TABLE  = 130500361;

    private static final long serialVersionUID = 0L;

}
