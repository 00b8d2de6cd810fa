/*
 * Wraps one int status at JCE tag 0 for the dancing item; it is always written, and an absent tag
 * on read leaves the current value.
 */
package lorvilix;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class RoomDetailDancingItem extends JceStruct
{


	public int iStatus = 0;

	public RoomDetailDancingItem()
	{
	}

	public RoomDetailDancingItem(int iStatus)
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
