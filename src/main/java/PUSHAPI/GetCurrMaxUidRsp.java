/*
 * Carries one long uid, written by writeTo and read back by readFrom under tag 0; its read passes
 * true where every AdvertMsg read passes false.
 */
package PUSHAPI;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GetCurrMaxUidRsp extends JceStruct
{
	private static final long serialVersionUID = 0L;

	public long uid;

	public GetCurrMaxUidRsp()
	{
		this.uid = 0;
	}

	public GetCurrMaxUidRsp(long uid)
	{
		this.uid = uid;
	}

	@Override
	public void readFrom(c_2 _is)
	{
		this.uid = _is.f(this.uid, 0, true);
	}

	@Override
	public void writeTo(d_2 _os)
	{
		_os.j(this.uid, 0);
	}
}
