/*
 * Keeps hit type codes as int constants; apart from 0 for all, each constant's name carries its
 * own numeric value, so the codes are not contiguous.
 */
package zennovik;

import java.io.Serializable;

public class emHitType
	implements Serializable
{
	private static final long serialVersionUID = 0L;
	public static final int _TYPE_HIT_ALL = 0;
	public static final int _TYPE_HIT_1300172 = 1300172;
	public static final int _TYPE_HIT_40005 = 40005;
	public static final int _TYPE_HIT_40006 = 40006;
	public static final int _TYPE_HIT_40007 = 40007;
	public static final int _TYPE_HIT_40021 = 40021;
	public static final int _TYPE_HIT_3000006 = 3000006;
	public static final int _TYPE_HIT_40027 = 40027;
}
