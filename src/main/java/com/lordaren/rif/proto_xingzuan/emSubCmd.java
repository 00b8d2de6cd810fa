/*
 * Fourteen int sub-command codes that fill the range 11 to 24 with no gaps, declared in name order
 * rather than numeric order.
 */
package com.lordaren.rif.proto_xingzuan;

import java.io.Serializable;

public final class emSubCmd implements Serializable {
    public static final int _ENUM_CMD_CONSUM = 11;
    public static final int _ENUM_CMD_NOTIFY = 13;
    /**
     * The three over-sea codes, 22 to 24, share the rest of their names with the consume, present
     * and backpack-query codes 11, 17 and 21.
     */
    public static final int _ENUM_CMD_OVER_SEA_CONSUM = 22;
    public static final int _ENUM_CMD_OVER_SEA_PRESENT = 23;
    public static final int _ENUM_CMD_OVER_SEA_QUERY_BACKPACK = 24;
    public static final int _ENUM_CMD_PRESENT = 17;
    public static final int _ENUM_CMD_QUERY = 12;
    public static final int _ENUM_CMD_QUERY_BACKPACK = 21;
    public static final int _ENUM_CMD_QUERY_BALANCE = 20;
    public static final int _ENUM_CMD_QUERY_HONGBAO_ACCOUNT = 19;
    public static final int _ENUM_CMD_QUERY_MONEY = 15;
    public static final int _ENUM_CMD_QUERY_TRANSFER_TOKEN = 18;
    public static final int _ENUM_CMD_TRANSFER = 14;
    public static final int _ENUM_CMD_WITHDRAW_MONEY = 16;
}
