/*
 * Count request holding a CommReq and a list key in two forms, a long and a String. readFrom and
 * writeTo handle the three fields at indices 0, 1 and 2, in the same order.
 */
package bravevan;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GetCountReq extends JceStruct
{
	private static final long serialVersionUID = 0L;
	/**
	 * One static instance, passed to readFrom's call at index 0 and shared by every GetCountReq.
	 */
	public static CommReq cache_stCommReq = new CommReq();

	public CommReq stCommReq = null;			//请求信息
	
	public long lListkey = 0;			//列表key值
	public String strListkey = "";				//列表key值
	
	public GetCountReq()
	{
	}

    public GetCountReq(
    	CommReq stCommReq
    )
    {
        this.stCommReq = stCommReq;
    }

    public GetCountReq(
    	CommReq stCommReq,
    	long lListkey
    )
    {
        this.stCommReq = stCommReq;
        this.lListkey = lListkey;
    }

    public GetCountReq(
    	CommReq stCommReq,
    	long lListkey,
    	String strListkey
    )
    {
        this.stCommReq = stCommReq;
        this.lListkey = lListkey;
        this.strListkey = strListkey;
    }

	@Override
	public void readFrom(c_2 _is)
	{
		stCommReq = (CommReq) _is.g(cache_stCommReq, 0, false);
		lListkey = _is.f(lListkey, 1, false);
		strListkey = _is.y(2, false);
	}

	@Override
	public void writeTo(d_2 _os)
	{
		// A null CommReq or key string is left out of the write, but the long key is always
		// written, as 0 when unset.
		if (null != stCommReq)
		{
			_os.k(stCommReq, 0);
		}
		_os.j(lListkey, 1);
		if (null != strListkey)
		{
			_os.m(strListkey, 2);
		}
	}
}
