/*
 * Command numbers for the cash invite service: one main command, 152, and sub-commands numbered 1
 * to 25 with no gaps, one per operation, such as reading the home page, accepting an invite or
 * converting coins to cash. Most sub-command names have a counterpart with the same suffix in
 * CASH_INVITE_IF, which holds the separate interface identifiers.
 */
package bravalio;

import java.io.Serializable;

public class CASH_INVITE_CMD implements Serializable
{
    private static final long serialVersionUID = 0L;
    public static final int _MAIN_CMD_CASH_INVITE_SVR = 152;

    public static final int _CMD_CASH_INVITE_SVR_GET_HOME_PAGE = 1;

    public static final int _CMD_CASH_INVITE_SVR_GET_INVITER_BY_CODE = 2;

    public static final int _CMD_CASH_INVITE_SVR_ACCEPT_INVITE = 3;

    public static final int _CMD_CASH_INVITE_SVR_GET_INVITE_RECORD = 4;

    public static final int _CMD_CASH_INVITE_SVR_LOGIN = 5;

    public static final int _CMD_CASH_INVITE_SVR_GET_USER_VALUE = 6;

    public static final int _CMD_CASH_INVITE_SVR_PUBLISH_REPORT = 7;

    public static final int _CMD_CASH_INVITE_SVR_REMIND = 8;

    public static final int _CMD_CASH_INVITE_SVR_OPEN_BOX = 9;

    public static final int _CMD_CASH_INVITE_SVR_USER_PUBLISH_REPORT = 10;

    public static final int _CMD_CASH_INVITE_SVR_COIN_TO_CASH = 11;

    public static final int _CMD_CASH_INVITE_SVR_GET_TASK_COIN = 12;

    public static final int _CMD_CASH_INVITE_SVR_GET_USER_TASK_INFO = 13;

    public static final int _CMD_CASH_INVITE_SVR_GET_INVITE_USER_TASK_INFO = 14;

    public static final int _CMD_CASH_INVITE_SVR_COIN_TO_CASH_NUM = 15;

    public static final int _CMD_CASH_INVITE_SVR_SING_REPORT = 16;

    public static final int _CMD_CASH_INVITE_SVR_GET_NEW_USER_AWARD_STATUS = 17;

    public static final int _CMD_CASH_INVITE_SVR_GET_INVITE_SHARE_INFO = 18;

    public static final int _CMD_CASH_INVITE_SVR_GET_CASH_INVITE_ACTIVITY_INFO = 19;

    public static final int _CMD_CASH_INVITE_SVR_GET_USER_VALUE_LEVEL = 20;

    public static final int _CMD_CASH_INVITE_SVR_GET_VALUE_LEVEL_AWARD = 21;

    public static final int _CMD_CASH_INVITE_SVR_CASH_CHANGE = 22;

    public static final int _CMD_CASH_INVITE_SVR_NEW_USER_AWARD = 23;

    /**
     * Sub-commands 24 and 25 match by name the last two identifiers in CASH_INVITE_IF, 130800068
     * and 130800069.
     */
    public static final int _CMD_CASH_INVITE_SVR_GET_ACCUMULATIVE_INVITER_TASK_CASH = 24;

    /**
     * Every number from 1 to 25 is taken, so a new sub-command would need 26 or higher to avoid
     * clashing.
     */
    public static final int _CMD_CASH_INVITE_SVR_GET_ACCUMULATIVE_INVITER_USER_LIST = 25;
}
