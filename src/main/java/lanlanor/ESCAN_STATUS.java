/*
 * Int codes 1 through 4 naming scan states as plain constants; no value 0 is defined.
 */
package lanlanor;

import java.io.Serializable;

public class ESCAN_STATUS implements Serializable
{
	private static final long serialVersionUID = 0L;
    public static final int _SCAN_WAIT = 1;
    public static final int _SCANED = 2;
    public static final int _SCAN_LOGIN_CONFIRM = 3;
    public static final int _SCAN_LOGIN_FINI = 4;
}
