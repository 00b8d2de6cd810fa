/*
 * Returns a list of LiveStatusItem under JCE tag 0, written only when non-null and read through a
 * static sample list.
 */
package valrono;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class GetLiveStatusRsp extends JceStruct
{
	public ArrayList<LiveStatusItem> vctLiveStatus = null;

	public GetLiveStatusRsp()
	{

	}

	public GetLiveStatusRsp(
			ArrayList<LiveStatusItem> vctLiveStatus)
	{
		this.vctLiveStatus = vctLiveStatus;
	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		if (null != vctLiveStatus) 
		{
			_os.write(vctLiveStatus, 0);
		}
	}

	static public ArrayList<LiveStatusItem> cache_vctLiveStatus = new ArrayList<LiveStatusItem>();
	/**
	 * The sample list holds one default LiveStatusItem so _is.read has an item of the right struct
	 * type.
	 */
	static
	{
		LiveStatusItem item = new LiveStatusItem();
		cache_vctLiveStatus.add(item);
	}

	@Override
	public void readFrom(JceInputStream _is)
	{
		this.vctLiveStatus = (ArrayList<LiveStatusItem>) _is.read(cache_vctLiveStatus, 0, false);
	}
}
