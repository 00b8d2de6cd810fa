/*
 * Describes one game-list entry: a user id, a room id, a show id and a room type, numbered 0 to 3.
 * writeTo always emits uUid and roomType and emits the two strings only when non-null. readFrom
 * reads the same four numbers back in the same order.
 */
package welvomex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class GameListItem extends JceStruct
{
	private static final long serialVersionUID = 0L;

	public long uUid = 0L;
	/**
	 * The strings default to "" rather than null, so an item built with the no-argument
	 * constructor writes all four fields.
	 */
	public String strRoomId = "";
	public String strShowId = "";
	public int roomType = 0;

	public GameListItem()
	{
	}

	public GameListItem(long uUid)
	{
		this.uUid = uUid;
	}

	public GameListItem(long uUid, String strRoomId)
	{
		this.uUid = uUid;
		this.strRoomId = strRoomId;
	}

	public GameListItem(long uUid, String strRoomId, String strShowId)
	{
		this.uUid = uUid;
		this.strRoomId = strRoomId;
		this.strShowId = strShowId;
	}

	public GameListItem(long uUid, String strRoomId, String strShowId, int roomType)
	{
		this.uUid = uUid;
		this.strRoomId = strRoomId;
		this.strShowId = strShowId;
		this.roomType = roomType;
	}

	@Override
	public void readFrom(JceInputStream _is)
	{
		uUid = _is.f(uUid, 0, false);
		strRoomId = _is.y(1, false);
		strShowId = _is.y(2, false);
		roomType = _is.e(roomType, 3, false);
	}

    @Override
    public void writeTo(JceOutputStream _os)
    {
        _os.j(uUid,0);
        if (null != strRoomId) {
            _os.m(strRoomId, 1);
        }
        if (null != strShowId) {
            _os.m(strShowId, 2);
        }
        _os.i(roomType, 3);
    }

}
