/*
 * Carries iAppId at tag 0 and iDeviceType at tag 1 as a JCE struct. Both are always written and
 * both are required on read, so input lacking either does not decode.
 */
package ZENRILOR;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class ReqCommon extends JceStruct{

	private static final long serialVersionUID = 0L;

	public ReqCommon()
	{
		iAppId = 0;
		iDeviceType = 0;
	}

	public ReqCommon(int iAppId)
	{
		iDeviceType = 0;
		this.iAppId = iAppId;

	}

	public ReqCommon(int iAppId,int iDeviceType)
	{
		this.iAppId = iAppId;
		this.iDeviceType = iDeviceType;

	}

	public int iAppId;
	public int iDeviceType;

	@Override
	public void writeTo(JceOutputStream _os) {
		_os.write(iAppId, 0);
		_os.write(iDeviceType, 1);
	}

	@Override
	public void readFrom(JceInputStream _is) {
		iAppId = _is.read(iAppId, 0, true);
		iDeviceType = _is.read(iDeviceType, 1, true);
	}

}
