/*
 * Holds two int constants, named main and sub, and no methods.
 */
package TALTEVIO;

import java.io.Serializable;

public class KG_API_CMD implements Serializable
{
	private static final long serialVersionUID = 0L;
	public static final int _KG_API_MAIN_CMD = 153;
	public static final int _KG_API_SUB_CMD_GET_PRIVINIX_INFO = 1;
}
