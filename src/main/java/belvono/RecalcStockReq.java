/*
 * Wraps a single int, goodsid, as a JceStruct. writeTo passes it to i under tag 0, and readFrom
 * reads tag 0 back through e, passing the current value.
 */
package belvono;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class RecalcStockReq extends JceStruct
{
	private static final long serialVersionUID = 0;

	public int goodsid = 0;

	public RecalcStockReq()
	{
	}

	public RecalcStockReq(int goodsid)
	{
		this.goodsid = goodsid;
	}

	@Override
	public void writeTo(d_2 _os)
	{
		_os.i(goodsid, 0);
	}

	@Override
	public void readFrom(c_2 _is)
	{
		goodsid = _is.e(goodsid, 0, false);
	}

}
