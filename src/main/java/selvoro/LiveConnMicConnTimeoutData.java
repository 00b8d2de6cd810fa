/*
 * Carries a connection-timeout record for a mic link: a connection id string at JCE tag 0 and an
 * accept time at tag 1. writeTo encodes these two fields and readFrom decodes them with the same
 * tag numbers.
 */
package selvoro;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class LiveConnMicConnTimeoutData extends JceStruct
{
	private static final long serialVersionUID = 0L;
	public String strConnId = "";
	public long uAcceptTime = 0L;

	public LiveConnMicConnTimeoutData()
	{
	}

	public LiveConnMicConnTimeoutData(String strConnId)
	{
		this.strConnId = strConnId;
	}

	public LiveConnMicConnTimeoutData(String strConnId, long uAcceptTime)
	{
		this.strConnId = strConnId;
		this.uAcceptTime = uAcceptTime;
	}

	@Override
	public void readFrom(JceInputStream jceInputStream)
	{
		this.strConnId = jceInputStream.readString(0, false);
		// The current value is passed as the default, so it is kept when tag 1 is absent; a fresh
		// object stays at 0.
		this.uAcceptTime = jceInputStream.read(this.uAcceptTime, 1, false);
	}

	@Override
	public void writeTo(JceOutputStream jceOutputStream)
	{
		if (this.strConnId != null)
			jceOutputStream.write(this.strConnId, 0);
		jceOutputStream.write(this.uAcceptTime, 1);
	}
}
