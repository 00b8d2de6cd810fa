/*
 * Int project status codes from 0 to 6, covering entry, executing, rejection, execution success or
 * failure, check failure, and success after re-entry.
 */
package torsatra;

import java.io.Serializable;

public final class emProjectStatus implements Serializable {
	public static final int _ENUM_PROJECT_STATUS_ENTRY = 0;

	public static final int _ENUM_PROJECT_STATUS_EXEC_ING = 1;

	public static final int _ENUM_PROJECT_STATUS_REJECT = 2;

	public static final int _ENUM_PROJECT_STATUS_EXEC_SUCC = 3;

	public static final int _ENUM_PROJECT_STATUS_EXEC_FAIL = 4;

	public static final int _ENUM_PROJECT_STATUS_CHECK_FAIL = 5;

	public static final int _ENUM_PROJECT_STATUS_FAIL_REENTRY_SUCC = 6;
}
