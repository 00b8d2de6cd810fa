/*
 * A JCE struct with a single long, uPlaceHold, under tag 255. readFrom and writeTo use the same
 * tag, so an instance encodes and decodes back to the same value.
 */
package zenriza;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class FriendKtvPKQuitRsp extends JceStruct
{
	private static final long serialVersionUID = 0;
	public long uPlaceHold = 0L;

	public FriendKtvPKQuitRsp()
	{
	}

	public FriendKtvPKQuitRsp(long uPlaceHold)
	{
		this.uPlaceHold = uPlaceHold;
	}

	@Override
	public void readFrom(JceInputStream _is)
	{
		// The read is optional (false). If tag 255 is missing, the current value comes back, which
		// is 0 on a fresh instance.
		this.uPlaceHold = _is.read(this.uPlaceHold, 255, false);
	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		_os.write(this.uPlaceHold, 255);
	}
}
