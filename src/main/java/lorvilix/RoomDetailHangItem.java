/*
 * Wraps one long status at JCE tag 0 for the hang item; it is always written, and a missing tag on
 * read keeps the current value.
 */
package lorvilix;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class RoomDetailHangItem extends JceStruct
{


	public long uStatus = 0L;

	public RoomDetailHangItem()
	{
	}

	public RoomDetailHangItem(long uStatus)
	{
		this.uStatus = uStatus;
	}

	@Override
	public void readFrom(JceInputStream _is)
	{
		this.uStatus = _is.read(this.uStatus, 0, false);
	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		_os.write(this.uStatus, 0);
	}

}
