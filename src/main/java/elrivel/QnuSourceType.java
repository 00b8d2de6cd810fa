/*
 * Integer codes for the client platform a request comes from; unlike the sibling code sets these
 * start at 0: Android 0, iOS 1, web 2, PC 3.
 */
package elrivel;

import java.io.Serializable;

public class QnuSourceType implements Serializable
{
	/**
	 * 用于序列化
	 */
	private static final long serialVersionUID = 0L;
	
	/**
	 * 安卓客户端
	 */
	public final static int _QnuAndClient = 0;
	
	/**
	 * IOS客户端
	 */
	public final static int _QnuIosClient = 1;
	
	/**
	 * web客户端
	 */
	public final static int _QnuWebClient = 2;
	
	/**
	 * PC客户端
	 */
	public final static int _QnuPcClient = 3;
	
}
