/*
 * Wraps a single int result under JCE tag 0; writeTo always emits it, and readFrom keeps the
 * current value, 0 by default, when the tag is absent.
 */
package bravero;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class OpBindLoginAccountRsp extends JceStruct
{
	private static final long serialVersionUID = 0;

	public int iResult = 0;

	public OpBindLoginAccountRsp()
	{
	}

	public OpBindLoginAccountRsp(int iResult)
	{
		this.iResult = iResult;
	}

	@Override
	public void readFrom(JceInputStream jceInputStream)
	{
		this.iResult = jceInputStream.read(this.iResult, 0, false);
	}

	@Override
	public void writeTo(JceOutputStream jceOutputStream)
	{
		jceOutputStream.write(this.iResult, 0);
	}
}
