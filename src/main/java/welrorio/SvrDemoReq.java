/*
 * Wraps one long request value under tag 0 of a JceStruct, with writeTo and readFrom sharing that
 * tag and the no-argument constructor leaving it at zero.
 */
package welrorio;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
* 服务器组件接口请求结构
*/
public class SvrDemoReq extends JceStruct
{
	private static final long serialVersionUID = 0L;

	/**
	* 请求参数值
	*/
	public long req_value = 0;


	public SvrDemoReq()
	{
	}

	public void writeTo(JceOutputStream _os)
	{
		_os.j(req_value, 0);
	}

	public void readFrom(JceInputStream _is)
	{
		this.req_value = _is.f(req_value, 0, false);
	}

	public SvrDemoReq(long req_value)
	{
		this.req_value = req_value;
	}

}
