/*
 * Returns one int status as field 0, which writeTo always emits, even at 0. readFrom passes the
 * current value along with the number.
 */
package welvomex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class GetStatusAfterOverRsp extends JceStruct
{
	private static final long serialVersionUID = 0L;

	public int iStatus = 0;

	public GetStatusAfterOverRsp()
	{
	}

	public GetStatusAfterOverRsp(int iStatus)
	{
		this.iStatus = iStatus;
	}

	@Override
	public void readFrom(JceInputStream _is)
	{
		iStatus = _is.e(iStatus, 0, false);
	}

    @Override
    public void writeTo(JceOutputStream _os)
    {
        _os.i(iStatus, 0);
    }

}
