/*
 * Follow-operation request naming an operator and one target user, each by long id and by
 * encrypted string, together with room, show and app ids, an operation type and common data.
 * writeTo encodes ten fields under tags 0 to 9 in declaration order, skipping null strings and a
 * null stCommData. readFrom decodes the same tags and passes cache_stCommData as the nested struct
 * prototype.
 */
package milelin;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

import dorlevel.WebappCommData;

public final class FollowOptReq extends JceStruct {

	public long lOptUid = 0L;
	public String strRoomId = "";
	public String strShowId = "";
	public long uOptAppId = 0L;
	public long uOptType = 0L;
	public long lToUid = 0L;
	public long uToAppId = 0L;
	public WebappCommData stCommData = null;
	public String strEncrytOptUid = "";
	public String strEncrytToUid = "";

	public FollowOptReq() {
	}

	public FollowOptReq(long lOptUid, String strRoomId, String strShowId, long uOptAppId, long uOptType, long lToUid, long uToAppId, WebappCommData stCommData, String strEncrytOptUid, String strEncrytToUid) {
		this.lOptUid = lOptUid;
		this.strRoomId = strRoomId;
		this.strShowId = strShowId;
		this.uOptAppId = uOptAppId;
		this.uOptType = uOptType;
		this.lToUid = lToUid;
		this.uToAppId = uToAppId;
		this.stCommData = stCommData;
		this.strEncrytOptUid = strEncrytOptUid;
		this.strEncrytToUid = strEncrytToUid;
	}

	@Override
	public void readFrom(c_2 _os) {
		this.lOptUid = _os.f(this.lOptUid, 0, false);
		this.strRoomId = _os.y(1, false);
		this.strShowId = _os.y(2, false);
		this.uOptAppId = _os.f(this.uOptAppId, 3, false);
		this.uOptType = _os.f(this.uOptType, 4, false);
		this.lToUid = _os.f(this.lToUid, 5, false);
		this.uToAppId = _os.f(this.uToAppId, 6, false);
		// The cast to WebappCommData must match the type of cache_stCommData passed as the
		// prototype for tag 7.
		this.stCommData = (WebappCommData) _os.g(cache_stCommData, 7, false);
		this.strEncrytOptUid = _os.y(8, false);
		this.strEncrytToUid = _os.y(9, false);

	}

	@Override
	public void writeTo(d_2 _os) {
		_os.j(this.lOptUid, 0);
		if (null != this.strRoomId) {
			_os.m(this.strRoomId, 1);
		}
		if (null != this.strShowId) {
			_os.m(this.strShowId, 2);
		}
		_os.j(this.uOptAppId, 3);
		_os.j(this.uOptType, 4);
		_os.j(this.lToUid, 5);
		_os.j(this.uToAppId, 6);
		// A null stCommData writes nothing at tag 7, so readers of that output find the tag
		// absent.
		if (null != this.stCommData) {
			_os.k(this.stCommData, 7);
		}
		if (null != this.strEncrytOptUid) {
			_os.m(this.strEncrytOptUid, 8);
		}
		if (null != this.strEncrytToUid) {
			_os.m(this.strEncrytToUid, 9);
		}

	}

	/**
	 * Static prototype shared by every readFrom call of this class.
	 */
	public static WebappCommData cache_stCommData = new WebappCommData();

}
