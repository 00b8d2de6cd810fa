package renvolin;

import java.io.Serializable;

public class AssociatedApp implements Serializable
{
	private static final long serialVersionUID = 0L;
	/**
	 * Zero marks no valid associated app. JOOX is the only other value.
	 */
	public final static int _ASSOCIATED_APP_INVALID = 0;//invalid id
	public final static int _ASSOCIATED_APP_JOOX = 1;//associated app is joox
}
