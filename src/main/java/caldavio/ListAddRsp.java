/*
 * Response carrying a numeric result code at tag 0 and a message at tag 1 in JCE form.
 */
package caldavio;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class ListAddRsp extends JceStruct{
	public int iRes = 0;
	public String strMsg = "";

	public ListAddRsp()
	{
	}

	public ListAddRsp( int iRes, String strMsg )
	{
		this.iRes = iRes;
		this.strMsg = strMsg;
	}

	@Override
	public void readFrom(JceInputStream _is)
	{
		this.iRes = _is.read( this.iRes, 0, false);

		this.strMsg = _is.readString(1, false);

	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		// The int code is always written, even when 0, while a null message is left out of the
		// stream.
		_os.write(this.iRes, 0);

		if (null != this.strMsg) {
			_os.write(this.strMsg, 1);
		} 

	}


}
