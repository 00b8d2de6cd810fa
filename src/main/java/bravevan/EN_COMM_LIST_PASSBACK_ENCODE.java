/*
 * Two int constants, 0 and 1, for the passback encoding; CommQueryItem.nPassbackEncodeType holds
 * one of them as a plain int.
 */
package bravevan;

import java.io.Serializable;

/**
 * 返回值类型定义  
 */
public class EN_COMM_LIST_PASSBACK_ENCODE
	implements Serializable
{
	private static final long serialVersionUID = 0L;

	/**
	 * JCE结构
	 */
	public static final int _EN_COMM_LIST_PASSBACK_ENCODE_JCE = 0;

	/**
	 * 针对大二进制转换为JCE流转换为BASE64
	 */
	public static final int _EN_COMM_LIST_PASSBACK_ENCODE_JCEBASE64 = 1;
}
