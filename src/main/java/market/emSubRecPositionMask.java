/*
 * Defines five int constants that are distinct powers of two, 1 to 16, so they can be combined
 * with bitwise OR: for example, 4 | 16 gives 20.
 */
package market;

import java.io.Serializable;

public class emSubRecPositionMask implements Serializable {
	private static final long serialVersionUID = 0L;

	//浮层
	public static final int _SUB_POST_LAYER = 1;

	//底部
	public  static final int _SUB_POST_BOTTOM = 2;

	//左上角
	public  static final int _SUB_POST_UPPER_LEFT = 4;

	//右上角
	public  static final int _SUB_POST_UPPER_RIGHT = 8;

	//钻石
	public static final int _SUB_POST_DIAMOND = 16;

}
