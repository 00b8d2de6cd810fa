/*
 * Integer codes for the openid account kind, numbered from 1: QQ openid 1, WX openid 2 and
 * open-platform openid 3.
 */
package elrivel;

import java.io.Serializable;

public class QnuAuthType implements Serializable
{
	/**
	 * 用于序列化
	 */
	private static final long serialVersionUID = 0L;
	
	/**
	 * QQ openid
	 */
	public final static int _QQOpenid = 1;
	
	/**
	 * 微信openid
	 */
	public final static int _WXOpenid = 2;
	
	/**
	 * 开放平台openid
	 */
	public final static int _OpenPlatOpenid = 3;
}
