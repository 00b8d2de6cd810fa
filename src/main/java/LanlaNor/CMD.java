/*
 * Holds one main command code constant, set to zero.
 */
package LanlaNor;

import java.io.Serializable;

//数据以JCE协议通讯
public class CMD implements Serializable{
	private static final long serialVersionUID = 0L;
public static final int _E_MAIN_CMD_UPLOAD = 0x0;
}
