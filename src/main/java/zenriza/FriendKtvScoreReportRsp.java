/*
 * Carries three strings of a score report reply (strMikeId, strSongMid and strMikeSongId) as a
 * JceStruct, and readFrom and writeTo both use tags 0 to 2 in that order.
 */
package zenriza;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class FriendKtvScoreReportRsp extends JceStruct {
	private static final long serialVersionUID = 0L;

	public String strMikeId = "";
	public String strSongMid = "";
	public String strMikeSongId = "";

	public FriendKtvScoreReportRsp() {
	}

	public FriendKtvScoreReportRsp(String strMikeId) {
		this.strMikeId = strMikeId;
	}

	public FriendKtvScoreReportRsp(String strMikeId, String strSongMid) {
		this.strMikeId = strMikeId;
		this.strSongMid = strSongMid;
	}

	public FriendKtvScoreReportRsp(String strMikeId, String strSongMid,
			String strMikeSongId) {
		this.strMikeId = strMikeId;
		this.strSongMid = strSongMid;
		this.strMikeSongId = strMikeSongId;
	}

	@Override
	public void readFrom(c_2 _is) {
		// Each read replaces its field with the returned value, discarding the empty-string
		// initial value.
		this.strMikeId = _is.y(0, false);
		this.strSongMid = _is.y(1, false);
		this.strMikeSongId = _is.y(2, false);
	}

	@Override
	public void writeTo(d_2 _os) {
		// A null string is left out of the output, so a written reply can carry any subset of the
		// three tags.
		if (null != this.strMikeId) {
			_os.m(this.strMikeId, 0);
		}
		if (null != this.strSongMid) {
			_os.m(this.strSongMid, 1);
		}
		if (null != this.strMikeSongId) {
			_os.m(this.strMikeSongId, 2);
		}
	}
}
