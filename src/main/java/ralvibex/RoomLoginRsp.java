/*
 * Returns, from a room login, the live SDK user id, its signature, the signature's expiry interval
 * and a tinyid, serialized at tags 0 through 3. Each constructor fills a leading run of these
 * fields and sets the rest to empty strings or zero.
 */
package ralvibex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

// Room登录请求返回
public class RoomLoginRsp extends JceStruct
{
	private static final long serialVersionUID = 0L;

	public String strLiveMuid;//LiveSdk用户识别id
	public String strLiveSig;//LiveSdk用户签名
	public int iLiveSigInterval;//签名过期时间间隔
	public long tinyid;//tinyid
	public RoomLoginRsp() {
		strLiveMuid = "";
		strLiveSig = "";
		iLiveSigInterval = 0;
		tinyid = 0L;
	}
	public RoomLoginRsp(String strLiveMuid) {
		strLiveSig = "";
		iLiveSigInterval = 0;
		tinyid = 0L;
		this.strLiveMuid = strLiveMuid;
	}
	public RoomLoginRsp(String strLiveMuid, String strLiveSig) {
		iLiveSigInterval = 0;
		tinyid = 0L;
		this.strLiveMuid = strLiveMuid;
		this.strLiveSig = strLiveSig;
	}
	public RoomLoginRsp(String strLiveMuid, String strLiveSig, int iLiveSigInterval) {
		tinyid = 0L;
		this.strLiveMuid = strLiveMuid;
		this.strLiveSig = strLiveSig;
		this.iLiveSigInterval = iLiveSigInterval;
	}
	public RoomLoginRsp(String strLiveMuid, String strLiveSig, int iLiveSigInterval, long tinyid) {
		this.strLiveMuid = strLiveMuid;
		this.strLiveSig = strLiveSig;
		this.iLiveSigInterval = iLiveSigInterval;
		this.tinyid = tinyid;
	}
	
	@Override
	public void readFrom(c_2 _is) {
		strLiveMuid = _is.y(0, false);
		strLiveSig = _is.y(1, false);
		iLiveSigInterval = _is.e(iLiveSigInterval, 2, false);
		// tinyid is a long, so it goes through a different read call than the int interval at tag
		// 2 and keeps its current value as the one passed in.
		tinyid = _is.f(tinyid, 3, false);
	}
	
	@Override
	public void writeTo(d_2 _os) {
		// Either string is left out of the output when null, while the interval and tinyid are
		// written in every case.
		if (null != strLiveMuid) {
			_os.m(strLiveMuid, 0);
		}
		if (null != strLiveSig) {
			_os.m(strLiveSig, 1);
		}
		_os.i(iLiveSigInterval, 2);
		_os.j(tinyid, 3);
	}

}
