/*
 * Requests rooms for the search tab with a passback blob under tag 0, a room count under tag 1 and
 * a UserGPS location under tag 2. The blob and the location are written only when non-null, while
 * uNum is always written, so a request with no location simply lacks tag 2.
 */
package evlenor;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

import sellerio.UserGPS;

/**
 * 搜索tab下获取房间列表请求
 */
public class GetSearchTabRoomListReq extends JceStruct {
	private static final long serialVersionUID = 0L;
	public static byte[] cache_vctPassback;
	public static UserGPS cache_stUserGPS;

	public byte[] vctPassback = null; //!<透传字段
	public long uNum = 0L; //!<请求房间数量
	public UserGPS stUserGPS = null; //!<地理位置

	public GetSearchTabRoomListReq() {
	}

	public GetSearchTabRoomListReq(byte[] vctPassback) {
		this.vctPassback = vctPassback;
	}

	public GetSearchTabRoomListReq(byte[] vctPassback, long uNum) {
		this.vctPassback = vctPassback;
		this.uNum = uNum;
	}

	public GetSearchTabRoomListReq(byte[] vctPassback, long uNum, UserGPS stUserGPS) {
		this.vctPassback = vctPassback;
		this.uNum = uNum;
		this.stUserGPS = stUserGPS;
	}

	@Override
	public void readFrom(c_2 jceInputStream) {
		// The prototypes cache_vctPassback and cache_stUserGPS, both built in the static block,
		// are the arguments for tags 0 and 2, and the UserGPS result is cast back from the stream
		// call.
		this.vctPassback = jceInputStream.k(cache_vctPassback, 0, false);
		this.uNum = jceInputStream.f(this.uNum, 1, false);
		this.stUserGPS = (UserGPS) jceInputStream.g(cache_stUserGPS, 2, false);
	}

	@Override
	public void writeTo(d_2 jceOutputStream) {
		byte[] vctPassback = this.vctPassback;
		if (vctPassback != null) {

			jceOutputStream.r(vctPassback, 0);
		}

		jceOutputStream.j(this.uNum, 1);

		UserGPS stUserGPS = this.stUserGPS;
		if (stUserGPS != null) {

			jceOutputStream.k(stUserGPS, 2);
		}
	}

	static {
		cache_vctPassback = new byte[1];
		cache_vctPassback[0] = 0;

		cache_stUserGPS = new UserGPS();
	}
}
