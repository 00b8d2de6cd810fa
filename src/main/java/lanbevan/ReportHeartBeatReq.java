/*
 * Carries a heartbeat report as a JCE struct: writeTo encodes its nine fields under tags 0 to 8,
 * and readFrom decodes them from the same tags, so the two methods must stay in step. Null
 * reference fields are left out of the stream, while the three long fields are always written. The
 * static cache fields give readFrom type templates for the nested user struct and the string map.
 */
package lanbevan;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import welneza.UserInfo;

public final class ReportHeartBeatReq extends JceStruct
{
	public String strGroupId = "";
	public long uBusinessType = 0L;
	public UserInfo stUser = null;
	public String strDeviceInfo = "";
	public String strQua = "";
	public long lStaySec = 0L;
	public long lReportTimeMs = 0L;
	public Map<String,String> mapExt = null;
	public String strFrom = "";

	public ReportHeartBeatReq()
	{
	}
	public ReportHeartBeatReq(String strGroupId, long uBusinessType, UserInfo stUser, String strDeviceInfo, String strQua, long lStaySec, long lReportTimeMs, Map<String,String> mapExt, String strFrom)
	{
		this.strGroupId = strGroupId;
		this.uBusinessType = uBusinessType;
		this.stUser = stUser;
		this.strDeviceInfo = strDeviceInfo;
		this.strQua = strQua;
		this.lStaySec = lStaySec;
		this.lReportTimeMs = lReportTimeMs;
		this.mapExt = mapExt;
		this.strFrom = strFrom;
	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		// Each null check skips the tag entirely, so a peer reading this struct finds the field
		// absent rather than empty.
		if (null != this.strGroupId)
			_os.write(this.strGroupId, 0);
		_os.write(this.uBusinessType, 1);
		if (null != this.stUser)
			_os.write(this.stUser, 2);
		if (null != this.strDeviceInfo)
			_os.write(this.strDeviceInfo, 3);
		if (null != this.strQua)
			_os.write(this.strQua, 4);
		_os.write(this.lStaySec, 5);
		_os.write(this.lReportTimeMs, 6);
		if (null != this.mapExt)
			_os.write(this.mapExt, 7);
		if (null != this.strFrom)
			_os.write(this.strFrom, 8);
	}

	@Override
	public void readFrom(JceInputStream _is)
	{
		this.strGroupId = _is.readString(0, false);
		// Every read here is optional, and passing the current value as the default keeps the
		// field unchanged when tag 1 is missing.
		this.uBusinessType = _is.read(uBusinessType, 1, false);
		this.stUser = (UserInfo) _is.read(cache_stUser, 2, false);
		this.strDeviceInfo = _is.readString(3, false);
		this.strQua = _is.readString(4, false);
		this.lStaySec = _is.read(lStaySec, 5, false);
		this.lReportTimeMs = _is.read(lReportTimeMs, 6, false);
		this.mapExt = (Map) _is.read(cache_mapExt, 7, false);
		this.strFrom = _is.readString(8, false);
	}

	public static UserInfo cache_stUser = new UserInfo();
	public static Map<String,String> cache_mapExt = new HashMap<String,String>();
	static
	{
		// The sample entry is where the reader takes the key and value types for tag 7 from; it is
		// never sent itself.
		cache_mapExt.put("", "");
	}
}
