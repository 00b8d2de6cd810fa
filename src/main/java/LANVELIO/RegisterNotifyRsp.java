/*
 * Response carrying a short result code as tag 0 and an error message as tag 1, both optional on
 * read.
 */
package LANVELIO;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class RegisterNotifyRsp extends JceStruct
{
	private static final long serialVersionUID = 0L;
	public short sRes;
	public String errmsg;

	public RegisterNotifyRsp()
	{
		this.sRes = 0;
		this.errmsg = "";
	}

	public RegisterNotifyRsp(short sRes) {
		this.errmsg = "";

		this.sRes = sRes;
	}

	public RegisterNotifyRsp(short sRes, String errmsg)
	{
		this.sRes = sRes;
		this.errmsg = errmsg;
	}

	@Override
	public void readFrom(JceInputStream _os)
	{
		this.sRes = _os.read(this.sRes, 0, false);

		this.errmsg = _os.readString(1, false);
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		_os.write(this.sRes, 0);
		// The code is always written. The message is written whenever it is not null, so an empty
		// string is still sent.
		if (this.errmsg != null)
			_os.write(this.errmsg, 1);
	}
}
