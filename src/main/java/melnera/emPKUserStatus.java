/*
 * Codes 0 to 4 for where a user stands on a PK invite: no answer, accepted, rejected, in the PK,
 * or quit midway.
 */
package melnera;

import java.io.Serializable;

public final class emPKUserStatus implements Serializable
{
    /*未应答*/
    public static final int _EM_PK_USER_STATUS_NO_ANSWER = 0;
    /*接受邀约*/
    public static final int _EM_PK_USER_STATUS_ACCEPT_PK = 1;
    /*拒绝邀约*/
    public static final int _EM_PK_USER_STATUS_REJECT_PK = 2;
    /*开启PK状态*/
    public static final int _EM_PK_USER_STATUS_IN_PKING = 3;
    /*中途退出*/
    public static final int _EM_PK_USER_STATUS_STOP_PK = 4;
}
