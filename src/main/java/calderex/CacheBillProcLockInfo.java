/*
 * Wraps one long for JCE tagged encoding at tag 0. readFrom reads it as optional and passes the
 * current value as the default, so an absent tag leaves uModifyTime unchanged.
 */
package calderex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class CacheBillProcLockInfo extends JceStruct
{
	private static final long serialVersionUID = 0L;

	public long uModifyTime;

	public CacheBillProcLockInfo()
	{

		this.uModifyTime = 0L;
	}

	public CacheBillProcLockInfo(
			long uModifyTime)
	{
		this.uModifyTime = uModifyTime;
	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		_os.write(this.uModifyTime, 0);
	}

	@Override
	public void readFrom(JceInputStream _is)
	{
		this.uModifyTime = _is.read(uModifyTime, 0, false);
	}

}
