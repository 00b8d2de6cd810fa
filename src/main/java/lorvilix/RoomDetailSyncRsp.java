/*
 * Replies to a detail sync with a single long anchor UID at JCE tag 0, which is always written and
 * read as optional, so an absent tag keeps the prior value.
 */
package lorvilix;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class RoomDetailSyncRsp extends JceStruct
{


	public long lAnchorUID = 0L;

	public RoomDetailSyncRsp()
	{
	}

	public RoomDetailSyncRsp(long lAnchorUID)
	{
		this.lAnchorUID = lAnchorUID;
	}

	@Override
	public void readFrom(JceInputStream _is)
	{
		this.lAnchorUID = _is.read(this.lAnchorUID, 0, false);
	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		_os.write(this.lAnchorUID, 0);
	}

}
