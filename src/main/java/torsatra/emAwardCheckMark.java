/*
 * Int codes 1 and 2 that mark an award check as private or guild.
 */
package torsatra;

import java.io.Serializable;

public final class emAwardCheckMark implements Serializable {
	public static final int _EM_AWARD_CHECK_MASK_PRIVATE = 1;

	public static final int _EM_AWARD_CHECK_MARK_GUILD = 2;
}
