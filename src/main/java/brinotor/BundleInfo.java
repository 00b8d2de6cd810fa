/*
 * Lighting bundle record encoded as a JCE struct under tags 0 to 10; readFrom and writeTo walk the
 * same tags in ascending order, and both must match the peer's table. A bundle refers to other
 * atmosphere items by id, with uBgmId at tag 5 and uBackGroundId at tag 6, and also carries a
 * music mid plus background resource, file type and icon mask. Constructors fill leading fields in
 * declaration order, and later fields keep their defaults.
 */
package brinotor;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 灯光套餐
 */
public class BundleInfo extends JceStruct {
	private static final long serialVersionUID = 0L;
	public long uId = 0L;
	public String strCover = "";// 封面
	public String strName = "";// 名称
	public int iStatus = 0;
	public PayInfo stPayInfo = null;
	public long uBgmId = 0L;// 背景音乐id
	public long uBackGroundId = 0L;// 背景图片id
	public String strPriviNixMid = "";// 背景音乐K歌Mid
	public String strResource = "";// 资源
	/**
	 * Background resource file type, sent at tag 9; it stays 0 when unset.
	 */
	public int eBgRscFileType = 0;
	/**
	 * Holds IconMask bits for the background; a value of 1 means _ICON_MASK_GIF is set.
	 */
	public long lBgIconMask = 0L; //ICON_MASK

	public BundleInfo() {
	}
	public BundleInfo(long uId) {
		this.uId = uId;
	}
	public BundleInfo(long uId, String strCover) {
		this.uId = uId;
		this.strCover = strCover;
	}
	public BundleInfo(long uId, String strCover, String strName) {
		this.uId = uId;
		this.strCover = strCover;
		this.strName = strName;
	}
	public BundleInfo(long uId, String strCover, String strName, int iStatus) {
		this.uId = uId;
		this.strCover = strCover;
		this.strName = strName;
		this.iStatus = iStatus;
	}
	public BundleInfo(long uId, String strCover, String strName, int iStatus, PayInfo stPayInfo) {
		this.uId = uId;
		this.strCover = strCover;
		this.strName = strName;
		this.iStatus = iStatus;
		this.stPayInfo = stPayInfo;
	}
	public BundleInfo(long uId, String strCover, String strName, int iStatus, PayInfo stPayInfo, long uBgmId) {
		this.uId = uId;
		this.strCover = strCover;
		this.strName = strName;
		this.iStatus = iStatus;
		this.stPayInfo = stPayInfo;
		this.uBgmId = uBgmId;
	}
	public BundleInfo(long uId, String strCover, String strName, int iStatus, PayInfo stPayInfo, long uBgmId, long uBackGroundId) {
		this.uId = uId;
		this.strCover = strCover;
		this.strName = strName;
		this.iStatus = iStatus;
		this.stPayInfo = stPayInfo;
		this.uBgmId = uBgmId;
		this.uBackGroundId = uBackGroundId;
	}
	public BundleInfo(long uId, String strCover, String strName, int iStatus, PayInfo stPayInfo, long uBgmId, long uBackGroundId, String strPriviNixMid) {
		this.uId = uId;
		this.strCover = strCover;
		this.strName = strName;
		this.iStatus = iStatus;
		this.stPayInfo = stPayInfo;
		this.uBgmId = uBgmId;
		this.uBackGroundId = uBackGroundId;
		this.strPriviNixMid = strPriviNixMid;
	}

	public BundleInfo(long uId, String strCover, String strName, int iStatus, PayInfo stPayInfo, long uBgmId,
	long uBackGroundId, String strPriviNixMid, String strResource) {
		this.uId = uId;
		this.strCover = strCover;
		this.strName = strName;
		this.iStatus = iStatus;
		this.stPayInfo = stPayInfo;
		this.uBgmId = uBgmId;
		this.uBackGroundId = uBackGroundId;
		this.strPriviNixMid = strPriviNixMid;
		this.strResource = strResource;
	}

	public BundleInfo(long uId, String strCover, String strName, int iStatus, PayInfo stPayInfo, long uBgmId,
	long uBackGroundId, String strPriviNixMid, String strResource, int eBgRscFileType) {
		this.uId = uId;
		this.strCover = strCover;
		this.strName = strName;
		this.iStatus = iStatus;
		this.stPayInfo = stPayInfo;
		this.uBgmId = uBgmId;
		this.uBackGroundId = uBackGroundId;
		this.strPriviNixMid = strPriviNixMid;
		this.strResource = strResource;
		this.eBgRscFileType = eBgRscFileType;
	}

	public BundleInfo(long uId, String strCover, String strName, int iStatus, PayInfo stPayInfo, long uBgmId,
	long uBackGroundId, String strPriviNixMid, String strResource, int eBgRscFileType, long lBgIconMask) {
		this.uId = uId;
		this.strCover = strCover;
		this.strName = strName;
		this.iStatus = iStatus;
		this.stPayInfo = stPayInfo;
		this.uBgmId = uBgmId;
		this.uBackGroundId = uBackGroundId;
		this.strPriviNixMid = strPriviNixMid;
		this.strResource = strResource;
		this.eBgRscFileType = eBgRscFileType;
		this.lBgIconMask = lBgIconMask;
	}

	@Override
	public void readFrom(JceInputStream _is) {
		// Each tag is optional: for primitive fields the current value is passed as fallback, so
		// reading into a fresh object leaves 0 for a missing id. Tags are read in the same
		// ascending order that writeTo emits them.
		this.uId = _is.read(this.uId, 0, false);
		this.strCover = _is.readString(1, false);
		this.strName = _is.readString(2, false);
		this.iStatus = _is.read(this.iStatus, 3, false);
		// cache_stPayInfo is the static prototype for the nested PayInfo at tag 4, and the result
		// is cast back.
		this.stPayInfo = (PayInfo) _is.read(cache_stPayInfo, 4, false);
		this.uBgmId = _is.read(this.uBgmId, 5, false);
		this.uBackGroundId = _is.read(this.uBackGroundId, 6, false);
		this.strPriviNixMid = _is.readString(7, false);
		this.strResource = _is.readString(8, false);
		this.eBgRscFileType = _is.read(this.eBgRscFileType, 9, false);
		this.lBgIconMask = _is.read(this.lBgIconMask, 10, false);
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		// Numbers go out unconditionally, so both ids at tags 5 and 6 are always present; a bundle
		// with uBgmId 0 still sends tag 5 with 0. The strings and stPayInfo are written only when
		// non-null.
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
		_os.write(this.uBgmId, 5);
		_os.write(this.uBackGroundId, 6);
		if (this.strPriviNixMid != null) {
			_os.write(this.strPriviNixMid, 7);
		}
		if (this.strResource != null) {
			_os.write(this.strResource, 8);
		}
		_os.write(this.eBgRscFileType, 9);
		_os.write(this.lBgIconMask, 10);
	}

	/**
	 * Shared by all BundleInfo instances as the read prototype for tag 4.
	 */
	public static PayInfo cache_stPayInfo = new PayInfo();
	public static int cache_eBgRscFileType = 0;
}
