/*
 * Carries the allocation info returned for a room query as one JceStruct field at tag 0, which
 * readFrom reads and writeTo writes only when it is non-null.
 */
package ralvibex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

// 房间分配信息查询回包
public class RoomInfoQueryRsp extends JceStruct
{
	private static final long serialVersionUID = 0L;
	public static RoomAllocInfo cache_ret_info = new RoomAllocInfo();//房间分配信息

	public RoomAllocInfo ret_info;//房间分配信息

	public RoomInfoQueryRsp() {
		ret_info = null;
	}
	public RoomInfoQueryRsp(RoomAllocInfo ret_info) {
		this.ret_info = ret_info;
	}
	
	@Override
	public void readFrom(c_2 _is) {
		ret_info = (RoomAllocInfo) _is.g(cache_ret_info, 0, false);
	}

	@Override
	public void writeTo(d_2 _os) {
		if (null != ret_info) {
			_os.k(ret_info, 0);
		}
	}

}
