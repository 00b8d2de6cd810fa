/*
 * Sub-command codes kept as public int constants and not listed in numeric order: the block runs
 * 1, 2, 3, 7, 8, 11, 30 to 34, 20, 70, 71, 50 and 51. The values skip numbers, so a new code must
 * be checked against every existing one to avoid a collision.
 */
package TALRAVIK;

import java.io.Serializable;

public class emSubCMD implements Serializable
{
    private static final long serialVersionUID = 0L;
    
    public static final int _SUBCMD_Get_HomePage = 1;
    public static final int _SUBCMD_SignUp = 2;
    public static final int _SUBCMD_Get_CampusInfo = 3;
    public static final int _SUBCMD_Increases_Renew = 7;
    public static final int _SUBCMD_Total_Renew = 8;
    public static final int _SUBCMD_Get_RecPlayer = 11;
    public static final int _SUBCMD_GetRank_Month_Area = 30;
    public static final int _SUBCMD_GetRank_Month_All = 31;
    public static final int _SUBCMD_GetRank_Star = 32;
    public static final int _SUBCMD_GetRank_Campus = 33;
    public static final int _SUBCMD_GetRank_Campus_Player = 34;
    public static final int _SUBCMD_Get_PlayerProfile = 20;
    public static final int _SUBCMD_USER_FOLLOW = 70;
    public static final int _SUBCMD_CHECK_USER_FOLLOW = 71;
    public static final int _SUBCMD_Get_Ticket = 50;
    public static final int _SUBCMD_Set_Ticket = 51;
}
