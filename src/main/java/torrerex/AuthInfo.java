/*
 * Bundles authentication fields into one JCE struct at tags 0 to 9: seven longs, among them uUin,
 * uEnumAuthType, uClientIp and uServerIp, and three strings, strKey, strExkey and strTypePlatform.
 * EventComm nests it at its own tag 0, so it travels inside each EventData whose stEventComm is
 * set. Each of the ten constructors sets a prefix of the fields in tag order and leaves the rest
 * at their defaults. readFrom and writeTo must use the same tag for every field.
 */
package torrerex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 鉴权结构
 */
public class AuthInfo extends JceStruct {
	private static final long serialVersionUID = 0L;
	/**
	 * Tag 0. Long fields default to 0 and are always written, so a zero goes out on the wire like
	 * any other value.
	 */
	public long uUin = 0L;
	public long uEnumAuthType = 0L;
	/**
	 * Tag 2. Defaulting to "" means a struct built with fewer constructor arguments still writes
	 * this tag; only a null passed in makes writeTo skip it.
	 */
	public String strKey = "";
	public String strExkey = "";
	public long uClientIp = 0L;
	public long uPtloginid = 0L;
	public String strTypePlatform = "";
	public long uTypeApp = 0L;
	public long uTypeSource = 0L;
	public long uServerIp = 0L;

	public AuthInfo() {
	}

	public AuthInfo(long uUin) {
		this.uUin = uUin;
	}

	public AuthInfo(long uUin, long uEnumAuthType) {
		this.uUin = uUin;
		this.uEnumAuthType = uEnumAuthType;
	}

	public AuthInfo(long uUin, long uEnumAuthType, String strKey) {
		this.uUin = uUin;
		this.uEnumAuthType = uEnumAuthType;
		this.strKey = strKey;
	}

	public AuthInfo(long uUin, long uEnumAuthType, String strKey,
			String strExkey) {
		this.uUin = uUin;
		this.uEnumAuthType = uEnumAuthType;
		this.strKey = strKey;
		this.strExkey = strExkey;
	}

	public AuthInfo(long uUin, long uEnumAuthType, String strKey,
			String strExkey, long uClientIp) {
		this.uUin = uUin;
		this.uEnumAuthType = uEnumAuthType;
		this.strKey = strKey;
		this.strExkey = strExkey;
		this.uClientIp = uClientIp;
	}

	public AuthInfo(long uUin, long uEnumAuthType, String strKey,
			String strExkey, long uClientIp, long uPtloginid) {
		this.uUin = uUin;
		this.uEnumAuthType = uEnumAuthType;
		this.strKey = strKey;
		this.strExkey = strExkey;
		this.uClientIp = uClientIp;
		this.uPtloginid = uPtloginid;
	}

	public AuthInfo(long uUin, long uEnumAuthType, String strKey,
			String strExkey, long uClientIp, long uPtloginid,
			String strTypePlatform) {
		this.uUin = uUin;
		this.uEnumAuthType = uEnumAuthType;
		this.strKey = strKey;
		this.strExkey = strExkey;
		this.uClientIp = uClientIp;
		this.uPtloginid = uPtloginid;
		this.strTypePlatform = strTypePlatform;
	}

	public AuthInfo(long uUin, long uEnumAuthType, String strKey,
			String strExkey, long uClientIp, long uPtloginid,
			String strTypePlatform, long uTypeApp) {
		this.uUin = uUin;
		this.uEnumAuthType = uEnumAuthType;
		this.strKey = strKey;
		this.strExkey = strExkey;
		this.uClientIp = uClientIp;
		this.uPtloginid = uPtloginid;
		this.strTypePlatform = strTypePlatform;
		this.uTypeApp = uTypeApp;
	}

	public AuthInfo(long uUin, long uEnumAuthType, String strKey,
			String strExkey, long uClientIp, long uPtloginid,
			String strTypePlatform, long uTypeApp, long uTypeSource) {
		this.uUin = uUin;
		this.uEnumAuthType = uEnumAuthType;
		this.strKey = strKey;
		this.strExkey = strExkey;
		this.uClientIp = uClientIp;
		this.uPtloginid = uPtloginid;
		this.strTypePlatform = strTypePlatform;
		this.uTypeApp = uTypeApp;
		this.uTypeSource = uTypeSource;
	}

	/**
	 * The arguments follow tag order, so the k-th one is written at tag k−1; for example
	 * uServerIp, the tenth, goes to tag 9.
	 */
	public AuthInfo(long uUin, long uEnumAuthType, String strKey,
			String strExkey, long uClientIp, long uPtloginid,
			String strTypePlatform, long uTypeApp, long uTypeSource,
			long uServerIp) {
		this.uUin = uUin;
		this.uEnumAuthType = uEnumAuthType;
		this.strKey = strKey;
		this.strExkey = strExkey;
		this.uClientIp = uClientIp;
		this.uPtloginid = uPtloginid;
		this.strTypePlatform = strTypePlatform;
		this.uTypeApp = uTypeApp;
		this.uTypeSource = uTypeSource;
		this.uServerIp = uServerIp;
	}

	/**
	 * Fields are read in the same ascending tag order, 0 to 9, that writeTo emits. Each long
	 * passes its current value as the default, while the three string reads take none.
	 */
	@Override
	public void readFrom(JceInputStream jceInputStream) {
		this.uUin = jceInputStream.readLong(this.uUin, 0, false);
		this.uEnumAuthType = jceInputStream.readLong(this.uEnumAuthType, 1, false);
		this.strKey = jceInputStream.readString(2, false);
		this.strExkey = jceInputStream.readString(3, false);
		this.uClientIp = jceInputStream.readLong(this.uClientIp, 4, false);
		this.uPtloginid = jceInputStream.readLong(this.uPtloginid, 5, false);
		this.strTypePlatform = jceInputStream.readString(6, false);
		this.uTypeApp = jceInputStream.readLong(this.uTypeApp, 7, false);
		this.uTypeSource = jceInputStream.readLong(this.uTypeSource, 8, false);
		this.uServerIp = jceInputStream.readLong(this.uServerIp, 9, false);
	}

	@Override
	public void writeTo(JceOutputStream jceOutputStream) {
		jceOutputStream.writeLong(this.uUin, 0);
		jceOutputStream.writeLong(this.uEnumAuthType, 1);
		// Null strings are skipped rather than written, so tags 2, 3 and 6 may be absent from the
		// output while all seven long tags always appear.
		if (this.strKey != null) {
			jceOutputStream.writeString(this.strKey, 2);
		}
		if (this.strExkey != null) {
			jceOutputStream.writeString(this.strExkey, 3);
		}
		jceOutputStream.writeLong(this.uClientIp, 4);
		jceOutputStream.writeLong(this.uPtloginid, 5);
		if (this.strTypePlatform != null) {
			jceOutputStream.writeString(this.strTypePlatform, 6);
		}
		jceOutputStream.writeLong(this.uTypeApp, 7);
		jceOutputStream.writeLong(this.uTypeSource, 8);
		jceOutputStream.writeLong(this.uServerIp, 9);
	}
}
