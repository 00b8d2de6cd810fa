/*
 * Names two integer present type codes, gift as 0 and flower as 1.
 */
package PELVENIX;

import java.io.Serializable;

public class MC_PRESENT_TYPE implements Serializable{
	private static final long serialVersionUID = 0L;

	public static final int _MC_PRESENT_GIFT	=	0;

	public static final int _MC_PRESENT_FLOWER	=	1;

}
