/*
 * Holds the main command word of the account service, 0x0010. This is the same number as the
 * cancel-register code in emSubCmd.
 */
package lanlanor;

import java.io.Serializable;

/**
 * 账户服务主命令字
 * 
 */
public class emMainCmd implements Serializable
{
	
	private static final long serialVersionUID = 0;
	public static final int _ENUM_MAIN_CMD_ACCOUNT = 	0x0010;			/** 账户服务主命令字 */


	
}
