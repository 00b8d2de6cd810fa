/*
 * Response holding a single message string at JCE tag 0. writeTo leaves the tag out when the
 * message is null, so an empty struct is written.
 */
package dallavan;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class AddVideoCompositeTaskRsp extends JceStruct
{
	private static final long serialVersionUID = 0L;
	public String msg = "";

	public AddVideoCompositeTaskRsp()
	{
	}

	public AddVideoCompositeTaskRsp(String msg)
	{
		this.msg = msg;
	}

	@Override
	public void readFrom(JceInputStream jceInputStream)
	{
		this.msg = jceInputStream.readString(0, false);
	}

	@Override
	public void writeTo(JceOutputStream jceOutputStream)
	{
		if (null != this.msg)
		{
			jceOutputStream.write(this.msg, 0);
		}
	}
}
