/*
 * Carries a rights-check response, a result code at index 0 and a message at index 1, read from
 * and written to a JCE stream.
 */
package calvaren;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class ValidateRightRsp extends JceStruct {
    private static final long serialVersionUID = 0L;

	public int result_code;
	public String strMsg;

	/**
	 * Leaves result_code at 0, which none of the ResultCode constants use; strMsg defaults to
	 * empty.
	 */
	public ValidateRightRsp()
	{
		this.result_code = 0;
		this.strMsg = "";
	}

	public ValidateRightRsp(int result_code)
	{
		this.strMsg = "";

		this.result_code = result_code;
	}

	public ValidateRightRsp(int result_code, String strMsg)
	{
		this.result_code = result_code;
		this.strMsg = strMsg;
	}

	@Override
	public void readFrom(c_2 _os) {
		this.result_code = _os.e(this.result_code, 0, false);
		this.strMsg = _os.y(1, false);
	}

	@Override
	public void writeTo(d_2 _os) {
		_os.i(this.result_code, 0);
		if (this.strMsg != null)
			_os.m(this.strMsg, 1);
	}
}
