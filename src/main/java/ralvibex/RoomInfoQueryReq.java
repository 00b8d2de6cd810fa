/*
 * Holds a room-allocation query together with a room type, serialized as a JceStruct with the
 * allocation info at tag 0 and the room type at tag 1 in both readFrom and writeTo.
 */
package ralvibex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

// 房间分配信息查询请求
public class RoomInfoQueryReq extends JceStruct
{
	private static final long serialVersionUID = 0L;
	/**
	 * A single static instance shared by every RoomInfoQueryReq and handed to the tag-0 read in
	 * readFrom.
	 */
	public static RoomAllocInfo cache_query_info = new RoomAllocInfo();//房间分配信息

	public RoomAllocInfo query_info;//房间分配信息
	public int iRoomType;//房间类型

	public RoomInfoQueryReq() {
		query_info = null;
		iRoomType = 0;
	}
	public RoomInfoQueryReq(RoomAllocInfo query_info) {
		iRoomType = 0;
		this.query_info = query_info;
	}
	public RoomInfoQueryReq(RoomAllocInfo query_info, int iRoomType) {
		this.query_info = query_info;
		this.iRoomType = iRoomType;
	}
	
	@Override
	public void readFrom(c_2 _is) {
		query_info = (RoomAllocInfo) _is.g(cache_query_info, 0, false);
		this.iRoomType = _is.e(this.iRoomType, 1, false);
	}

	@Override
	public void writeTo(d_2 _os) {
		// A null query_info leaves tag 0 out of the output, while the room type at tag 1 is
		// written in every case.
		if (null != query_info) {
			_os.k(query_info, 0);
		}
		_os.i(iRoomType, 1);
	}

}
