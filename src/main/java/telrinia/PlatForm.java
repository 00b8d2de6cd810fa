/*
 * Names five integer codes, 1 through 5, as static constants, and the class holds no other state.
 */
package telrinia;

import java.io.Serializable;

public class PlatForm
	implements Serializable
{
	private static final long serialVersionUID = 0L;
	public static final int _ANDROID = 1;
	public static final int _IPHONE = 2;
	public static final int _APAD = 3;
	public static final int _IPAD = 4;
	public static final int _WIN = 5;
}
