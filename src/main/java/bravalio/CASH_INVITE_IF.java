/*
 * Integer identifiers for the cash invite operations, one per constant, kept apart from the small
 * sub-command numbers in CASH_INVITE_CMD. They are listed neither by size nor in sub-command
 * order: the first three are the largest, and COIN_TO_CASH_FLOW, 129990236, sits among 129990230
 * to 129990235. No two constants share a value.
 */
package bravalio;

import java.io.Serializable;

public class CASH_INVITE_IF implements Serializable
{
    private static final long serialVersionUID = 0L;

    public static final int _IF_CASH_INVITE_SSVR_USER_PUBLISH_REPORT = 217000128;

    public static final int _IF_CASH_INVITE_SVR_OPEN_BOX = 217000127;

    public static final int _IF_CASH_INVITE_SVR_REMIND = 217000126;

    /**
     * First of four consecutive values, 114901694 to 114901697, whose names match sub-commands 1
     * to 4 in CASH_INVITE_CMD.
     */
    public static final int _IF_CASH_INVITE_SVR_GET_HOMEPAGE = 114901694;

    public static final int _IF_CASH_INVITE_SVR_GET_INVITER_BY_CODE = 114901695;

    public static final int _IF_CASH_INVITE_SVR_ACCEPT_INVITE = 114901696;

    public static final int _IF_CASH_INVITE_SVR_GET_INVITE_RECORD = 114901697;

    public static final int _IF_CASH_INVITE_SVR_LOGIN = 115000832;

    public static final int _IF_CASH_INVITE_SVR_GET_USER_VALUE = 115203019;

    public static final int _IF_CASH_INVITE_SVR_COIN_TO_CASH = 129990230;

    /**
     * No sub-command in CASH_INVITE_CMD has this name; numerically it sits next to the
     * coin-to-cash identifiers 129990230 to 129990235.
     */
    public static final int _IF_CASH_INVITE_SVR_COIN_TO_CASH_FLOW = 129990236;

    public static final int _IF_CASH_INVITE_SVR_GET_TASK_COIN = 129990231;

    public static final int _IF_CASH_INVITE_SVR_GET_USER_TASK_INFO = 129990232;

    public static final int _IF_CASH_INVITE_SVR_GET_INVITE_USER_TASK_INFO = 129990233;

    public static final int _IF_CASH_INVITE_SVR_COIN_TO_CASH_NUM = 129990234;

    public static final int _IF_CASH_INVITE_SVR_SING_REPORT = 129990235;

    public static final int _IF_CASH_INVITE_SVR_GET_NEW_USER_AWARD_STATUS = 129990264;

    public static final int _IF_CASH_INVITE_SVR_GET_INVITE_SHARE_INFO = 129990322;

    public static final int _IF_CASH_INVITE_SVR_GET_CASH_INVITE_ACTIVITY_INFO = 130100058;

    public static final int _IF_CASH_INVITE_SVR_GET_USER_VALUE_LEVEL = 130200001;

    public static final int _IF_CASH_INVITE_SVR_GET_VALUE_LEVEL_AWARD = 130200002;

    public static final int _IF_CASH_INVITE_SVR_CASH_CHANGE = 130200026;

    public static final int _IF_CASH_INVITE_SVR_NEW_USER_AWARD = 130200027;

    public static final int _IF_CASH_INVITE_SVR_GET_ACCUMULATIVE_INVITER_TASK_CASH = 130800068;

    public static final int _IF_CASH_INVITE_SVR_GET_ACCUMULATIVE_INVITER_USER_LIST = 130800069;
}
