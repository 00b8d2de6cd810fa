/*
 * Three int constants, 0, 1 and 2. GET_ALL_REQ stores _get_type as a long, so these values widen
 * to long when assigned there.
 */
package PELVOVAN;

import java.io.Serializable;

public class ENUM_GET_TYPE implements Serializable{

	     
	    //GET_ALL接口的_get_type取值类型
	    public static final int _ENUM_GET_ALL_TYPE                = 0;
	    public static final int _ENUM_GET_ITEM_TYPE               = 1;
	    public static final int _ENUM_GET_TLV_TYPE                = 2;
	    
	    private static final long serialVersionUID = 0L;

}
