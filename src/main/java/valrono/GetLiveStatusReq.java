/*
 * Sends a list of Long at tag 0 and a long uPlatform at tag 1; the list is skipped when null and
 * decoded through a static sample list.
 */
package valrono;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class GetLiveStatusReq extends JceStruct
{
	public ArrayList<Long> vctAnchorId = null;
	public long uPlatform = 0L;

	public GetLiveStatusReq()
	{

	}

	public GetLiveStatusReq(
			ArrayList<Long> vctAnchorId,
			long uPlatform)
	{
		this.vctAnchorId = vctAnchorId;
		this.uPlatform = uPlatform;
	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		if (null != vctAnchorId) 
		{
			_os.write(vctAnchorId, 0);
		}
		_os.write(uPlatform, 1);
	}

	static public ArrayList<Long> cache_vctAnchorId = new ArrayList<Long>();
	/**
	 * One 0L element stands as the type sample for the list's items; it is shared by every
	 * instance through the static field.
	 */
	static
	{
		long anchorId = 0;
		cache_vctAnchorId.add(anchorId);
	}

	@Override
	public void readFrom(JceInputStream _is)
	{
		this.vctAnchorId = (ArrayList<Long>) _is.read(cache_vctAnchorId, 0, false);
		this.uPlatform = _is.read(uPlatform, 1, false);
	}
}
