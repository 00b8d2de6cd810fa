/*
 * Pairs an int with a String and encodes them as optional JCE tags 0 and 1; readFrom uses the same
 * tags.
 */
package valrono;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class FollowOptRsp extends JceStruct
{
	public int iRet = 0;
	public String strMsg = "";

	public FollowOptRsp()
	{

	}

	public FollowOptRsp(
			int iRet,
			String strMsg)
	{
		this.iRet = iRet;
		this.strMsg = strMsg;
	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		_os.write(iRet, 0);
		// A null strMsg writes only tag 0.
		if (null != strMsg) 
		{
			_os.write(strMsg, 1);
		}
	}

	@Override
	public void readFrom(JceInputStream _is)
	{
		this.iRet = _is.read(iRet, 0, false);
		this.strMsg = _is.readString(1, false);
	}
}
