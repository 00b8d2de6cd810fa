/*
 * Request for a room's admin list, keyed by anchor uid, platform and room id at tags 0, 1 and 2;
 * the room id is skipped on write when null.
 */
package milelin;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class GetAllAdminReq extends JceStruct {

	/**
	 * 主播uid
	 */
	public long lAnchorUid = 0L;
	/**
	 * 平台
	 */
	public long uPlat = 0L;
	public String strRoomId = "";

	public GetAllAdminReq() {
	}

	public GetAllAdminReq(long lAnchorUid, long uPlat, String strRoomId) {
		this.lAnchorUid = lAnchorUid;
		this.uPlat = uPlat;
		this.strRoomId = strRoomId;
	}

	@Override
	public void readFrom(c_2 _os) {
		this.lAnchorUid = _os.f(this.lAnchorUid, 0, false);
		this.uPlat = _os.f(this.uPlat, 1, false);
		this.strRoomId = _os.y(2, false);

	}

	@Override
	public void writeTo(d_2 _os) {
		_os.j(this.lAnchorUid, 0);
		_os.j(this.uPlat, 1);
		if (null != this.strRoomId) {
			_os.m(this.strRoomId, 2);
		}

	}

}
