/*
 * Integer codes for sub-commands on user information, such as creating, reading, changing or
 * deleting user info, nicknames and phone numbers. The class has no methods and only groups
 * constants.
 */
package TORVAVEX;

import java.io.Serializable;

public class SUB_CMD implements Serializable {
    /**
     * The thirteen codes use each value from 0 to 12 exactly once. They are declared in name
     * order, not numeric order, so check the full set before adding a code.
     */
    public static final int _E_SUB_CMD_CREATE_USER_INFO = 0;
    public static final int _E_SUB_CMD_DEL_USER_INFO = 3;
    public static final int _E_SUB_CMD_GALLERY_UPLOAD = 12;
    public static final int _E_SUB_CMD_GETPROFILE_FOR_WEBAPP = 5;
    public static final int _E_SUB_CMD_GET_GREEN_VIP = 9;
    public static final int _E_SUB_CMD_GET_NICK = 4;
    public static final int _E_SUB_CMD_GET_PHONENUMBER = 6;
    public static final int _E_SUB_CMD_GET_USER_FIELD_STATUS = 11;
    public static final int _E_SUB_CMD_GET_USER_INFO = 1;
    public static final int _E_SUB_CMD_MODIFY_AUTH_MSG = 10;
    public static final int _E_SUB_CMD_MODIFY_USER_INFO = 2;
    public static final int _E_SUB_CMD_SET_PHONENUMBER = 7;
    public static final int _E_SUB_CMD_UPDATE_MARK_NAME = 8;
    private static final long serialVersionUID = 0;
}
