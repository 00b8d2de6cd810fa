/*
 * Holds the robot action codes as plain int constants: 0 is the invalid value, and 1 to 5 are
 * entering, leaving, following, unfollowing and sending flowers.
 */
package selvoro;

import java.io.Serializable;

public class RoomRobotActionType implements Serializable {
	private static final long serialVersionUID = 0L;

	//无效值
	public static final int _E_ROOM_ROBOT_ACTION_TYPE_UNKNOWN = 0;

	//进房
	public static final int _E_ROOM_ROBOT_ACTION_TYPE_ENTER_ROOM = 1;

	//离房
	public static final int _E_ROOM_ROBOT_ACTION_TYPE_LEAVE_ROOM = 2;

	//关注
	public static final int _E_ROOM_ROBOT_ACTION_TYPE_FOLLOW = 3;

	//取消关注
	public static final int _E_ROOM_ROBOT_ACTION_TYPE_UNFOLLOW = 4;

	//送花
	public static final int _E_ROOM_ROBOT_ACTION_TYPE_SEND_FLOWER = 5;
}
