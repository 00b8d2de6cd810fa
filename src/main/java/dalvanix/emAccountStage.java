/*
 * Holds integer stage codes as named constants and declares no methods. The codes are not
 * contiguous: 1, 10, 20, 30, 100, 110 and 200.
 */
package dalvanix;

import java.io.Serializable;

public final class emAccountStage implements Serializable {
	public static final int _ACCOUNT_STAGE_GET_INFO = 10;
	public static final int _ACCOUNT_STAGE_FINISH = 100;
	public static final int _ACCOUNT_STAGE_RECORD_DATA = 30;
	public static final int _ACCOUNT_STAGE_DISCARD = 200;
	public static final int _ACCOUNT_STAGE_INIT = 1;
	public static final int _ACCOUNT_STAGE_CREATE_MAPPING = 20;
	public static final int _ACCOUNT_STAGE_SYNC_FAILED = 110;
}
