/*
 * Sends a source app number and a uid string as JCE tags 0 and 1.
 */
package mivinix;

public final class InteractGetMappingHistoryReq extends com.qq.taf.jce.JceStruct {

	public long uSourcePlatApp = 0L;

	public String strUid = "";

	public InteractGetMappingHistoryReq() {

	}

	public InteractGetMappingHistoryReq(long uSourcePlatApp, String strUid) {
		this.uSourcePlatApp = uSourcePlatApp;
		this.strUid = strUid;
	}

	@Override
	public void readFrom(com.qq.taf.jce.JceInputStream _is) {
		// The false flags make both tags optional; a missing tag 0 keeps uSourcePlatApp as it was.
		this.uSourcePlatApp = _is.read(this.uSourcePlatApp, 0, false);
		this.strUid = _is.readString(1, false);
	}

	@Override
	public void writeTo(com.qq.taf.jce.JceOutputStream _os) {
		// The long is written even at 0; strUid only when non-null.
		_os.write(this.uSourcePlatApp, 0);
		if (null != this.strUid) {
			_os.write(this.strUid, 1);
		}
	}

}
