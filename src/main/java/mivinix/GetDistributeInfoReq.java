/*
 * Sends a numeric uid, a source app number and a uid string as JCE tags 0, 1 and 2.
 */
package mivinix;

public final class GetDistributeInfoReq extends com.qq.taf.jce.JceStruct {

	public long lUid = 0L;

	public long uSourcePlatApp = 0L;

	public String strEncrytUid = "";

	public GetDistributeInfoReq() {

	}

	public GetDistributeInfoReq(long lUid, long uSourcePlatApp, String strEncrytUid) {
		this.lUid = lUid;
		this.uSourcePlatApp = uSourcePlatApp;
		this.strEncrytUid = strEncrytUid;
	}

	@Override
	public void readFrom(com.qq.taf.jce.JceInputStream _is) {
		// Both longs fall back to their current values when their tags are absent.
		this.lUid = _is.read(this.lUid, 0, false);
		this.uSourcePlatApp = _is.read(this.uSourcePlatApp, 1, false);
		this.strEncrytUid = _is.readString(2, false);
	}

	@Override
	public void writeTo(com.qq.taf.jce.JceOutputStream _os) {
		// The longs are written even when 0; the string only when non-null.
		_os.write(this.lUid, 0);
		_os.write(this.uSourcePlatApp, 1);
		if (null != this.strEncrytUid) {
			_os.write(this.strEncrytUid, 2);
		}
	}

}
