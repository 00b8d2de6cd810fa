/*
 * Defines two validate actions as int codes: 1 to get and 2 to verify.
 */
package zennovik;

import java.io.Serializable;

public class emValidateAction
	implements Serializable
{
	private static final long serialVersionUID = 0L;
	public static final int _EM_VALIDATE_GET = 1;
	public static final int _EM_VALIDATE_VERIFY = 2;
}
