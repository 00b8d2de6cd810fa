/*
 * Background picture record serialized as a JCE struct: writeTo emits each field under a fixed
 * numeric tag and readFrom reads the same tags back, so both methods and the peer must agree on
 * tags 0 to 8. The overloaded constructors fill a leading run of fields in declaration order and
 * leave the rest at their defaults. stPayInfo nests a PayInfo struct, decoded through the shared
 * static prototype cache_stPayInfo. The tag field takes part in neither method.
 */
package brinotor;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class BackGroundInfo extends JceStruct {
	private static final long serialVersionUID = 0L;
	public long uId = 0L;
	public String strCover = "";
	public String strName = "";
	public int iStatus = 0;
	public PayInfo stPayInfo = null;
	public long uBundleId = 0L;
	public String strResource = "";
	public int eResourceFileType = 0;
	/**
	 * Holds IconMask bits; with 1 set, (lIconMask & IconMask._ICON_MASK_GIF) != 0.
	 */
	public long lIconMask = 0L; //ICON_MASK
	/** Marks an item the atmosphere panel adds itself (the gallery picture); not sent. */
	public String tag = null;

	public BackGroundInfo() {
	}
	public BackGroundInfo(long uId) {
		this.uId = uId;
	}
	public BackGroundInfo(long uId, String strCover) {
		this.uId = uId;
		this.strCover = strCover;
	}
	public BackGroundInfo(long uId, String strCover, String strName) {
		this.uId = uId;
		this.strCover = strCover;
		this.strName = strName;
	}
	public BackGroundInfo(long uId, String strCover, String strName, int iStatus) {
		this.uId = uId;
		this.strCover = strCover;
		this.strName = strName;
		this.iStatus = iStatus;
	}
	public BackGroundInfo(long uId, String strCover, String strName, int iStatus, PayInfo stPayInfo) {
		this.uId = uId;
		this.strCover = strCover;
		this.strName = strName;
		this.iStatus = iStatus;
		this.stPayInfo = stPayInfo;
	}
	public BackGroundInfo(long uId, String strCover, String strName, int iStatus, PayInfo stPayInfo, long uBundleId) {
		this.uId = uId;
		this.strCover = strCover;
		this.strName = strName;
		this.iStatus = iStatus;
		this.stPayInfo = stPayInfo;
		this.uBundleId = uBundleId;
	}
	public BackGroundInfo(long uId, String strCover, String strName, int iStatus, PayInfo stPayInfo, long uBundleId, String strResource) {
		this.uId = uId;
		this.strCover = strCover;
		this.strName = strName;
		this.iStatus = iStatus;
		this.stPayInfo = stPayInfo;
		this.uBundleId = uBundleId;
		this.strResource = strResource;
	}

	public BackGroundInfo(long uId, String strCover, String strName, int iStatus, PayInfo stPayInfo, long uBundleId,
			String strResource, int eResourceFileType) {
		this.uId = uId;
		this.strCover = strCover;
		this.strName = strName;
		this.iStatus = iStatus;
		this.stPayInfo = stPayInfo;
		this.uBundleId = uBundleId;
		this.strResource = strResource;
		this.eResourceFileType = eResourceFileType;
	}

	public BackGroundInfo(long uId, String strCover, String strName, int iStatus, PayInfo stPayInfo, long uBundleId,
	String strResource, int eResourceFileType, long lIconMask) {
		this.uId = uId;
		this.strCover = strCover;
		this.strName = strName;
		this.iStatus = iStatus;
		this.stPayInfo = stPayInfo;
		this.uBundleId = uBundleId;
		this.strResource = strResource;
		this.eResourceFileType = eResourceFileType;
		this.lIconMask = lIconMask;
	}

	@Override
	public void readFrom(JceInputStream _is) {
		// Every tag is read as optional, and for the primitive fields the current value is passed
		// in as the fallback when the tag is absent. Strings and the nested struct get no such
		// fallback value. Reads follow ascending tag order, as writeTo emits them.
		this.uId = _is.read(this.uId, 0, false);
		this.strCover = _is.readString(1, false);
		this.strName = _is.readString(2, false);
		this.iStatus = _is.read(this.iStatus, 3, false);
		// cache_stPayInfo is passed as the type prototype for tag 4, and the result is cast back
		// to PayInfo.
		this.stPayInfo = (PayInfo) _is.read(cache_stPayInfo, 4, false);
		this.uBundleId = _is.read(this.uBundleId, 5, false);
		this.strResource = _is.readString(6, false);
		this.eResourceFileType = _is.read(this.eResourceFileType, 7, false);
		this.lIconMask = _is.read(this.lIconMask, 8, false);
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		// Primitive fields are always written, even when zero. Null strings and a null stPayInfo
		// are skipped, which leaves their tag out of the stream. Tags must stay equal to those in
		// readFrom; for example, strResource is tag 6 in both.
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
		if (this.strResource != null) {
			_os.write(this.strResource, 6);
		}
		_os.write(this.eResourceFileType, 7);
		_os.write(this.lIconMask, 8);
	}
	/**
	 * One static instance shared by all BackGroundInfo objects, handed to the stream in readFrom
	 * as the prototype for tag 4.
	 */
	public static PayInfo cache_stPayInfo = new PayInfo();
	public static int cache_eResourceFileType = 0;
}
