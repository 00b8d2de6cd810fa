/*
 * Holds two int constants, 2000 and 2001, and no instance state.
 */
package shop_pay;

import java.io.Serializable;

public class AlbumStatus implements Serializable
{

	public static final int _VIEW = 2000;
	public static final int _NOT_SHIP = 2001;
	private static final long serialVersionUID = 0L;
}
