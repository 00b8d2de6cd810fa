/*
 * Wraps one long send time and moves it through the JCE struct stream under tag 0.
 */
package BRIDEVO;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class LowActiveTipsPushInfoCache extends JceStruct
{
	private static final long serialVersionUID = 0L;


	/**推送实际发送时间*/
	public long uLastSendTime = 0;


	public LowActiveTipsPushInfoCache()
	{
	}

	public LowActiveTipsPushInfoCache( long uLastSendTime)
	{
		this.uLastSendTime = uLastSendTime;
	}

	@Override
	public void readFrom(c_2 inputStream)
	{		
		// The current field value is passed in with tag 0, so a fresh object passes 0.
		this.uLastSendTime = inputStream.f(this.uLastSendTime, 0, false);

	}

	@Override
	public void writeTo(d_2 outputStream)
	{

		outputStream.j(this.uLastSendTime, 0);

	}

}
