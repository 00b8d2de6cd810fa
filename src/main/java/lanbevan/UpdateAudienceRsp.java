/*
 * Encodes and decodes an update reply: the result code at tag 0 is always written, and the message
 * at tag 1 is written only when not null.
 */
package lanbevan;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class UpdateAudienceRsp extends JceStruct
{
	public int iRet = 0;
	public String strMsg = "";

	public UpdateAudienceRsp()
	{
	}
	public UpdateAudienceRsp(int iRet, String strMsg)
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
