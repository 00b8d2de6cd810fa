/*
 * Response with an int result under number 0 and a long num under number 1. Both are written in
 * every case and read back with their current values passed to the reader.
 */
package lanlevik;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class QueryRsp extends JceStruct
{
	public static int cache_result;
	private static final long serialVersionUID = 0L;
	public int result = 0;
	public long num = 0L;

	public QueryRsp()
	{
	}

	public QueryRsp(int result)
	{
		this.result = result;
	}

	public QueryRsp(int result, long num)
	{
		this.result = result;
		this.num = num;
	}

	@Override
	public void readFrom(c_2 _is)
	{
		this.result = _is.e(this.result, 0, false);
		this.num = _is.f(this.num, 1, false);
	}

	@Override
	public void writeTo(d_2 _os)
	{
		_os.i(this.result, 0);
		_os.j(this.num, 1);
	}
}
