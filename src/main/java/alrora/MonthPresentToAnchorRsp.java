/*
 * Carries only a result code in tag 0, which is always written; when the tag is missing on read,
 * the field keeps its current value, which is zero for a fresh instance.
 */
package alrora;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class MonthPresentToAnchorRsp extends JceStruct
{
	///结果码
	public int iRes;

	public MonthPresentToAnchorRsp()
	{
		iRes = 0;
	}

	public MonthPresentToAnchorRsp(int iRes)
	{
		this.iRes = iRes;
	}

	@Override
	public void readFrom(JceInputStream _is)
	{
		this.iRes = _is.read(this.iRes, 0, false);
	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		_os.write(this.iRes, 0);
	}
}
