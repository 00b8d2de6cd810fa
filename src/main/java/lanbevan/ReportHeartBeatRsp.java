/*
 * Holds a heartbeat reply made of a result code and a message under tags 0 and 1; the code is
 * always written, and a null message is omitted.
 */
package lanbevan;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class ReportHeartBeatRsp extends JceStruct
{
	public int iRet = 0;
	public String strMsg = "";

	public ReportHeartBeatRsp()
	{
	}
	public ReportHeartBeatRsp(int iRet, String strMsg)
	{
		this.iRet = iRet;
		this.strMsg = strMsg;
	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		_os.write(this.iRet, 0);
		if (null != this.strMsg)
			_os.write(this.strMsg, 1);
	}

	@Override
	public void readFrom(JceInputStream _is)
	{
		this.iRet = _is.read(iRet, 0, false);
		this.strMsg = _is.readString(1, false);
	}
}
