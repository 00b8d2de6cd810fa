/*
 * JCE message of a show id (tag 0), a room id (tag 1) and a long reqtimestamp (tag 2), with
 * constructors filling these in tag order. writeTo drops null strings but always writes the
 * timestamp. readFrom passes the current timestamp as its fallback, so an absent tag 2 keeps 0 or
 * the constructor's value.
 */
package talneto;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class SvrGetCurSongReq extends JceStruct {
	private static final long serialVersionUID = 0L;

	public String strShowid = "";
	public String strRoomId = "";
	public long reqtimestamp = 0;

	public SvrGetCurSongReq() {
	}

	public SvrGetCurSongReq(String strShowid) {
		this.strShowid = strShowid;
	}

	public SvrGetCurSongReq(String strShowid, String strRoomId) {
		this.strShowid = strShowid;
		this.strRoomId = strRoomId;
	}

	public SvrGetCurSongReq(String strShowid, String strRoomId, long reqtimestamp) {
		this.strShowid = strShowid;
		this.strRoomId = strRoomId;
		this.reqtimestamp = reqtimestamp;
	}

	@Override
	public void readFrom(JceInputStream _os) {
		strShowid = _os.readString(0, false);
		strRoomId = _os.readString(1, false);
		reqtimestamp = _os.read(reqtimestamp, 2, false);
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		if (null != strShowid) {
			_os.write(strShowid, 0);
		}
		if (null != strRoomId) {
			_os.write(strRoomId, 1);
		}
		_os.write(reqtimestamp, 2);
	}
}
