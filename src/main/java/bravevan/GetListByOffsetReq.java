/*
 * Offset-paged list request: a CommReq, a CommQueryItem, a start offset and a count. Each
 * constructor fills a longer prefix of that field order, so fields it does not take keep their
 * defaults (offset 0, count 10). readFrom and writeTo use indices 0 to 3 in that same order.
 */
package bravevan;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GetListByOffsetReq extends JceStruct
{
	private static final long serialVersionUID = 0L;
	/**
	 * Static instances shared by all objects and passed to the reads at indices 0 and 1.
	 */
	public static CommReq cache_stCommReq = new CommReq();
	public static CommQueryItem cache_stCommQueryItem = new CommQueryItem();

	public CommReq stCommReq = null;			//请求信息
	public CommQueryItem stCommQueryItem = null;
	public long lOffset = 0;		//从该位置开始
	/**
	 * Defaults to 10, not 0, so a request built with the one- to three-argument constructors still
	 * asks for 10.
	 */
	public int iNum = 10;			//拉取个数
	
	public GetListByOffsetReq()
	{
	}

    public GetListByOffsetReq(
    	CommReq stCommReq
    )
    {
        this.stCommReq = stCommReq;
    }

    public GetListByOffsetReq(
    	CommReq stCommReq,
    	CommQueryItem stCommQueryItem
    )
    {
        this.stCommReq = stCommReq;
        this.stCommQueryItem = stCommQueryItem;
    }

    public GetListByOffsetReq(
    	CommReq stCommReq,
    	CommQueryItem stCommQueryItem,
    	long lOffset
    )
    {
        this.stCommReq = stCommReq;
        this.stCommQueryItem = stCommQueryItem;
        this.lOffset = lOffset;
    }

    public GetListByOffsetReq(
    	CommReq stCommReq,
    	CommQueryItem stCommQueryItem,
    	long lOffset,
    	int iNum
    )
    {
        this.stCommReq = stCommReq;
        this.stCommQueryItem = stCommQueryItem;
        this.lOffset = lOffset;
        this.iNum = iNum;
    }

	@Override
	public void readFrom(c_2 _is)
	{
		stCommReq = (CommReq) _is.g(cache_stCommReq, 0, false);
		stCommQueryItem = (CommQueryItem) _is.g(cache_stCommQueryItem, 1, false);
		lOffset = _is.f(lOffset, 2, false);
		iNum = _is.e(iNum, 3, false);
	}

	@Override
	public void writeTo(d_2 _os)
	{
		// The two struct fields are written only when non-null. lOffset and iNum are written
		// unconditionally.
		if (null != stCommReq)
		{
			_os.k(stCommReq, 0);
		}
		if (null != stCommQueryItem)
		{
			_os.k(stCommQueryItem, 1);
		}
		_os.j(lOffset, 2);
		_os.i(iNum, 3);
	}
}
