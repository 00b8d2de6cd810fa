/*
 * Response holding a result code, a country value and a list of integer channel entries. readFrom
 * and writeTo use the numbers 0, 1 and 2 for these in the same order. readFrom hands the reader
 * the shared static sample list, not the instance field, and then casts what comes back.
 */
package lanlevik;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class GetPayChannelRsp extends JceStruct
{
	private static final long serialVersionUID = 0L;
	/**
	 * Static, so every instance shares it, and each readFrom call passes this same list to the
	 * reader.
	 */
	public static ArrayList<Integer> cache_vecPayChannel = new ArrayList<Integer>();
	public int iRet = 0;
	public long iCountry = 0L;
	/**
	 * Null until a constructor or readFrom sets it, and writeTo leaves it out while it is null.
	 */
	public ArrayList<Integer> vecPayChannel = null;

	// Sample element that tells the reader the list's element type
	static
	{
		Integer defaultChannel = Integer.valueOf(0);
		cache_vecPayChannel.add(defaultChannel);
	}

	public GetPayChannelRsp()
	{
	}

	public GetPayChannelRsp(int iRet)
	{
		this.iRet = iRet;
	}

	public GetPayChannelRsp(int iRet, long iCountry)
	{
		this.iRet = iRet;
		this.iCountry = iCountry;
	}

	public GetPayChannelRsp(int iRet, long iCountry, ArrayList<Integer> vecPayChannel)
	{
		this.iRet = iRet;
		this.iCountry = iCountry;
		this.vecPayChannel = vecPayChannel;
	}

	@Override
	public void readFrom(c_2 _is)
	{
		this.iRet = _is.e(this.iRet, 0, false);
		this.iCountry = _is.f(this.iCountry, 1, false);
		this.vecPayChannel = ((ArrayList<Integer>)_is.h(cache_vecPayChannel, 2, false));
	}

	@Override
	public void writeTo(d_2 _os)
	{
		_os.i(this.iRet, 0);
		_os.j(this.iCountry, 1);
		if (null != this.vecPayChannel)
			_os.n(this.vecPayChannel, 2);
	}
}
