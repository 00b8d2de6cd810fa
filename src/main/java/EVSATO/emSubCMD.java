/*
 * Sub-command codes kept as static int constants. Values are distinct but are neither declared in
 * ascending order nor contiguous: after 1, 2 and 3 comes a jump to 10 and 11, and 52 is the
 * largest. Callers must therefore compare against the named constants rather than walk a numeric
 * range.
 */
package EVSATO;

import java.io.Serializable;

public
class emSubCMD implements Serializable {



	final static private  long serialVersionUID = 0L;
	public final static int _SUBCMD_Get_HomePage  =  1;
	public final static int _SUBCMD_SignUp  =  2;
	public final static int _SUBCMD_Get_CampusInfo  =  3;
	public final static int _SUBCMD_Get_PkPlayer  =  10;
	public final static int _SUBCMD_Get_RecPlayer  =  11;
	/**
	 * Declared after 10 and 11 even though its value is smaller.
	 */
	public final static int _SUBCMD_Increases_Renew  =  7;
	public final static int _SUBCMD_Total_Renew  =  8;
	public final static int _SUBCMD_Get_PlayerProfile  =  20;
	public final static int _SUBCMD_Get_Zone  =  30;
	public final static int _SUBCMD_Get_Ticket  =  50;
	public final static int _SUBCMD_Set_Ticket  =  51;
	public final static int _SUBCMD_Get_User  =  52;

}
