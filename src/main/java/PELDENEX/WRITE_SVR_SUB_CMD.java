/*
 * Six integer sub-command codes numbered 1 to 6 with no gaps, held as static constants in a class
 * with no methods.
 */
package PELDENEX;

import java.io.Serializable;

public class WRITE_SVR_SUB_CMD implements Serializable
{
	
    private static final long serialVersionUID = 0L;
    public static final int _ENUM_CMD_ADD_ONE_MSG = 1;
    public static final int _ENUM_CMD_DEL_ONE_MSG = 2;
    public static final int _ENUM_CMD_DEL_ALL_MSG = 3;
    public static final int _ENUM_CMD_GET_MSG = 4;
    public static final int _ENUM_CMD_CHECK_UPDATE = 5;
    public static final int _ENUM_CMD_DEL_COMMENT = 6;
}
