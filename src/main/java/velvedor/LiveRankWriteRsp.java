/*
 * Carries a single int result as a one-field JCE struct, written and read under tag 0. A result
 * that is never set stays zero.
 */
package velvedor;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class LiveRankWriteRsp extends JceStruct
{
	private static final long serialVersionUID = 0L;

	public int result = 0;

	public LiveRankWriteRsp()
	{
	}

	public LiveRankWriteRsp(int result)
	{
		this.result = result;
	}

	@Override
	public void readFrom(JceInputStream _is)
	{
		this.result = _is.e(this.result,0,false);
	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		_os.i(this.result,0);
	}
}
