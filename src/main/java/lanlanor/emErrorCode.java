/*
 * Holds the result codes of the registration service. Success is 0, and failures are the negative
 * values -17001 to -17007, covering account creation and pre-creation, writing and reading the uid
 * and openid mappings, and getting a TMem increment id.
 */
package lanlanor;

import java.io.Serializable;

/**
 * 注册业务错误码
 * 
 */
public class emErrorCode implements Serializable
{
	
	private static final long serialVersionUID = 0;
	/**
	 * Success is the only code that is not negative; every failure code is below zero.
	 */
	public static final int _ERR_SUCCESS 							= 0;			/** 操作成功*/
	public static final int _ERR_CREATE_ACCOUNT_FAIL 				= -17001;		/** 创建账户失败*/
	public static final int _ERR_WRITE_UID2OPENID_FAIL 				= -17002;		/** 写入UID到OPENID 创建账户映射失败*/
	public static final int _ERR_WRITE_OPENID2UID_FAIL 				= -17003;		/** 写入OPENID到UID 创建账户映射失败*/
	public static final int _ERR_GET_UID2OPENID_FAIL 				= -17004;		/** 读取UID到OPENID映射失败*/
	public static final int _ERR_GET_OPENID2UID_FAIL 				= -17005;		/** 读取OPENID到UID映射失败*/
	public static final int _ERR_GET_INCR_TMEM_FAIL 				= -17006;		/** 获取TMem唯一增长ID失败*/

	public static final int _ERR_PRE_CREATE_ACCOUNT_FAIL 			= -17007;		/** 预创建账户失败*/


	
	
	
	
}
