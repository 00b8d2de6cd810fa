/*
 * List request with a CommReq, a CommQueryItem, a pass-back string and a count, read and written
 * at indices 0 to 3. It follows GetListByOffsetReq at indices 0, 1 and 3. Index 2 here holds the
 * String strPassBack where that class has a long offset.
 */
package bravevan;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class ReadItemListReq extends JceStruct
{
	private static final long serialVersionUID = 0L;
	/**
	 * Static instances shared by all objects, passed to the reads at indices 0 and 1.
	 */
	public static CommReq cache_stCommReq = new CommReq();
	public static CommQueryItem cache_stCommQueryItem = new CommQueryItem();

	public CommReq stCommReq = null;			//请求信息
	public CommQueryItem stCommQueryItem = null;
	/**
	 * Starts as an empty string, not null, so writeTo includes it unless it is set to null.
	 */
	public String strPassBack = "";		//透传字段
	/**
	 * Defaults to 10, as in GetListByOffsetReq.
	 */
	public int iNum = 10;			//拉取个数
	
	public ReadItemListReq()
	{
	}

    public ReadItemListReq(
    	CommReq stCommReq
    )
    {
        this.stCommReq = stCommReq;
    }

    public ReadItemListReq(
    	CommReq stCommReq,
    	CommQueryItem stCommQueryItem
    )
    {
        this.stCommReq = stCommReq;
        this.stCommQueryItem = stCommQueryItem;
    }

    public ReadItemListReq(
    	CommReq stCommReq,
    	CommQueryItem stCommQueryItem,
    	String strPassBack
    )
    {
        this.stCommReq = stCommReq;
        this.stCommQueryItem = stCommQueryItem;
        this.strPassBack = strPassBack;
    }

    public ReadItemListReq(
    	CommReq stCommReq,
    	CommQueryItem stCommQueryItem,
    	String strPassBack,
    	int iNum
    )
    {
        this.stCommReq = stCommReq;
        this.stCommQueryItem = stCommQueryItem;
        this.strPassBack = strPassBack;
        this.iNum = iNum;
    }

	@Override
	public void readFrom(c_2 _is)
	{
		stCommReq = (CommReq) _is.g(cache_stCommReq, 0, false);
		stCommQueryItem = (CommQueryItem) _is.g(cache_stCommQueryItem, 1, false);
		strPassBack = _is.y(2, false);
		iNum = _is.e(iNum, 3, false);
	}

	@Override
	public void writeTo(d_2 _os)
	{
		if (null != stCommReq)
		{
			_os.k(stCommReq, 0);
		}
		if (null != stCommQueryItem)
		{
			_os.k(stCommQueryItem, 1);
		}
		// The String is skipped when null, while iNum is always written.
		if (null != strPassBack)
		{
			_os.m(strPassBack, 2);
		}
		_os.i(iNum, 3);
	}
}
