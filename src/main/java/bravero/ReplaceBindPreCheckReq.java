/*
 * Pre-check request for a replacement bind, carrying the app id, the main uid and OpenID, and the
 * replacement uid and OpenID at JCE tags 0 to 4. These are the same five fields at the same tags
 * as the first five of ReplaceBindMainAccount, so the two encodings agree on that prefix. The
 * constructors fill a leading run of these fields in tag order.
 */
package bravero;

import OBVITRA.OpenID;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class ReplaceBindPreCheckReq extends JceStruct
{
	private static final long serialVersionUID = 0L;
	
	public long   uiAppId = 0L;
	public long   lMainUid = 0L;
	public OpenID stMainOpenId = null;
	public long   lReplaceUid = 0L;
	public OpenID stReplaceOpenId = null;
	
	/**
	 * These static templates are shared across instances, and readFrom uses them for the OpenID
	 * structs at tags 2 and 4.
	 */
	public static OpenID cache_stMainOpenId = new OpenID();
	public static OpenID cache_stReplaceOpenId = new OpenID();
	
	public ReplaceBindPreCheckReq()
	{
	}
	
	public ReplaceBindPreCheckReq(long uiAppId)
	{
		this.uiAppId = uiAppId;
	}
	
	public ReplaceBindPreCheckReq(long uiAppId, long lMainUid)
	{
		this.uiAppId = uiAppId;
		this.lMainUid = lMainUid;
	}
	
	public ReplaceBindPreCheckReq(long uiAppId, long lMainUid, OpenID stMainOpenId)
	{
		this.uiAppId = uiAppId;
		this.lMainUid = lMainUid;
		this.stMainOpenId = stMainOpenId;
	}
	
	public ReplaceBindPreCheckReq(long uiAppId, long lMainUid, OpenID stMainOpenId, long lReplaceUid)
	{
		this.uiAppId = uiAppId;
		this.lMainUid = lMainUid;
		this.stMainOpenId = stMainOpenId;
		this.lReplaceUid = lReplaceUid;
	}
	
	public ReplaceBindPreCheckReq(long uiAppId, long lMainUid, OpenID stMainOpenId, long lReplaceUid, OpenID stReplaceOpenId)
	{
		this.uiAppId = uiAppId;
		this.lMainUid = lMainUid;
		this.stMainOpenId = stMainOpenId;
		this.lReplaceUid = lReplaceUid;
		this.stReplaceOpenId = stReplaceOpenId;
	}
	
	@Override
	public void readFrom(JceInputStream _is)
	{
		// All reads are optional. A missing numeric tag leaves the field at its current value,
		// while each OpenID field takes whatever read returns for its template.
		this.uiAppId = _is.read(this.uiAppId, 0, false);
		this.lMainUid = _is.read(this.lMainUid, 1, false);
		this.stMainOpenId = (OpenID)_is.read(cache_stMainOpenId, 2, false);
		this.lReplaceUid = _is.read(this.lReplaceUid, 3, false);
		this.stReplaceOpenId = ((OpenID)_is.read(cache_stReplaceOpenId, 4, false));
	}
	
	@Override
	public void writeTo(JceOutputStream _os)
	{
		// Uids are written even when zero, but a null OpenID is left out, so the peer finds tag 2
		// or 4 absent.
		_os.write(this.uiAppId, 0);
		_os.write(this.lMainUid, 1);
		if (this.stMainOpenId != null) {
			_os.write(this.stMainOpenId, 2);
		}
		_os.write(this.lReplaceUid, 3);
		if (this.stReplaceOpenId != null) {
			_os.write(this.stReplaceOpenId, 4);
		}
	}
}
