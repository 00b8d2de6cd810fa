/*
 * Int constants for three approval levels, numbered 1 through 3.
 */
package torsatra;

import java.io.Serializable;

public final class emApprovalLevel implements Serializable {
	public static final int _ENUM_APPROVAL_LEVEL_1 = 1;

	public static final int _ENUM_APPROVAL_LEVEL_2 = 2;

	public static final int _ENUM_APPROVAL_LEVEL_3 = 3;
}
