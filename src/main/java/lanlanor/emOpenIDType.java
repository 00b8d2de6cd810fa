/*
 * Holds the int codes for the kind of openid: 1 for QQ users and 2 for WX users.
 */
package lanlanor;

import java.io.Serializable;

/**
 * OPENID类型
 * 
 */
public class emOpenIDType implements Serializable
{
	
	private static final long serialVersionUID = 0;
	public static final int _TYPE_QQ = 1;			/** QQ用户*/
	public static final int _TYPE_WX = 2;			/** 微信用户*/
}
