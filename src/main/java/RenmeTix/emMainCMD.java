/*
 * Holds a single main command code, 147, as a static int constant.
 */
package RenmeTix;

import java.io.Serializable;

public 
class emMainCMD implements Serializable {

    



	final static private  long serialVersionUID = 0L;
	public final static int _KG_CMD_CHARM  =  147;

}
