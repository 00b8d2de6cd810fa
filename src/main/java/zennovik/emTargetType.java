/*
 * Numbers target types 1 to 4 (rank, hot, star and anchor), with no zero value.
 */
package zennovik;

import java.io.Serializable;

public class emTargetType
	implements Serializable
{
	private static final long serialVersionUID = 0L;
	public static final int _TYPE_TARGET_RANK = 1;
	public static final int _TYPE_TARGET_HOT = 2;
	public static final int _TYPE_TARGET_STAR = 3;
	public static final int _TYPE_TARGET_ANCHOR = 4;
}
