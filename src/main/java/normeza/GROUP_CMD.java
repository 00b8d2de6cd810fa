/*
 * Groups int command codes: main-command values 153, 154 and 513, a main sub-command value of 33,
 * and server sub-commands numbered 1 through 10 with each number used once. The class declares
 * only constants, so an instance carries no data of its own when serialized.
 */
package normeza;

import java.io.Serializable;

public class GROUP_CMD implements Serializable {


    private static final long serialVersionUID = 0L;
    /**
     * The constants are declared out of numeric order; get-group-info is 1 and member-login-notify
     * is 10.
     */
    public static final int _CMD_GROUP_SVR_BATCH_GET_GROUP_INFO = 7;
    public static final int _CMD_GROUP_SVR_BATCH_USER_GROUP_INFO = 8;
    public static final int _CMD_GROUP_SVR_GET_GROUP_INFO = 1;
    public static final int _CMD_GROUP_SVR_GROUP_ADMIN = 2;
    public static final int _CMD_GROUP_SVR_MEMBER_ADMIN = 3;
    public static final int _CMD_GROUP_SVR_MEMBER_APPLY = 4;
    public static final int _CMD_GROUP_SVR_MEMBER_INFO = 6;
    public static final int _CMD_GROUP_SVR_MEMBER_LEVEL_NOTIFY = 9;
    public static final int _CMD_GROUP_SVR_MEMBER_LIST = 5;
    public static final int _CMD_GROUP_SVR_MEMBER_LOGIN_NOTIFY = 10;
    public static final int _MAIN_CMD_GROUP = 153;
    public static final int _MAIN_CMD_GROUP_NOTIFY = 513;
    public static final int _MAIN_CMD_GROUP_SCORE = 154;
    public static final int _MAIN_SUB_CMD_GROUP_NOTIFY = 33;
}
