/*
 * Carries only an integer result code under tag 0; it is always written, and on read an absent tag
 * leaves the current value, 0 for a fresh instance.
 */
package lanbevan;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class UnionAudienceReportDataRsp extends JceStruct
{
	public int iRet = 0;

	public UnionAudienceReportDataRsp()
	{
	}
	public UnionAudienceReportDataRsp(int iRet)
	{
		this.iRet = iRet;
	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		_os.write(this.iRet, 0);
	}

	@Override
	public void readFrom(JceInputStream _is)
	{
		this.iRet = _is.read(iRet, 0, false);
	}
}
