/*
 * Int codes for how an award project is entered: 1 for new and 2 for new after a failure.
 */
package torsatra;

import java.io.Serializable;

public final class emAwardProjectEntryType implements Serializable {
	public static final int _ENUM_AWARD_PROJECT_ENTRY_TYPE_NEW = 1;

	public static final int _ENUM_AWARD_PROJECT_ENTRY_TYPE_FAIL_NEW = 2;
}
