/*
 * Holds a check query's result code and message as JCE tags 0 and 1, written by writeTo and read
 * back by readFrom in the same tag order.
 */
package ANCHOR;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 查询检查结果返回包
 */
public class queryCheckRsp extends JceStruct
{

	private static final long serialVersionUID = 0L;
	/**
	 * 返回结果
	 */
	public int ret = 0;

	/**
	 * 提示信息
	 */
	public String msg = "";

	public queryCheckRsp()
	{
	}

	public queryCheckRsp(int ret)
	{
		this.ret = ret;
	}

	public queryCheckRsp(int ret, String msg)
	{
		this.ret = ret;
		this.msg = msg;
	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		_os.write(ret, 0);
		// A null msg is skipped, so the peer finds no tag 1 at all.
		if (null != msg)
		{
			_os.write(msg, 1);
		}
	}

	@Override
	public void readFrom(JceInputStream _is)
	{
		ret = _is.read(ret, 0, false);
		msg = _is.readString(1, false);
	}

}
