/*
 * Request struct holding three id strings, an index, two short values, a user id and a boolean,
 * mapped to JCE tags 0 to 7 in declaration order. Two fields start from non-zero defaults, sRefer
 * at 1 and bGetOnlineUser at true, so an instance built with the no-argument or a short
 * constructor still sends those values. writeTo and readFrom must keep the same tag per field for
 * both sides to agree.
 */
package TelsaTix;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class KtvRoomRankReq extends JceStruct
{
	private static final long serialVersionUID = 0L;
	public String strShowId = "";
	public long uIndex = 0;
	/**
	 * Defaults to 1 rather than 0; constructors with fewer than three arguments leave it at 1, and
	 * it is always written as tag 2.
	 */
	public short sRefer = 1;
	public String strRoomId = "";
	public String strMikeId = "";
	public long uUid = 0;
	public short sRoomType = 0;
	/**
	 * Defaults to true, so only the eight-argument constructor, a direct assignment or readFrom
	 * can set it to false.
	 */
	public boolean bGetOnlineUser = true;

	public KtvRoomRankReq()
	{
	}
	public KtvRoomRankReq(String strShowId)
	{
		this.strShowId = strShowId;
	}
	public KtvRoomRankReq(String strShowId, long uIndex)
	{
		this.strShowId = strShowId;
		this.uIndex = uIndex;
	}
	public KtvRoomRankReq(String strShowId, long uIndex, short sRefer)
	{
		this.strShowId = strShowId;
		this.uIndex = uIndex;
		this.sRefer = sRefer;
	}
	public KtvRoomRankReq(String strShowId, long uIndex, short sRefer, String strRoomId)
	{
		this.strShowId = strShowId;
		this.uIndex = uIndex;
		this.sRefer = sRefer;
		this.strRoomId = strRoomId;
	}
	public KtvRoomRankReq(String strShowId, long uIndex, short sRefer, String strRoomId, String strMikeId)
	{
		this.strShowId = strShowId;
		this.uIndex = uIndex;
		this.sRefer = sRefer;
		this.strRoomId = strRoomId;
		this.strMikeId = strMikeId;
	}
	public KtvRoomRankReq(String strShowId, long uIndex, short sRefer, String strRoomId, String strMikeId, long uUid)
	{
		this.strShowId = strShowId;
		this.uIndex = uIndex;
		this.sRefer = sRefer;
		this.strRoomId = strRoomId;
		this.strMikeId = strMikeId;
		this.uUid = uUid;
	}
	public KtvRoomRankReq(String strShowId, long uIndex, short sRefer, String strRoomId, String strMikeId, long uUid, short sRoomType)
	{
		this.strShowId = strShowId;
		this.uIndex = uIndex;
		this.sRefer = sRefer;
		this.strRoomId = strRoomId;
		this.strMikeId = strMikeId;
		this.uUid = uUid;
		this.sRoomType = sRoomType;
	}
	public KtvRoomRankReq(String strShowId, long uIndex, short sRefer, String strRoomId, String strMikeId, long uUid, short sRoomType, boolean bGetOnlineUser)
	{
		this.strShowId = strShowId;
		this.uIndex = uIndex;
		this.sRefer = sRefer;
		this.strRoomId = strRoomId;
		this.strMikeId = strMikeId;
		this.uUid = uUid;
		this.sRoomType = sRoomType;
		this.bGetOnlineUser = bGetOnlineUser;
	}

	@Override
	public void readFrom(JceInputStream _is)
	{
		this.strShowId = _is.readString(0, false);
		this.uIndex = _is.read(this.uIndex, 1, false);
		// sRefer and sRoomType go through the short overload with their current values as
		// fallbacks, so a missing tag 2 on a fresh instance leaves sRefer at 1.
		this.sRefer = _is.read(this.sRefer, 2, false);
		this.strRoomId = _is.readString(3, false);
		this.strMikeId = _is.readString(4, false);
		this.uUid = _is.read(this.uUid, 5, false);
		this.sRoomType = _is.read(this.sRoomType, 6, false);
		this.bGetOnlineUser = _is.read(this.bGetOnlineUser, 7, false);
	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		// The three strings are the only conditionally written fields; a null one leaves its tag
		// 0, 3 or 4 out of the message.
		if (null != this.strShowId)
		{
			_os.write(this.strShowId, 0);
		}
		_os.write(this.uIndex, 1);
		_os.write(this.sRefer, 2);
		if (null != this.strRoomId)
		{
			_os.write(this.strRoomId, 3);
		}
		if (null != this.strMikeId)
		{
			_os.write(this.strMikeId, 4);
		}
		_os.write(this.uUid, 5);
		_os.write(this.sRoomType, 6);
		_os.write(this.bGetOnlineUser, 7);
	}
}
