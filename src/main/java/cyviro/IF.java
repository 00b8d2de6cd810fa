/*
 * Defines integer interface codes for the group tables as public static final constants. The class
 * has no instance state, so callers use it only by reading these constants.
 */
package cyviro;

import java.io.Serializable;

public class IF implements Serializable {
    public static final int _E_IF_BANK_GROUP_DB_CREATE_GROUP_WATER_TABLE = 180005478;
    /**
     * The select, update and insert codes run consecutively from 298000616 to 298000621, while the
     * create code and the combined insert code sit outside that run.
     */
    public static final int _E_IF_BANK_GROUP_DB_SELECT_GROUP_WATER_TABLE = 298000616;
    public static final int _E_IF_BANK_GROUP_DB_UPDATE_GROUP_WATER_TABLE = 298000617;
    public static final int _E_IF_BANK_GROUP_DB_INSERT_GROUP_WATER_TABLE = 298000618;
    public static final int _E_IF_BANK_GROUP_DB_SELECT_GROUP_INFO_TABLE = 298000619;
    public static final int _E_IF_BANK_GROUP_DB_UPDATE_GROUP_INFO_TABLE = 298000620;
    public static final int _E_IF_BANK_GROUP_DB_INSERT_GROUP_INFO_TABLE = 298000621;
    public static final int _E_IF_BANK_GROUP_DB_INSERT_INSERT_GROUP_WATER_AND_INFO_TABLE = 298000624;
    private static final long serialVersionUID = 0;
}
