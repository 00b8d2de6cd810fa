/*
 * Holds four integer codes, 1 to 4, naming kinds of key or sid check; the class has no instance
 * state.
 */
package calvaren;

import java.io.Serializable;

public class AuthType implements Serializable{
	/* SKEY校验 */
	public static final int _SKEY_AUTH = 1;
	/* VASKEY校验 */
	public static final int _VASKEY_AUTH = 2;
	/* sid校验 */
	public static final int _SID_AUTH = 3;
	/* MMSKEY校验 */
	public static final int _MMSKEY_AUTH = 4;
	private static final long serialVersionUID = 0L;
}
