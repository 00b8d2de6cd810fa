/*
 * Wind direction codes as int constants: 0 is _NO_WIND, 1 to 8 go clockwise from _EAST_NORTH round
 * to _NORTH, and 9 is _UNCERTAINTY.
 */
package ZENRILOR;

public class WIND_DIRECTION implements java.io.Serializable{

	private static final long serialVersionUID = 0L;

	public static final int _NO_WIND = 0;
	public static final int _EAST_NORTH = 1;
	public static final int _EAST = 2;
	public static final int _EAST_SOUTH = 3;
	public static final int _SOUTH = 4;
	public static final int _WEST_SOUTH = 5;
	public static final int _WEST = 6;
	public static final int _WEST_NORTH = 7;
	public static final int _NORTH = 8;
	public static final int _UNCERTAINTY = 9;

}
