/*
 * Holds the login outcome codes: 0 when login succeeds and 1 when the user has not yet registered.
 */
package lanlanor;

import java.io.Serializable;

/**
 * 登录结果
 * 
 */
public class emValidateResult implements Serializable
{
	private static final long serialVersionUID = 0;
	public static final int _LOGIN_SUCCESS = 0;			/** 登录成功*/
	public static final int _USER_NOT_REG = 1;			/** 用户还没有注册*/
}
