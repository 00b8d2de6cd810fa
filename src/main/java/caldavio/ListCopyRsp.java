/*
 * Copy response: result code at tag 0 and message at tag 1, mirrored exactly between readFrom and
 * writeTo.
 */
package caldavio;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 简介：
 * 复制结算单应答
 * 字段：
 * iRes 错误码
 * strMsg 错误信息
 */
public final class ListCopyRsp extends JceStruct{
	public int iRes = 0;
	public String strMsg = "";

	public ListCopyRsp()
	{
	}

	public ListCopyRsp( int iRes, String strMsg )
	{
		this.iRes = iRes;
		this.strMsg = strMsg;
	}

	@Override
	public void readFrom(JceInputStream _is)
	{
		// Passing this.iRes as the default means a missing tag 0 leaves the code at its prior
		// value instead of throwing.
		this.iRes = _is.read( this.iRes, 0, false);

		this.strMsg = _is.readString(1, false);

	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		_os.write(this.iRes, 0);

		if (null != this.strMsg) {
			_os.write(this.strMsg, 1);
		} 

	}


}
