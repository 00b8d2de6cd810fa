/*
 * Wraps one int result under tag 0 of a JceStruct; both stream methods use that tag, and the
 * no-argument constructor leaves the value at zero.
 */
package welrorio;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
* 服务器组件接口回包结构
*/
public class SvrDemoRsp extends JceStruct
{
	private static final long serialVersionUID = 0L;

	/**
	* 返回结果值
	*/
	public int rsp_value = 0;


	public SvrDemoRsp()
	{
	}

	public void writeTo(JceOutputStream _os)
	{
		_os.i(rsp_value, 0);
	}

	public void readFrom(JceInputStream _is)
	{
		this.rsp_value = _is.e(rsp_value, 0, false);
	}

	public SvrDemoRsp(int rsp_value)
	{
		this.rsp_value = rsp_value;
	}

}
