/*
 * Sends a user's uid, RTC SDK type and RTC app id for a room login as a JceStruct at tags 0, 1 and
 * 2. The uid and SDK type are always written and the app id only when non-null, and readFrom reads
 * the three tags in the same order. Shorter constructors default the SDK type to 0 and the app id
 * to an empty string.
 */
package ralvibex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

// Room登录请求
public class RoomLoginReq extends JceStruct
{
	private static final long serialVersionUID = 0L;

	public long uUid;//用户uid
	public int iRtcSdkType;//使用的RTC Sdk类型
	public String strRtcAppId;//RTC SdkAppId
	
	public RoomLoginReq() {
		uUid = 0L;
		iRtcSdkType = 0;
		strRtcAppId = "";
	}
	public RoomLoginReq(long uUid) {
		iRtcSdkType = 0;
		strRtcAppId = "";
		this.uUid = uUid;
	}
	public RoomLoginReq(long uUid, int iRtcSdkType) {
		strRtcAppId = "";
		this.uUid = uUid;
		this.iRtcSdkType = iRtcSdkType;
	}
	public RoomLoginReq(long uUid, int iRtcSdkType, String strRtcAppId) {
		this.uUid = uUid;
		this.iRtcSdkType = iRtcSdkType;
		this.strRtcAppId = strRtcAppId;
	}

	@Override
	public void readFrom(c_2 _is) {
		uUid = _is.f(uUid, 0, false);
		this.iRtcSdkType = _is.e(this.iRtcSdkType, 1, false);
		strRtcAppId = _is.y(2, false);
	}

	@Override
	public void writeTo(d_2 _os) {
		_os.j(uUid, 0);
		_os.i(iRtcSdkType, 1);
		if (null != strRtcAppId) {
			_os.m(strRtcAppId, 2);
		}
	}

}
