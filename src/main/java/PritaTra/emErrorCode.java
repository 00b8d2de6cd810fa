/*
 * Collects int error codes as public constants; _ERR_SUCCESS is 0 and every other code is
 * negative, grouped in the -3000s, the -4000s, -5001, the -6000s and -10011 to -10013.
 */
package PritaTra;

import java.io.Serializable;

public class emErrorCode implements Serializable {

    private static final long serialVersionUID = 0;
    
    /**
     * This is the only non-negative code here, so a success test can compare with 0.
     */
    public static final int _ERR_SUCCESS = 0;
    
    public static final int _ERR_UGC_EXSIT_IN_RECUID = -4000;
    
    public static final int _ERR_UGC_EXSIT_IN_INUID = -4001;
    
    public static final int _ERR_INIT = -5001;
    
    public static final int _ERR_INIT_CMEM = -6001;
    
    public static final int _ERR_SET_CMEM = -6002;
    
    public static final int _ERR_GET_CMEM = -6003;
    
    public static final int _ERR_DEL_CMEM = -6004;
    
    public static final int _ERR_CDB_SELECT = -3000;
    
    public static final int _ERR_CDB_INSERT = -3001;
    
    public static final int _ERR_CDB_UPDATE = -3002;
    
    public static final int _ERR_CDB_DELETE = -3003;
    
    public static final int _ERR_DECODE = -10012;
    
    public static final int _ERR_ENCODE = -10013;
    
    public static final int _ERR_UNKNOW_CMD = -10011;
    
    public emErrorCode() {
    }

}
