/*
 * Exclusive source codes numbered 1 to 5 that name the feature behind a room horn message; none of
 * them is 0.
 */
package ralvibex;

import java.io.Serializable;

public class emRoomHornSourceFrom implements Serializable {
	public static final int _ROOM_HORN_SOURCE_FROM_SUPER_WINNER = 1;

	public static final int _ROOM_HORN_SOURCE_FROM_ANNUAL_FEAST = 2;

	public static final int _ROOM_HORN_SOURCE_FROM_RTE_FRUIT_SLOT = 3;

	public static final int _ROOM_HORN_SOURCE_FROM_RTE_FISHING = 4;

	public static final int _ROOM_HORN_SOURCE_FROM_RTE_GREEDY = 5;

    private static final long serialVersionUID = 0L;
}
