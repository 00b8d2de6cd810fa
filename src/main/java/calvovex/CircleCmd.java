/*
 * Defines integer command codes: one main command of 153 and six sub-command codes numbered 1
 * through 6. The sub-commands are named for rule checks and for whitelist lookups, additions and
 * deletions.
 */
package calvovex;

import java.io.Serializable;

public class CircleCmd implements Serializable
{
    private static final long serialVersionUID = 0L;
    public static final int _SUB_CMD_RULE_CHECK = 1;
    public static final int _SUB_CMD_GET_HIT_RULE_ID_BY_UID = 2;
    public static final int _SUB_CMD_GET_WHITELIST = 3;
    public static final int _SUB_CMD_ADD_TO_GLOBAL_WHITELIST = 4;
    public static final int _SUB_CMD_ADD_TO_WHITELIST_OF_UID = 5;
    public static final int _SUB_CMD_DEL_FROM_WHITELIST = 6;
    public static final int _MAIN_CMD_CIRCLE_SVR = 153;
}
