/*
 * Describes a request for a page of the online ranking as a JCE struct: a pass-back string, user
 * and anchor identifiers, a platform number, room and show ids, and uIsUseAudienceRank. readFrom
 * and writeTo use numbers 0 to 6 in field order.
 */
package tornelia;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class OnlineRankReq extends JceStruct
{
	public String strPassBack;
	public String strEncryptUid;
	public String strEncryptAnchorUid;
	public long uPlat;
	public String strRoomId;
	public String strShowId;
	public long uIsUseAudienceRank;

	public OnlineRankReq()
	{
		this.strPassBack = "";
		this.strEncryptUid = "";
		this.strEncryptAnchorUid = "";
		this.uPlat = 0L;
		this.strRoomId = "";
		this.strShowId = "";
		// Both longs default to 0 and, unlike the strings, are written on every writeTo call.
		this.uIsUseAudienceRank = 0L;
	}

	public OnlineRankReq(String strPassBack, String strEncryptUid, String strEncryptAnchorUid, long uPlat, String strRoomId, String strShowId, long uIsUseAudienceRank)
	{
		this.strPassBack = strPassBack;
		this.strEncryptUid = strEncryptUid;
		this.strEncryptAnchorUid = strEncryptAnchorUid;
		this.uPlat = uPlat;
		this.strRoomId = strRoomId;
		this.strShowId = strShowId;
		this.uIsUseAudienceRank = uIsUseAudienceRank;
	}

	@Override
	public void readFrom(c_2 _is)
	{
		this.strPassBack = _is.y(0, false);
		this.strEncryptUid = _is.y(1, false);
		this.strEncryptAnchorUid = _is.y(2, false);
		this.uPlat = _is.f(this.uPlat, 3, false);
		this.strRoomId = _is.y(4, false);
		this.strShowId = _is.y(5, false);
		this.uIsUseAudienceRank = _is.f(this.uIsUseAudienceRank, 6, false);
	}

	@Override
	public void writeTo(d_2 _os)
	{
		// At most seven values are written: the strings at 0, 1, 2, 4 and 5 only when non-null,
		// and the longs at 3 and 6 always, so with every string null just numbers 3 and 6 appear.
		String str = this.strPassBack;
		if (str != null) {
			_os.m(str, 0);
		}
		str = this.strEncryptUid;
		if (str != null) {
			_os.m(str, 1);
		}
		str = this.strEncryptAnchorUid;
		if (str != null) {
			_os.m(str, 2);
		}
		_os.j(this.uPlat, 3);
		str = this.strRoomId;
		if (str != null) {
			_os.m(str, 4);
		}
		str = this.strShowId;
		if (str != null) {
			_os.m(str, 5);
		}
		_os.j(this.uIsUseAudienceRank, 6);
	}
}
