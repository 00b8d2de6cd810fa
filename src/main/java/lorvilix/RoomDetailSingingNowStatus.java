/*
 * Wraps one long status value at JCE tag 0; writeTo always writes it, and readFrom keeps the
 * current value when the tag is absent.
 */
package lorvilix;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class RoomDetailSingingNowStatus extends JceStruct
{


	public long iStatus = 0L;

	public RoomDetailSingingNowStatus()
	{
	}

	public RoomDetailSingingNowStatus(long iStatus)
	{
		this.iStatus = iStatus;
	}

	@Override
	public void readFrom(JceInputStream _is)
	{
		this.iStatus = _is.read(this.iStatus, 0, false);
	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		_os.write(this.iStatus, 0);
	}

}
