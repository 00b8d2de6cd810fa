/*
 * Lists the VelteVik error codes, with zero for success and negative values for failures. Init
 * errors sit at -5001, the CMEM init, set, get and delete errors at -6001 to -6004, and the
 * command, decode and encode errors at -10011 to -10013.
 */
package VelteVik;

import java.io.Serializable;

public class emErrorCode 
	implements Serializable
{
	  // 错误码
    public static final int _ERR_SUCCESS = 0;
    public static final int _ERR_INIT = -5001;
    public static final int _ERR_INIT_CMEM = -6001;
    public static final int _ERR_SET_CMEM = -6002;
    public static final int _ERR_GET_CMEM = -6003;
    public static final int _ERR_DEL_CMEM = -6004;
    public static final int _ERR_UNKNOW_CMD = -10011;
    public static final int _ERR_DECODE = -10012;
    public static final int _ERR_ENCODE = -10013;
	private static final long serialVersionUID = 0L;
}
