/*
 * Integer action codes kept as plain int constants. The values are not contiguous, so they cannot
 * serve as array indices.
 */
package EVTATIA;

import java.io.Serializable;

public class EActionType implements Serializable
{
	public static final int _EnterOriginDetailPage = 1;
	public static final int _OpenWebPage = 2;
	public static final int _DoAsActionSchema = 20;
	public static final int _DoNothing = 6;

	private static final long serialVersionUID = 0L;
}
