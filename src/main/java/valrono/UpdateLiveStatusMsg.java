/*
 * Wraps one list of LiveStatusItem structs under JCE tag 0. writeTo omits the tag when the list is
 * null, and readFrom reads it as optional, using the static one-element list as a template.
 */
package valrono;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class UpdateLiveStatusMsg extends JceStruct
{
	public static ArrayList<LiveStatusItem> cache_vctLiveStatus;
	public ArrayList<LiveStatusItem> vctLiveStatus;

	public UpdateLiveStatusMsg()
	{
		this.vctLiveStatus = null;
	}

	public UpdateLiveStatusMsg(ArrayList<LiveStatusItem> vctLiveStatus)
	{
		this.vctLiveStatus = vctLiveStatus;
	}

	@Override
	public void readFrom(JceInputStream jceInputStream)
	{
		this.vctLiveStatus = ((ArrayList)jceInputStream.read(cache_vctLiveStatus, 0, false));
	}

	@Override
	public void writeTo(JceOutputStream jceOutputStream)
	{
		if (null != this.vctLiveStatus)
			jceOutputStream.write(this.vctLiveStatus, 0);
	}

	static
	{
		cache_vctLiveStatus = new ArrayList();

		// The single default item gives the reader the element type for the list.
		LiveStatusItem liveStatusItem = new LiveStatusItem();
		cache_vctLiveStatus.add(liveStatusItem);
	}
}
