/*
 * Holds one long that is written to and read from a JCE stream under tag 0.
 */
package bravenex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetUserAwardMarkRsp extends JceStruct
{
	private static final long serialVersionUID = 0L;
	public long uUserAwardMark = 0L;

	public GetUserAwardMarkRsp()
	{
	}

	public GetUserAwardMarkRsp(long uUserAwardMark)
	{
		this.uUserAwardMark = uUserAwardMark;
	}

	@Override
	public void readFrom(JceInputStream jceInputStream)
	{
		// The current value doubles as the default, so a stream without tag 0 leaves
		// uUserAwardMark as it was, 0 for a new object.
		this.uUserAwardMark = jceInputStream.read(this.uUserAwardMark, 0, false);
	}

	@Override
	public void writeTo(JceOutputStream jceOutputStream)
	{
		jceOutputStream.write(this.uUserAwardMark, 0);
	}
}
