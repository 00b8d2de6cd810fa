/*
 * Requests a page of background music by a limit and a next index, numbered 0 and 1. writeTo
 * always emits both fields, and readFrom reads them back under the same numbers.
 */
package welvomex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class GetBackGroundMusicListReq extends JceStruct
{
	private static final long serialVersionUID = 0L;

	/**
	 * Defaults to 8 when no limit is given, while uNextIndex defaults to 0.
	 */
	public long uLimit = 8L;
	public long uNextIndex = 0L;

	public GetBackGroundMusicListReq()
	{
	}

	public GetBackGroundMusicListReq(long uLimit)
	{
		this.uLimit = uLimit;
	}

	public GetBackGroundMusicListReq(long uLimit, long uNextIndex)
	{
		this.uLimit = uLimit;
		this.uNextIndex = uNextIndex;
	}

	@Override
	public void readFrom(JceInputStream _is)
	{
		uLimit = _is.f(uLimit, 0, false);
		uNextIndex = _is.f(uNextIndex, 1, false);
	}

    @Override
    public void writeTo(JceOutputStream _os)
    {
        _os.j(uLimit,0);
        _os.j(uNextIndex,1);
    }

}
