/*
 * Groups int constants for account stages, ascending from 1 for the initial stage to 200 for
 * discard; the class holds no instance state.
 */
package mivinix;

import java.io.Serializable;

public final class emAccountStage implements Serializable {
	public static final int _ACCOUNT_STAGE_INIT = 1;
	public static final int _ACCOUNT_STAGE_GET_INFO = 10;
	public static final int _ACCOUNT_STAGE_CREATE_MAPPING = 20;
	public static final int _ACCOUNT_STAGE_RECORD_DATA = 30;
	public static final int _ACCOUNT_STAGE_FINISH = 100;
	public static final int _ACCOUNT_STAGE_SYNC_FAILED = 110;
	public static final int _ACCOUNT_STAGE_DISCARD = 200;
}
