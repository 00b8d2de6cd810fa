/*
 * Two integer codes, 1 and 2, held as static constants.
 */
package telrinia;

import java.io.Serializable;

public class ReleaseType
	implements Serializable
{
	private static final long serialVersionUID = 0L;
	public static final int _OFFICIAL = 1;
	public static final int _GRAY = 2;
}
