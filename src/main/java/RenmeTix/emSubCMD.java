/*
 * Four distinct sub-command codes, 1 through 4 with no gaps, held as static int constants.
 */
package RenmeTix;

import java.io.Serializable;

public 
class emSubCMD implements Serializable {

    



	final static private  long serialVersionUID = 0L;
	public final static int _SUBCMD_CHARM  =  1;
	public final static int _SUBCMD_WEALTH  =  2;
	public final static int _SUBCMD_CHARM_LIST  =  3;
	public final static int _SUBCMD_WEALTH_LIST  =  4;

}
