/*
 * Request holding a single list of Integer values under tag 0. It is read through a shared
 * one-element sample list and written only when the list is not null.
 */
package synoren;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

// 申请单号

public class SvrApplyBillNoReq extends JceStruct
{
	private static final long serialVersionUID = 0L;

	public ArrayList<Integer> vctType;

	public SvrApplyBillNoReq()
	{
		vctType = null;
	}

	public SvrApplyBillNoReq(ArrayList<Integer> vctType)
	{
		this.vctType = vctType;
	}

	public static ArrayList<Integer> cache_vctType;
	static
	{
		// The sample holds one Integer 0, is built at class load and is shared by every instance.
		cache_vctType = new ArrayList();
		cache_vctType.add(0);
	}

	@Override
	public void readFrom(c_2 _is)
	{
		// The cast to ArrayList<Integer> is unchecked.
		vctType = (ArrayList<Integer>) _is.h(cache_vctType, 0, false);
	}

	@Override
	public void writeTo(d_2 _os)
	{
		if (null != vctType)
		{
			_os.n(vctType, 0);
		}
	}
}
