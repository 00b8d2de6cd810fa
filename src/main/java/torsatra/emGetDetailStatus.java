/*
 * Int filters for detail queries: 0 for all, 1 for successes and 2 for failures.
 */
package torsatra;

import java.io.Serializable;

public final class emGetDetailStatus implements Serializable {
	public static final int _ENUM_GET_DETAIL_TYPE_ALL = 0;

	public static final int _ENUM_GET_DETAIL_TYPE_SUCC = 1;

	public static final int _ENUM_GET_DETAIL_TYPE_FAIL = 2;
}
