/*
 * Wraps one long, iNotifyTime, carried under tag 0; writeTo always writes it, and readFrom passes
 * its current value along with the tag.
 */
package FileUpload;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class NotifyResult extends JceStruct{

	private static final long serialVersionUID = 0L;

	public long iNotifyTime = 0;

	public NotifyResult()
	{
	}

	public NotifyResult(long iNotifyTime)
	{
		this.iNotifyTime = iNotifyTime;
	}

	@Override
	public void readFrom(c_2 _is)
	{
		this.iNotifyTime = _is.f(this.iNotifyTime, 0, false);
	}

	@Override
	public void writeTo(d_2 _os)
	{
		_os.j(this.iNotifyTime, 0);
	}

}
