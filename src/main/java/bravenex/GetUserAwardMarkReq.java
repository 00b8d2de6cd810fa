/*
 * Carries one int between caller and JCE stream under tag 255; readFrom and writeTo must name the
 * same tag or the value will not round-trip.
 */
package bravenex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetUserAwardMarkReq extends JceStruct
{
	private static final long serialVersionUID = 0L;
	public int iPlaceholder = 0;

	public GetUserAwardMarkReq()
	{
	}

	public GetUserAwardMarkReq(int iPlaceholder)
	{
		this.iPlaceholder = iPlaceholder;
	}

	@Override
	public void readFrom(JceInputStream jceInputStream)
	{
		// The current value is passed in as the default, so a stream without tag 255 leaves
		// iPlaceholder unchanged.
		this.iPlaceholder = jceInputStream.read(this.iPlaceholder, 255, false);
	}

	@Override
	public void writeTo(JceOutputStream jceOutputStream)
	{
		jceOutputStream.write(this.iPlaceholder, 255);
	}
}
