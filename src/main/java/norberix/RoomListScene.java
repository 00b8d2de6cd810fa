/*
 * Names the int values 0 and 1 as constants; no state or methods.
 */
package norberix;

public final class RoomListScene implements java.io.Serializable {
	
	// None
	public static final int _RoomListSceneNone = 0;
	public static final int _RoomListSceneKgLive = 1;

}
