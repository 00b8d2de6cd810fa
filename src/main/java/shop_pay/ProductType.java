/*
 * ProductType groups int codes for product kinds: 1 to 4 and 50. Instances carry no state.
 */
package shop_pay;

import java.io.Serializable;

public class ProductType implements Serializable
{

	private static final long serialVersionUID = 0l;
	public static final int _SONG = 1;
	public static final int _ALBUM = 2;
	public static final int _MV = 3;
	public static final int _PROP = 4;
	public static final int _OTHERS = 50;

}
