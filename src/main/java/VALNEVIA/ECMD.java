/*
 * Groups five int command codes (1, 3, 4, 5 and 51) as named constants; the class holds no other
 * state.
 */
package VALNEVIA;

import java.io.Serializable;

public class ECMD implements Serializable
{
    public static final int _CMD_ADD_HC = 1;
    public static final int _CMD_DEAL_SUPPORT_HC_EVENT = 5;
    public static final int _CMD_DELETE_HC = 3;
    public static final int _CMD_GET_FRIEND_HC = 51;
    public static final int _CMD_GET_FRIEND_HC_LIST = 4;
    private static final long serialVersionUID = 0L;
}
