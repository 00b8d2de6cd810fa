/*
 * Holds one record that pairs a main account with a replacement account for an app, together with
 * creation and replacement times, a replacement count, a status code and a mark. It converts the
 * record to and from JCE tagged binary form. readFrom and writeTo walk tags 0 to 9 in the same
 * order, so a field keeps its meaning only while its tag stays the same on both sides.
 * ReplaceBindMainAccountQueryRsp nests this record at its tag 1.
 */
package bravero;

import OBVITRA.OpenID;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class ReplaceBindMainAccount extends JceStruct
{
	private static final long serialVersionUID = 0L;
	
	public long   uiAppId = 0L;
	public long   lMainUid = 0L;
	public OpenID stMainOpenId = null;
	public long   lReplaceUid = 0L;
	public OpenID stReplaceOpenId = null;
	public long   uiCreateTime = 0L;
	public long   uiReplaceTime = 0L;
	public long   uiReplaceCnt = 0L;
	public int    iReplaceStatus = 0;
	public String strMark = "";
	
	/**
	 * These static OpenID instances are shared by every object of this class. They are passed to
	 * the stream's read call as templates for the struct fields at tags 2 and 4, and readFrom
	 * assigns whatever that call returns.
	 */
	public static OpenID cache_stMainOpenId = new OpenID();
	public static OpenID cache_stReplaceOpenId = new OpenID();
	
	/**
	 * Each constructor in the chain sets one more field, in tag order, and fields not passed keep
	 * their initializers. For example, new ReplaceBindMainAccount(7L, 42L) leaves both OpenID
	 * fields null and strMark empty.
	 */
	public ReplaceBindMainAccount()
	{
	}
	
	public ReplaceBindMainAccount(long uiAppId)
	{
		this.uiAppId = uiAppId;
	}
	
	public ReplaceBindMainAccount(long uiAppId, long lMainUid)
	{
		this.uiAppId = uiAppId;
		this.lMainUid = lMainUid;
	}
	
	public ReplaceBindMainAccount(long uiAppId, long lMainUid, OpenID stMainOpenId)
	{
		this.uiAppId = uiAppId;
		this.lMainUid = lMainUid;
		this.stMainOpenId = stMainOpenId;
	}
	
	public ReplaceBindMainAccount(long uiAppId, long lMainUid, OpenID stMainOpenId, long lReplaceUid)
	{
		this.uiAppId = uiAppId;
		this.lMainUid = lMainUid;
		this.stMainOpenId = stMainOpenId;
		this.lReplaceUid = lReplaceUid;
	}
	
	public ReplaceBindMainAccount(long uiAppId, long lMainUid, OpenID stMainOpenId, long lReplaceUid, OpenID stReplaceOpenId)
	{
		this.uiAppId = uiAppId;
		this.lMainUid = lMainUid;
		this.stMainOpenId = stMainOpenId;
		this.lReplaceUid = lReplaceUid;
		this.stReplaceOpenId = stReplaceOpenId;
	}
	
	public ReplaceBindMainAccount(long uiAppId, long lMainUid, OpenID stMainOpenId, long lReplaceUid, OpenID stReplaceOpenId, long uiCreateTime)
	{
		this.uiAppId = uiAppId;
		this.lMainUid = lMainUid;
		this.stMainOpenId = stMainOpenId;
		this.lReplaceUid = lReplaceUid;
		this.stReplaceOpenId = stReplaceOpenId;
		this.uiCreateTime = uiCreateTime;
	}
	
	public ReplaceBindMainAccount(long uiAppId, long lMainUid, OpenID stMainOpenId, long lReplaceUid, OpenID stReplaceOpenId, long uiCreateTime, long uiReplaceTime)
	{
		this.uiAppId = uiAppId;
		this.lMainUid = lMainUid;
		this.stMainOpenId = stMainOpenId;
		this.lReplaceUid = lReplaceUid;
		this.stReplaceOpenId = stReplaceOpenId;
		this.uiCreateTime = uiCreateTime;
		this.uiReplaceTime = uiReplaceTime;
	}
	
	public ReplaceBindMainAccount(long uiAppId, long lMainUid, OpenID stMainOpenId, long lReplaceUid, OpenID stReplaceOpenId, long uiCreateTime, long uiReplaceTime, long uiReplaceCnt)
	{
		this.uiAppId = uiAppId;
		this.lMainUid = lMainUid;
		this.stMainOpenId = stMainOpenId;
		this.lReplaceUid = lReplaceUid;
		this.stReplaceOpenId = stReplaceOpenId;
		this.uiCreateTime = uiCreateTime;
		this.uiReplaceTime = uiReplaceTime;
		this.uiReplaceCnt = uiReplaceCnt;
	}
	
	public ReplaceBindMainAccount(long uiAppId, long lMainUid, OpenID stMainOpenId, long lReplaceUid, OpenID stReplaceOpenId, long uiCreateTime, long uiReplaceTime, long uiReplaceCnt, int iReplaceStatus)
	{
		this.uiAppId = uiAppId;
		this.lMainUid = lMainUid;
		this.stMainOpenId = stMainOpenId;
		this.lReplaceUid = lReplaceUid;
		this.stReplaceOpenId = stReplaceOpenId;
		this.uiCreateTime = uiCreateTime;
		this.uiReplaceTime = uiReplaceTime;
		this.uiReplaceCnt = uiReplaceCnt;
		this.iReplaceStatus = iReplaceStatus;
	}
	
	public ReplaceBindMainAccount(long uiAppId, long lMainUid, OpenID stMainOpenId, long lReplaceUid, OpenID stReplaceOpenId, long uiCreateTime, long uiReplaceTime, long uiReplaceCnt, int iReplaceStatus, String strMark)
	{
		this.uiAppId = uiAppId;
		this.lMainUid = lMainUid;
		this.stMainOpenId = stMainOpenId;
		this.lReplaceUid = lReplaceUid;
		this.stReplaceOpenId = stReplaceOpenId;
		this.uiCreateTime = uiCreateTime;
		this.uiReplaceTime = uiReplaceTime;
		this.uiReplaceCnt = uiReplaceCnt;
		this.iReplaceStatus = iReplaceStatus;
		this.strMark = strMark;
	}
	
	@Override
	public void readFrom(JceInputStream _is)
	{
		// Every read passes false as the required flag, so an absent tag does not stop decoding.
		// Numeric reads get the current field value as their fallback, so a missing tag 5 leaves
		// uiCreateTime at whatever it held before the call.
		this.uiAppId = _is.read(this.uiAppId, 0, false);
		this.lMainUid = _is.read(this.lMainUid, 1, false);
		this.stMainOpenId = (OpenID)_is.read(cache_stMainOpenId, 2, false);
		this.lReplaceUid = _is.read(this.lReplaceUid, 3, false);
		this.stReplaceOpenId = ((OpenID)_is.read(cache_stReplaceOpenId, 4, false));
		this.uiCreateTime = _is.read(this.uiCreateTime, 5, false);
		this.uiReplaceTime = _is.read(this.uiReplaceTime, 6, false);
		this.uiReplaceCnt = _is.read(this.uiReplaceCnt, 7, false);
		this.iReplaceStatus = _is.read(this.iReplaceStatus, 8, false);
		// readString is given no fallback argument, so strMark does not keep its prior value when
		// tag 9 is absent, as the numeric fields do.
		this.strMark = _is.readString(9, false);
	}
	
	@Override
	public void writeTo(JceOutputStream _os)
	{
		// Numeric fields are always written, even when zero. The OpenID and string fields are
		// skipped when null, so a reader finds tag 2, 4 or 9 absent and falls back as readFrom
		// does.
		_os.write(this.uiAppId, 0);
		_os.write(this.lMainUid, 1);
		if (this.stMainOpenId != null) {
			_os.write(this.stMainOpenId, 2);
		}
		_os.write(this.lReplaceUid, 3);
		if (this.stReplaceOpenId != null) {
			_os.write(this.stReplaceOpenId, 4);
		}
		_os.write(this.uiCreateTime, 5);
		_os.write(this.uiReplaceTime, 6);
		_os.write(this.uiReplaceCnt, 7);
		_os.write(this.iReplaceStatus, 8);
		if (this.strMark != null) {
			_os.write(this.strMark, 9);
		}
	}
}
