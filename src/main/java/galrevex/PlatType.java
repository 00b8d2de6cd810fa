/*
 * Holds platform type codes as int constants, 1 for Android and 2 for iOS.
 */
package galrevex;

import java.io.Serializable;

public class PlatType implements Serializable
{
	private static final long serialVersionUID = 0L;


	public static final int _E_PLAT_TYPE_ANDROID = 1;

	public static final int _E_PLAT_TYPE_IOS = 2;
}
