/*
 * Chooses the period for an upper-limit check: 1 daily, 2 monthly, or 3 for no limit check at all.
 */
package calvaza;

import java.io.Serializable;

public final class emMaxCountDuration implements Serializable {

	/**每日效验*/
	public static final int _ENUM_MAX_COUNT_DURATION_DAILY = 1;
	/**每月效验*/
	public static final int _ENUM_MAX_COUNT_DURATION_MONTH = 2;
	/**不进行上限校验*/
	public static final int _ENUM_MAX_COUNT_DURATION_NOT_LIMIT = 3;
}
