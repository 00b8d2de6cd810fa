/*
 * Wraps a single nested CommTs under number 0, which writeTo omits while the field is null.
 */
package bravevan;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class CommTsData extends JceStruct
{
	private static final long serialVersionUID = 0L;

	/**
	 * Default CommTs shared by all instances and passed to the input by readFrom along with number
	 * 0.
	 */
	public static CommTs cache_stCommTs;

	public CommTs stCommTs = null;  //默认值

	static {
		cache_stCommTs = new CommTs();
	}

	public CommTsData()
	{
	}

	public CommTsData(CommTs stCommTs)
	{
		this.stCommTs = stCommTs;
	}

	@Override
	public void readFrom(c_2 _is)
	{
		this.stCommTs = (CommTs) _is.g(cache_stCommTs, 0, false);
	}

	@Override
	public void writeTo(d_2 _os)
	{
		if (null != this.stCommTs) {
			_os.k(this.stCommTs, 0);
		}
	}
}
