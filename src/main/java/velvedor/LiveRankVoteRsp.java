/*
 * Pairs an int result with a text msg as a two-tag JCE struct, read and written in tag order 0
 * then 1.
 */
package velvedor;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class LiveRankVoteRsp extends JceStruct
{
	private static final long serialVersionUID = 0L;

	public int result = 0;

	public String msg = "";

	public LiveRankVoteRsp()
	{
	}

	public LiveRankVoteRsp(int result)
	{
		this.result = result;
	}

	public LiveRankVoteRsp(int result, String msg)
	{
		this.result = result;
		this.msg = msg;
	}

	@Override
	public void readFrom(JceInputStream _is)
	{
		this.result = _is.e(this.result,0,false);
		this.msg = _is.y(1,false);
	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		_os.i(this.result,0);
		// When msg is null it is skipped on write, so a reader then finds no tag 1.
		if( this.msg != null ) _os.m(this.msg,1);
	}
}
