/*
 * Holds one command code, 134, as a static int constant.
 */
package EVSATO;

import java.io.Serializable;

public
class emCMD implements Serializable {



	final static private  long serialVersionUID = 0L;
	public final static int _CMD_CS = 134;

}
