/*
 * Carries a single int result code under JCE tag 0; a missing tag keeps the current value, 0 on a
 * fresh object.
 */
package garverel;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class ReportPKFanGiftRsp extends JceStruct
{
	public ReportPKFanGiftRsp()
	{
		this.iCode = 0;
	}

	public int iCode;

	public ReportPKFanGiftRsp(int iCode)
	{
		this.iCode = iCode;
	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		_os.write(iCode, 0);
	}

	@Override
	public void readFrom(JceInputStream _is)
	{
		this.iCode = _is.read(iCode, 0, false);
	}
}
