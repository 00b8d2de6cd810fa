/*
 * Integer codes for the client's network type, in the order Wi-Fi 1, 3G 2, 2G 3, 4G 4, so the
 * values do not rank speed.
 */
package elrivel;

import java.io.Serializable;

public class QnuNetworkType implements Serializable
{
	/**
	 * 用于序列化
	 */
	private static final long serialVersionUID = 0L;
	
	/**
	 * wifi
	 */
	public final static int _QnuNetworkTypeWifi = 1;
	
	/**
	 * 3G
	 */
	public final static int _QnuNetworkType3G = 2;
	
	/**
	 * 2G
	 */
	public final static int _QnuNetworkType2G = 3;
	
	/**
	 * 4G
	 */
	public final static int _QnuNetworkType4G = 4;
}
