/*
 * Background music record encoded as a JCE struct under tags 0 to 6, with readFrom and writeTo
 * using the same tag per field, so a tag cannot change on one side alone. Its layout matches
 * BackGroundInfo up to tag 5, and tag 6 then carries strPriviNixMid instead of strResource.
 * Constructors set leading fields in declaration order.
 */
package brinotor;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class BgmInfo extends JceStruct {

	private static final long serialVersionUID = 0L;
	public long uId = 0L;
	public String strCover = "";
	public String strName = "";
	public int iStatus = 0;
	public PayInfo stPayInfo = null;
	public long uBundleId = 0L;
	public String strPriviNixMid = "";

	public BgmInfo() {
	}
	public BgmInfo(long uId) {
		this.uId = uId;
	}
	public BgmInfo(long uId, String strCover) {
		this.uId = uId;
		this.strCover = strCover;
	}
	public BgmInfo(long uId, String strCover, String strName) {
		this.uId = uId;
		this.strCover = strCover;
		this.strName = strName;
	}
	public BgmInfo(long uId, String strCover, String strName, int iStatus) {
		this.uId = uId;
		this.strCover = strCover;
		this.strName = strName;
		this.iStatus = iStatus;
	}
	public BgmInfo(long uId, String strCover, String strName, int iStatus, PayInfo stPayInfo) {
		this.uId = uId;
		this.strCover = strCover;
		this.strName = strName;
		this.iStatus = iStatus;
		this.stPayInfo = stPayInfo;
	}
	public BgmInfo(long uId, String strCover, String strName, int iStatus, PayInfo stPayInfo, long uBundleId) {
		this.uId = uId;
		this.strCover = strCover;
		this.strName = strName;
		this.iStatus = iStatus;
		this.stPayInfo = stPayInfo;
		this.uBundleId = uBundleId;
	}
	/**
	 * Shorter overloads leave strPriviNixMid empty and stPayInfo null.
	 */
	public BgmInfo(long uId, String strCover, String strName, int iStatus, PayInfo stPayInfo, long uBundleId, String strPriviNixMid) {
		this.uId = uId;
		this.strCover = strCover;
		this.strName = strName;
		this.iStatus = iStatus;
		this.stPayInfo = stPayInfo;
		this.uBundleId = uBundleId;
		this.strPriviNixMid = strPriviNixMid;
	}

	@Override
	public void readFrom(JceInputStream _is) {
		// Tags are optional on read: a missing primitive tag keeps the current field value passed
		// as fallback, and the PayInfo at tag 4 is built from the shared cache_stPayInfo
		// prototype.
		this.uId = _is.read(this.uId, 0, false);
		this.strCover = _is.readString(1, false);
		this.strName = _is.readString(2, false);
		this.iStatus = _is.read(this.iStatus, 3, false);
		this.stPayInfo = (PayInfo) _is.read(cache_stPayInfo, 4, false);
		this.uBundleId = _is.read(this.uBundleId, 5, false);
		this.strPriviNixMid = _is.readString(6, false);
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		// uId, iStatus and uBundleId are always written, even as 0. The three strings and
		// stPayInfo are written only when non-null, so a null field simply lacks its tag.
		_os.write(this.uId, 0);
		if (this.strCover != null) {
			_os.write(this.strCover, 1);
		}
		if (this.strName != null) {
			_os.write(this.strName, 2);
		}
		_os.write(this.iStatus, 3);
		if (this.stPayInfo != null) {
			_os.write(this.stPayInfo, 4);
		}
		_os.write(this.uBundleId, 5);
		if (this.strPriviNixMid != null) {
			_os.write(this.strPriviNixMid, 6);
		}
	}
	public static PayInfo cache_stPayInfo = new PayInfo();
}
