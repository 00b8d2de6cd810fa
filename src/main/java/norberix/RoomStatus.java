/*
 * Names the int values 0, 1 and 2 as constants; no state.
 */
package norberix;

public final class RoomStatus implements java.io.Serializable {
	
	public static final int _RoomNone = 0;
	public static final int _RoomPending = 1;
	public static final int _RoomPlaying = 2;

}
