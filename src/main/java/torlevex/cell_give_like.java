/*
 * Holds a like count uLikeNum at tag 0 and a flag bHasGiveLike at tag 1 as a JceStruct, with
 * matching tags in readFrom and writeTo.
 */
package torlevex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class cell_give_like extends JceStruct{
	private static final long serialVersionUID = 0;

	public long uLikeNum = 0L;
	public boolean bHasGiveLike = false;
	
	public cell_give_like()
	{
		
	}
	public cell_give_like(long uLikeNum)
	{
		this.uLikeNum = uLikeNum;
	}
	public cell_give_like(long uLikeNum, boolean bHasGiveLike)
	{
		this.uLikeNum = uLikeNum;
		this.bHasGiveLike = bHasGiveLike;
	}

	@Override
	public void readFrom(c_2 _is)
	{
		this.uLikeNum = _is.f(this.uLikeNum, 0, false);
		// The same letter differs by stream: on _is, j takes the boolean, while on _os j takes the
		// long and q the boolean.
		this.bHasGiveLike = _is.j(this.bHasGiveLike, 1, false);
	}

	@Override
	public void writeTo(d_2 _os)
	{
		_os.j(this.uLikeNum, 0);
		_os.q(this.bHasGiveLike, 1);
	}
}
