/*
 * Two status codes, 0 and 1, kept as static constants on a class that holds no instance state.
 */
package EVSATO;

import java.io.Serializable;

public
class emStatus implements Serializable {




	final static private  long serialVersionUID = 0L;

    // 失效
	public final static int _Invalid  =  0;
    // 有效
	public final static int _Effective  =  1;


}
