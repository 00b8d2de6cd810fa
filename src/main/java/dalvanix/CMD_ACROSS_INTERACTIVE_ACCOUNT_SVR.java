/*
 * Holds integer command codes as compile-time constants: main command 153 and sub-commands 1 and
 * 2.
 */
package dalvanix;

import java.io.Serializable;

public final class CMD_ACROSS_INTERACTIVE_ACCOUNT_SVR implements Serializable
{
	public static final int _CMD_QZA_ACROSS_INTERACTIVE_ACCOUNT_SVR_GET_DISTRIBUTE_INFO = 1;
	public static final int _CMD_QZA_ACROSS_INTERACTIVE_ACCOUNT_SVR_GET_UID_INFO = 2;
	public static final int _MAIN_CMD_ACCROSS_INTERACTIVE_ACCOUNT_SVR = 153;
}
