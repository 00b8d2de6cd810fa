/*
 * Carries six strings: show, room, mike, song-request and game ids, plus strQua. Callers fill the
 * fields through a constructor or directly. writeTo then puts them on a JCE stream, and readFrom
 * fills the same fields back from one. Both methods must use the same number for each field, 0
 * through 5 in declaration order.
 */
package zenriza;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class FriendKtvGameSetTopReq extends JceStruct
{
	private static final long serialVersionUID = 0L;

	public String strShowId = "";

	public String strRoomId = "";

	public String strMikeId = "";
    //点歌id
	public String strMikeSongId = "";
    //游戏id
	public String strGameId = "";

	public String strQua = "";

	/**
	 * The empty constructor leaves every string as an empty string rather than null, so writeTo
	 * still emits all six numbers.
	 */
	public FriendKtvGameSetTopReq()
	{
	}

	/**
	 * Each longer constructor sets one more field in declaration order, and every field it does
	 * not take keeps its empty-string default.
	 */
	public FriendKtvGameSetTopReq(String strShowId)
	{
		this.strShowId = strShowId;
	}

	public FriendKtvGameSetTopReq(String strShowId, String strRoomId)
	{
		this.strShowId = strShowId;
		this.strRoomId = strRoomId;
	}

	public FriendKtvGameSetTopReq(String strShowId, String strRoomId, String strMikeId)
	{
		this.strShowId = strShowId;
		this.strRoomId = strRoomId;
		this.strMikeId = strMikeId;
	}

	public FriendKtvGameSetTopReq(String strShowId, String strRoomId, String strMikeId, String strMikeSongId)
	{
		this.strShowId = strShowId;
		this.strRoomId = strRoomId;
		this.strMikeId = strMikeId;
		this.strMikeSongId = strMikeSongId;
	}

	public FriendKtvGameSetTopReq(String strShowId, String strRoomId, String strMikeId, String strMikeSongId, String strGameId)
	{
		this.strShowId = strShowId;
		this.strRoomId = strRoomId;
		this.strMikeId = strMikeId;
		this.strMikeSongId = strMikeSongId;
		this.strGameId = strGameId;
	}

	public FriendKtvGameSetTopReq(String strShowId, String strRoomId, String strMikeId, String strMikeSongId, String strGameId, String strQua)
	{
		this.strShowId = strShowId;
		this.strRoomId = strRoomId;
		this.strMikeId = strMikeId;
		this.strMikeSongId = strMikeSongId;
		this.strGameId = strGameId;
		this.strQua = strQua;
	}

	@Override
	public void readFrom(JceInputStream _os)
	{
		// Each field is read with the same number writeTo uses for it. Renumbering a field in one
		// method but not the other would make values land in the wrong field.
		strShowId = _os.y(0, false);
		strRoomId = _os.y(1, false);
		strMikeId = _os.y(2, false);
		strMikeSongId = _os.y(3, false);
		strGameId = _os.y(4, false);
		strQua = _os.y(5, false);
	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		// Only a null field is skipped and leaves a gap at its number; an empty string is still
		// written.
		if (null != strShowId) {
			_os.m(strShowId, 0);
		}
		if (null != strRoomId) {
			_os.m(strRoomId, 1);
		}
		if (null != strMikeId) {
			_os.m(strMikeId, 2);
		}
		if (null != strMikeSongId) {
			_os.m(strMikeSongId, 3);
		}
		if (null != strGameId) {
			_os.m(strGameId, 4);
		}
		if (null != strQua) {
			_os.m(strQua, 5);
		}
	}
}
