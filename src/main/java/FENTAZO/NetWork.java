/*
 * Names the two network type codes: 0 for 3G and 1 for WiFi.
 */
package FENTAZO;

import java.io.Serializable;

public class NetWork
	implements Serializable
{
	public static final int _T_3G = 0;
	public static final int _T_WIFI = 1;
	private static final long serialVersionUID = 0L;
}
