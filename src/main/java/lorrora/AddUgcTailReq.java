/*
 * Request pairing strUgcID at tag 0 with strTailKey at tag 1, encoded to and from JCE, with both
 * tags optional.
 */
package lorrora;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class AddUgcTailReq extends JceStruct
{
	public String strUgcID = "";
	public String strTailKey = "";

	public AddUgcTailReq()
	{
	}

	public AddUgcTailReq(String strUgcID, String strTailKey)
	{
		this.strUgcID = strUgcID;
		this.strTailKey = strTailKey;
	}

	@Override
	public void readFrom(JceInputStream _os)
	{
		this.strUgcID = _os.readString(0, false);
		this.strTailKey = _os.readString(1, false);
	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		// A null field is left out of the stream entirely rather than written as an empty string.
		if (null != this.strUgcID)
		{
			_os.write(this.strUgcID, 0);
		}
		if (null != this.strTailKey)
		{
			_os.write(this.strTailKey, 1);
		}
	}
}
