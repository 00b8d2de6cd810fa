/*
 * Holds three interface ids as compile-time int constants: 180007201, 180007202 and 180008266.
 */
package dalvanix;

import java.io.Serializable;

public final class IF_ACROSS_INTERACTIVE_ACCOUNT_SVR implements Serializable
{
	public static final int _IF_QZA_ACROSS_INTERACTIVE_ACCOUNT_SVR_GET_DISTRIBUTE_INFO = 180007201;
	public static final int _IF_QZA_ACROSS_INTERACTIVE_ACCOUNT_SVR_GET_UID_INFO = 180007202;
	public static final int _IF_QZA_ACROSS_INTERACTIVE_ACCOUNT_SVR_REGIST_ACCOUNT = 180008266;
}
