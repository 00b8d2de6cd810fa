/*
 * Holds the registration outcome codes: 0 when the user is newly registered and 1 when the user
 * was already registered.
 */
package lanlanor;

import java.io.Serializable;

/**
 * 注册结果
 * 
 */
public class emRegResult implements Serializable
{
	
	
	private static final long serialVersionUID = 0;
	public static final int _REG_SUCCESS = 0;			/** 注册成功*/
	public static final int _ALREADY_REG = 1;			/** 用户已经注册过了*/
}
