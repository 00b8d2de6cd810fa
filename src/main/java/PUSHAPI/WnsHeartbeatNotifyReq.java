/*
 * Holds a heartbeat notification, an app id, a Uin, two long timestamps and a Qua string, and
 * converts it to and from JCE tagged binary form under tags 0 to 4 in field order. The
 * constructors take a growing prefix of the fields and default the rest to 0 or "". readFrom uses
 * each current numeric value as the fallback for a missing tag.
 */
package PUSHAPI;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class WnsHeartbeatNotifyReq extends JceStruct
{
	private static final long serialVersionUID = 0L;
	public int Appid;
	public long Uin;
	public long HeartBeatTime;
	public long LastFrontTime;
	public String Qua;

	public WnsHeartbeatNotifyReq()
	{
		this.Appid = 0;

		this.Uin = 0L;

		this.HeartBeatTime = 0L;

		this.LastFrontTime = 0L;

		this.Qua = "";
	}
	/**
	 * Fields not given here get the no-arg defaults: 0 for the longs and "" for Qua. Each later
	 * constructor takes one more field in declaration order.
	 */
	public WnsHeartbeatNotifyReq(int Appid) {
		this.Uin = 0L;

		this.HeartBeatTime = 0L;

		this.LastFrontTime = 0L;

		this.Qua = "";
		this.Appid = Appid;
	}

	public WnsHeartbeatNotifyReq(int Appid, long Uin) {
		this.HeartBeatTime = 0L;

		this.LastFrontTime = 0L;

		this.Qua = "";
		this.Appid = Appid;
		this.Uin = Uin;
	}

	public WnsHeartbeatNotifyReq(int Appid, long Uin, long HeartBeatTime) {
		this.LastFrontTime = 0L;

		this.Qua = "";
		this.Appid = Appid;
		this.Uin = Uin;
		this.HeartBeatTime = HeartBeatTime;
	}

	public WnsHeartbeatNotifyReq(int Appid, long Uin, long HeartBeatTime, long LastFrontTime) {
		this.Qua = "";
		this.Appid = Appid;
		this.Uin = Uin;
		this.HeartBeatTime = HeartBeatTime;
		this.LastFrontTime = LastFrontTime;
	}

	/**
	 * Qua is stored exactly as given, so passing null here makes writeTo leave out tag 4.
	 */
	public WnsHeartbeatNotifyReq(int Appid, long Uin, long HeartBeatTime, long LastFrontTime, String Qua) {
		this.Appid = Appid;
		this.Uin = Uin;
		this.HeartBeatTime = HeartBeatTime;
		this.LastFrontTime = LastFrontTime;
		this.Qua = Qua;
	}

	@Override
	public void readFrom(JceInputStream _is)
	{
		this.Appid = _is.read(this.Appid, 0, false);

		this.Uin = _is.read(this.Uin, 1, false);

		this.HeartBeatTime = _is.read(this.HeartBeatTime, 2, false);

		this.LastFrontTime = _is.read(this.LastFrontTime, 3, false);

		this.Qua = _is.readString(4, false);
	}

	/**
	 * The four numeric fields are always written, even when 0. Qua is the only field that can be
	 * skipped, and only when it is null.
	 */
	@Override
	public void writeTo(JceOutputStream _os)
	{
		_os.write(this.Appid, 0);

		_os.write(this.Uin, 1);

		_os.write(this.HeartBeatTime, 2);

		_os.write(this.LastFrontTime, 3);

		if(this.Qua != null)
			_os.write(this.Qua, 4);
	}
}
