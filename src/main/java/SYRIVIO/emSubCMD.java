/*
 * Sub-command codes as int constants, 0x01 to 0x04 for the first forms and 0x10 to 0x13 for the
 * matching _V2 forms, in the same order.
 */
package SYRIVIO;

import java.io.Serializable;

public class emSubCMD implements Serializable {

	private static final long serialVersionUID = 0L;

	public static final int _SUBCMD_GetTickt = 0x01;
	public static final int _SUBCMD_SetTickt = 0x02;
	public static final int _SUBCMD_Set_Backdoor = 0x03;
	public static final int _SUBCMD_GetAppointIssueTickt = 0x04;
	public static final int _SUBCMD_GetTickt_V2 = 0x10;
	public static final int _SUBCMD_SetTickt_V2 = 0x11;
	public static final int _SUBCMD_Set_Backdoor_V2 = 0x12;
	public static final int _SUBCMD_GetAppointIssueTickt_V2 = 0x13;
}
