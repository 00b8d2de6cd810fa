/*
 * Message envelope holding a type long at tag 0, a room ID at tag 1 and a raw byte buffer at tag
 * 2, read and written with matching tags.
 */
package gartevan;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class KingSongTmeMsg extends JceStruct
{
	public long lMsgType = 0L;
	public String strRoomID = "";
	public static byte[] cache_vecBuf;

	/**
	 * Fills the shared one-byte prototype with 0 before vecBuf is declared; the prototype is
	 * passed to the reader for tag 2.
	 */
	static
	{
		cache_vecBuf = new byte[1];
		cache_vecBuf[0] = 0;
	}
	public byte[] vecBuf = null;

	public KingSongTmeMsg()
	{
	}

	public KingSongTmeMsg(long lMsgType, String strRoomID, byte[] vecBuf)
	{
		this.lMsgType = lMsgType;
		this.strRoomID = strRoomID;
		this.vecBuf = vecBuf;
	}

	@Override
    public void readFrom(c_2 _is)
    {
		lMsgType = _is.f(lMsgType, 0, false);
		strRoomID = _is.y(1, false);
		vecBuf = _is.k(cache_vecBuf, 2, false);
    }

	@Override
    public void writeTo(d_2 _os)
    {
        _os.j(lMsgType, 0);
        if (null != strRoomID)
        {
        	_os.m(strRoomID, 1);
        }
        // A null buffer writes nothing for tag 2.
        if (null != vecBuf)
        {
        	_os.r(vecBuf, 2);
        }
    }

}
