/*
 * Holds the reply to a background change: one int result code at JCE tag 0, always written and
 * read as optional, so an absent tag keeps the current value.
 */
package aldera;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class RoomModifyBackgroundRsp extends JceStruct
{


	public int iRet = 0;

	public RoomModifyBackgroundRsp()
	{
	}

	public RoomModifyBackgroundRsp(int iRet)
	{
		this.iRet = iRet;
	}

	@Override
	public void readFrom(JceInputStream _is)
	{
		this.iRet = _is.read(this.iRet, 0, false);
	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		_os.write(this.iRet, 0);
	}

}
