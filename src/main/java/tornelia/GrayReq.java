/*
 * Carries a user identifier, a platform number, an anchor identifier and room and show ids as a
 * JCE struct, read and written under numbers 0 to 4 in field order.
 */
package tornelia;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class GrayReq extends JceStruct
{
	public String strEncryptUid;
	public long uPlat;
	public String strEncryptAnchorUid;
	public String strRoomId;
	public String strShowId;

	public GrayReq()
	{
		this.strEncryptUid = "";
		this.uPlat = 0L;
		this.strEncryptAnchorUid = "";
		this.strRoomId = "";
		this.strShowId = "";
	}

	public GrayReq(String strEncryptUid, long uPlat, String strEncryptAnchorUid, String strRoomId, String strShowId)
	{
		this.strEncryptUid = strEncryptUid;
		this.uPlat = uPlat;
		this.strEncryptAnchorUid = strEncryptAnchorUid;
		this.strRoomId = strRoomId;
		this.strShowId = strShowId;
	}

	@Override
	public void readFrom(c_2 _is)
	{
		this.strEncryptUid = _is.y(0, false);
		this.uPlat = _is.f(this.uPlat, 1, false);
		this.strEncryptAnchorUid = _is.y(2, false);
		this.strRoomId = _is.y(3, false);
		this.strShowId = _is.y(4, false);
	}

	@Override
	public void writeTo(d_2 _os)
	{
		// Each string is written only when non-null, while uPlat is written every time; an
		// instance built with the five-argument constructor and all strings null writes number 1
		// alone.
		String str = this.strEncryptUid;
		if (str != null) {
			_os.m(str, 0);
		}
		_os.j(this.uPlat, 1);
		str = this.strEncryptAnchorUid;
		if (str != null) {
			_os.m(str, 2);
		}
		str = this.strRoomId;
		if (str != null) {
			_os.m(str, 3);
		}
		str = this.strShowId;
		if (str != null) {
			_os.m(str, 4);
		}
	}
}
