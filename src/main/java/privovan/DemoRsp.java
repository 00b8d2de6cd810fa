/*
 * Carries one 32-bit response value under tag 0; readFrom and writeTo must keep that tag in step.
 */
package privovan;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class DemoRsp extends JceStruct
{
	private static final long serialVersionUID = 0L;

	public int rsp_value = 0;

	public DemoRsp()
	{
	}

	public DemoRsp(int rsp_value)
	{
		this.rsp_value = rsp_value;
	}

	@Override
	public void readFrom(c_2 _is)
	{
		this.rsp_value = _is.e(this.rsp_value, 0, false);
	}

	@Override
	public void writeTo(d_2 _os)
	{
		_os.i(this.rsp_value, 0);
	}
}
