/*
 * Response carrying a single int, iRet, at JCE tag 0, which is always written and optional on
 * read.
 */
package lorrora;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class AddUgcTailRsp extends JceStruct
{
	public int iRet = 0;

	public AddUgcTailRsp()
	{
	}

	public AddUgcTailRsp(int iRet)
	{
		this.iRet = iRet;
	}

	@Override
	public void readFrom(JceInputStream _os)
	{
		this.iRet = _os.read(this.iRet, 0, false);
	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		_os.write(this.iRet, 0);
	}
}
