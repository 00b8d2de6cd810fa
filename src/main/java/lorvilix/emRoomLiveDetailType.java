/*
 * Defines int codes 1 to 4 naming the kinds of room live detail, such as the values placed in
 * RoomDetailFetchReq.vtStatus. The class holds only static constants, so Serializable has no
 * effect on them.
 */
package lorvilix;

import java.io.Serializable;

public final class emRoomLiveDetailType implements Serializable
{
	public static final int _ENUM_ROOM_LIVE_DETAIL_PLAY_STATUS_SINGING = 0x01;	// 	播放状态: 主播卡拉OK状态

	public static final int _ENUM_ROOM_LIVE_DETAIL_PLAY_STATUS_DANCING = 0x02;	// 	播放状态: 主播跳舞状态

	public static final int _ENUM_ROOM_LIVE_DETAIL_CUR_SONG = 0x03;	// 	当前歌曲(唱歌中)的信息

	public static final int _ENUM_ROOM_LIVE_DETAIL_HANG = 0x04;	// 	挂件

}
