/*
 * Response pairing a list of DpInfo entries in tag 0 with a result code in tag 1; the list is
 * omitted when null, while the code is always written.
 */
package alrora;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class GetQyinDpsInfoRsp extends JceStruct
{
 	///扣量信息
 	public ArrayList<DpInfo> vecDPInfo;
 	///错误码
 	public int iRes;

	public GetQyinDpsInfoRsp()
	{
		vecDPInfo = null;
		iRes = 0;
	}

	public GetQyinDpsInfoRsp(ArrayList<DpInfo> vecDPInfo, int iRes)
	{
		this.vecDPInfo = vecDPInfo;
		this.iRes = iRes;
	}

	@Override
	public void readFrom(JceInputStream _is)
	{
		this.vecDPInfo = (ArrayList<DpInfo>)_is.read(cache_vecDPInfo, 0, false);
		this.iRes = _is.read(this.iRes, 1, false);
	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		if (null != this.vecDPInfo) {
			_os.write(this.vecDPInfo, 0);
		}
		_os.write(this.iRes, 1);
	}

	/**
	 * Sample list holding one default DpInfo, which tells the reader that each element is a DpInfo
	 * struct.
	 */
	public static ArrayList<DpInfo> cache_vecDPInfo = new ArrayList<DpInfo>();
	static {
		DpInfo dpInfo = new DpInfo();
		cache_vecDPInfo.add(dpInfo);
	}
}
