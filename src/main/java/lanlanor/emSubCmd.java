/*
 * Holds the sub-command words 0x000B to 0x0011 of the account service, one per operation. The
 * operations are the user availability check, registration, uid and openid lookups in both
 * directions, the current max uid query, cancelling a registration, and uid to uin conversion.
 */
package lanlanor;

import java.io.Serializable;

/**
 * 账户服务命令字
 * 
 */
public class emSubCmd implements Serializable
{
	private static final long serialVersionUID = 0;
	public static final int _ENUM_CMD_CHECK_AVAILABLE_USER = 0x000B;			/** 检查是不是好用户 */
	public static final int _ENUM_CMD_REGISTER_USER = 0x000C;			/** 注册用户 */
	public static final int _ENUM_CMD_GET_OPENID_BY_UID = 0x000D;			/** 通过UID获取OPENID */
	public static final int _ENUM_CMD_GET_UID_BY_OPENID = 0x000E;			/** 通过OPENID获取UID */
	public static final int _ENUM_CMD_GET_CURR_MAX_UID = 0x000F;			/** 获取当前最大uid */
	/**
	 * Numerically equal to the account main command 0x0010 in emMainCmd, though the two name
	 * different command levels.
	 */
	public static final int _ENUM_CMD_CANCLE_REGISTER = 0x0010;			/** 取消注册 */
	public static final int _ENUM_CMD_CONVERTUID2UIN = 0x0011;			/** 通知UID转UIN */


	
	
	
	
}
