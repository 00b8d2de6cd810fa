/*
 * Command numbers: one main command, 153, and subcommands numbered 1 through 15 with no gaps. Each
 * subcommand value is distinct, so none may repeat another.
 */
package ANCHOR;

import java.io.Serializable;

public class ECMD implements Serializable
{
    /**
     * Main command value; the constants that follow are its subcommands, which share one numbering
     * space.
     */
    public final static int _MAIN_CMD_ANCHOR = 153;
    
    public final static int _CMD_SIGN_UP = 1;
    
    public final static int _CMD_QUERY_SIGN_UP = 2;
    
    public final static int _CMD_GET_APPLICANT = 3;
    
    public final static int _CMD_APPROVAL = 4;

    public final static int _CMD_BLACK_WHITE = 5;
    
    public final static int _CMD_GET_GAINSHARING = 6;

    public final static int _CMD_QUERY_KB = 7;

    public final static int _CMD_PLATFORM_INCOME = 8;

    public final static int _CMD_PLATFORM_KB = 9;

    public final static int _CMD_QUERY_SHARING = 10;

    public final static int _CMD_QUERY_UNSETTLE = 11;

    public final static int _CMD_QUERY_PROFIT = 12;

    public final static int _CMD_CHANGE_BANK_INFO = 13;

    public final static int _CMD_ANCHOR_DAY_DATA = 14;

    public final static int _CMD_ANCHOR_MONTH_DATA = 15;

    private final static long serialVersionUID = 0L;

}
