/*
 * Reply to a delete request that carries only the count of deleted items, a long at number 0,
 * always written and read back the same way.
 */
package bravevan;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class DelItemRsp extends JceStruct
{
	private static final long serialVersionUID = 0L;

	/**
	 * 总共删除成功个数
	 */
	public long lTotal = 0L;  //默认值

	public DelItemRsp()
	{
	}

	public DelItemRsp(long lTotal)
	{
		this.lTotal = lTotal;
	}

	@Override
	public void readFrom(c_2 _is)
	{
		this.lTotal = _is.f(this.lTotal, 0, false);
	}

	@Override
	public void writeTo(d_2 _os)
	{
		_os.j(this.lTotal, 0);
	}
}
