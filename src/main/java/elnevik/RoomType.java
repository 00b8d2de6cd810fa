/*
 * Three int room codes, 0 to 2, as public constants; here zero means every kind rather than
 * unknown.
 */
package elnevik;

import java.io.Serializable;

/**
 * 房间类型
 * 
 */
public class RoomType
		implements Serializable {
	private static final long serialVersionUID = 0;
	
	/**
	 * 全部
	 */
	public static final int _E_ROOM_TYPE_ALL = 0;

	/**
	 * K歌房间
	 */
	public static final int _E_ROOM_TYPE_KTV = 1;

	/**
	 * 直播间房间
	 */
	public static final int _E_ROOM_TYPE_LIVE = 2;
}
