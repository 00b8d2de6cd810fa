/*
 * A JCE struct with one long, uPlaceHold, under tag 255. The read and write must keep using that
 * same tag to stay compatible with the other side.
 */
package zenriza;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class FriendKtvPKRejectRsp extends JceStruct
{
	private static final long serialVersionUID = 0;
	public long uPlaceHold = 0L;

	public FriendKtvPKRejectRsp()
	{
	}

	public FriendKtvPKRejectRsp(long uPlaceHold)
	{
		this.uPlaceHold = uPlaceHold;
	}

	@Override
	public void readFrom(JceInputStream _is)
	{
		// This is an optional read: if the stream has no tag 255, the value passed in is returned,
		// so 0 or an earlier value stays.
		this.uPlaceHold = _is.read(this.uPlaceHold, 255, false);
	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		_os.write(this.uPlaceHold, 255);
	}
}
