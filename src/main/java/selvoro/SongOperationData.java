/*
 * Carries a song operation as four strings and an int state, each bound to a JCE tag from 0 to 4
 * in field order. The constructors fill fields left to right and leave the later ones at their
 * defaults. writeTo mirrors readFrom tag for tag.
 */
package selvoro;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class SongOperationData extends JceStruct
{
	private static final long serialVersionUID = 0L;
	public String strSongId = "";	//歌曲ID
	public String strSingId = "";
	public int iState = 0;	//状态
	public String strRoomId = "";	//房间ID
	public String strShowId = "";

	public SongOperationData()
	{
	}

	/**
	 * Each longer constructor adds the next field in declaration order, and a string passed as
	 * null stays null, so writeTo then leaves that tag out.
	 */
	public SongOperationData(String strSongId)
	{
		this.strSongId = strSongId;
	}

	public SongOperationData(String strSongId, String strSingId)
	{
		this.strSongId = strSongId;
		this.strSingId = strSingId;
	}

	public SongOperationData(String strSongId, String strSingId, int iState)
	{
		this.strSongId = strSongId;
		this.strSingId = strSingId;
		this.iState = iState;
	}

	public SongOperationData(String strSongId, String strSingId, int iState, String strRoomId)
	{
		this.strSongId = strSongId;
		this.strSingId = strSingId;
		this.iState = iState;
		this.strRoomId = strRoomId;
	}

	public SongOperationData(String strSongId, String strSingId, int iState, String strRoomId, String strShowId)
	{
		this.strSongId = strSongId;
		this.strSingId = strSingId;
		this.iState = iState;
		this.strRoomId = strRoomId;
		this.strShowId = strShowId;
	}

	@Override
	public void readFrom(JceInputStream _is)
	{
		// The string tags are read by tag alone, while iState on tag 2 also hands in its present
		// value.
		this.strSongId = _is.y(0, false);
		this.strSingId = _is.y(1, false);
		this.iState = _is.e(this.iState, 2, false);
		this.strRoomId = _is.y(3, false);
		this.strShowId = _is.y(4, false);
	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		// A null string is skipped rather than written, so its tag is absent from the output,
		// while iState on tag 2 is written every time.
		if (null != this.strSongId) {
			_os.m(this.strSongId, 0);
		}
		if (null != this.strSingId) {
			_os.m(this.strSingId, 1);
		}
		_os.i(this.iState, 2);
		if (null != this.strRoomId) {
			_os.m(this.strRoomId, 3);
		}
		if (null != this.strShowId) {
			_os.m(this.strShowId, 4);
		}
	}
}
