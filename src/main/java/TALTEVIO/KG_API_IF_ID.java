/*
 * Holds a single int constant and no methods or state.
 */
package TALTEVIO;

import java.io.Serializable;

public class KG_API_IF_ID implements Serializable
{
	private static final long serialVersionUID = 0L;
	public static final int _KG_API_IF_GET_PRIVINIX_INFO = 112300214;
}
