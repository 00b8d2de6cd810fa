/*
 * Carries a result code at tag 0 and a message at tag 1 as a JCE struct.
 */
package caldavio;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SourceConfigRsp extends JceStruct
{
	//结果码
	public int iRes;
	//错误信息
	public String strMsg;

	public SourceConfigRsp()
	{
		this.iRes = 0;
		this.strMsg = "";
	}

	public SourceConfigRsp(int iRes_, String strMsg_)
	{
		this.iRes = iRes_;
		this.strMsg = strMsg_;
	}

	@Override
	public void readFrom(JceInputStream inputStream)
	{
		this.iRes = inputStream.read(this.iRes, 0, false);

		this.strMsg = inputStream.readString(1, false);
	}

	/**
	 * iRes is always written, so a reader always finds a code; strMsg is left out when null and
	 * the optional read on the other side does not throw.
	 */
	@Override
	public void writeTo(JceOutputStream outputStream)
	{
		outputStream.write(this.iRes, 0);
		if (this.strMsg != null) {
			outputStream.write(this.strMsg, 1);
		}
	}
}
