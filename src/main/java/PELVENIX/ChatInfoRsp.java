/*
 * Carries a result code and a message as Jce tags 0 and 1. Only the code is required when reading,
 * and a null message is left out when writing.
 */
package PELVENIX;

public class ChatInfoRsp  extends com.qq.taf.jce.JceStruct{

	private static final long serialVersionUID = 0L;

	public int iResult;

	public String strMsg;

	public ChatInfoRsp()
	{
		iResult = 0;
		strMsg = "";
	}

	public ChatInfoRsp(int iResult)
	{
		strMsg = "";
		this.iResult = iResult;
	}

	public ChatInfoRsp(int iResult, String strMsg)
	{
		this.iResult = iResult;
		this.strMsg = strMsg;
	}

	@Override
	public void readFrom(com.qq.taf.jce.JceInputStream _is)
	{
		this.iResult = _is.read(iResult, 0, true);
		this.strMsg = _is.readString(1, false);
	}

	@Override
	public void writeTo(com.qq.taf.jce.JceOutputStream _os)
	{
		_os.write(iResult, 0);
		if (null != strMsg)
		{
			_os.write(strMsg, 1);
		}
	}
}
