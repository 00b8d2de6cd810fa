/*
 * Wraps one long, uPlatform, as JCE tag 0; GetBalanceReq and GetProfileReq nest it at their tag 1.
 */
package valrono;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class GamePlatInfo extends JceStruct
{
	public long uPlatform = 0L;

	public GamePlatInfo()
	{

	}

	public GamePlatInfo(
			long uPlatform)
	{
		this.uPlatform = uPlatform;
	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		_os.write(uPlatform, 0);
	}

	@Override
	public void readFrom(JceInputStream _is)
	{
		// If tag 0 is absent, the current value stays, which is 0 on a fresh object.
		this.uPlatform = _is.read(uPlatform, 0, false);
	}
}
