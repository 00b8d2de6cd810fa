/*
 * Carries one user's bank account record as a JCE struct: ids, status and type numbers, plus three
 * optional nested account structs. writeTo emits each field under a fixed numeric tag (0 to 3, 10,
 * 11, 20, 30, 31), and readFrom reads the same tags back. Any tag changed on one side must also
 * change on the other. The string and the nested structs are left out on write when null, and
 * every read passes false for required.
 */
package velmerex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class BankAccountInfo extends JceStruct {
	private static final long serialVersionUID = 0L;
	/**
	 * Static sample instances handed to the struct reads for tags 20, 30 and 31. They are public
	 * and not final, so reassigning one changes what every readFrom call receives.
	 */
	public static AssetInfo cache_stAssetInfo = new AssetInfo();
	public static ExternCashAccountInfo cache_stExternCashAccountInfo = new ExternCashAccountInfo();
	public static PhoneAccountInfo cache_stPhoneAccountInfo = new PhoneAccountInfo();
	// 定义类的属性
	public long uUid; // 用户uid
	public long uUserStatus; // 用户状态
	public String strOpenid; // 用户openid
	public long uCountryId; // 国家id
	public long uAssetAccountStatus; // 用户账户状态
	public long uAssetAccountType; // 用户账户类型
	public AssetInfo stAssetInfo; // 用户资产帐号信息
	public ExternCashAccountInfo stExternCashAccountInfo; // 用户外部帐户信息
	public PhoneAccountInfo stPhoneAccountInfo; // 用户手机帐户信息

	/**
	 * Numeric fields start at zero. strOpenid is an empty string, so writeTo still emits tag 2.
	 * The three nested structs stay null, so tags 20, 30 and 31 are left out.
	 */
	public BankAccountInfo() {
		this.uUid = 0L;
		this.uUserStatus = 0L;
		this.strOpenid = "";
		this.uCountryId = 0L;
		this.uAssetAccountStatus = 0L;
		this.uAssetAccountType = 0L;
		this.stAssetInfo = null;
		this.stExternCashAccountInfo = null;
		this.stPhoneAccountInfo = null;
	}

	/**
	 * Each longer constructor takes the next field in declaration order and defaults the rest as
	 * the no-argument form does.
	 */
	public BankAccountInfo(long uUid) {
		this.uUserStatus = 0L;
		this.strOpenid = "";
		this.uCountryId = 0L;
		this.uAssetAccountStatus = 0L;
		this.uAssetAccountType = 0L;
		this.stAssetInfo = null;
		this.stExternCashAccountInfo = null;
		this.stPhoneAccountInfo = null;
		this.uUid = uUid;
	}

	public BankAccountInfo(long uUid, long uUserStatus) {
		this.strOpenid = "";
		this.uCountryId = 0L;
		this.uAssetAccountStatus = 0L;
		this.uAssetAccountType = 0L;
		this.stAssetInfo = null;
		this.stExternCashAccountInfo = null;
		this.stPhoneAccountInfo = null;
		this.uUid = uUid;
		this.uUserStatus = uUserStatus;
	}

	/**
	 * A null strOpenid passed here makes writeTo skip tag 2.
	 */
	public BankAccountInfo(long uUid, long uUserStatus, String strOpenid) {
		this.uCountryId = 0L;
		this.uAssetAccountStatus = 0L;
		this.uAssetAccountType = 0L;
		this.stAssetInfo = null;
		this.stExternCashAccountInfo = null;
		this.stPhoneAccountInfo = null;
		this.uUid = uUid;
		this.uUserStatus = uUserStatus;
		this.strOpenid = strOpenid;
	}

	public BankAccountInfo(long uUid, long uUserStatus, String strOpenid, long uCountryId) {
		this.uAssetAccountStatus = 0L;
		this.uAssetAccountType = 0L;
		this.stAssetInfo = null;
		this.stExternCashAccountInfo = null;
		this.stPhoneAccountInfo = null;
		this.uUid = uUid;
		this.uUserStatus = uUserStatus;
		this.strOpenid = strOpenid;
		this.uCountryId = uCountryId;
	}

	public BankAccountInfo(long uUid, long uUserStatus, String strOpenid, long uCountryId, long uAssetAccountStatus) {
		this.uAssetAccountType = 0L;
		this.stAssetInfo = null;
		this.stExternCashAccountInfo = null;
		this.stPhoneAccountInfo = null;
		this.uUid = uUid;
		this.uUserStatus = uUserStatus;
		this.strOpenid = strOpenid;
		this.uCountryId = uCountryId;
		this.uAssetAccountStatus = uAssetAccountStatus;
	}

	public BankAccountInfo(long uUid, long uUserStatus, String strOpenid, long uCountryId, long uAssetAccountStatus,
			long uAssetAccountType) {
		this.stAssetInfo = null;
		this.stExternCashAccountInfo = null;
		this.stPhoneAccountInfo = null;
		this.uUid = uUid;
		this.uUserStatus = uUserStatus;
		this.strOpenid = strOpenid;
		this.uCountryId = uCountryId;
		this.uAssetAccountStatus = uAssetAccountStatus;
		this.uAssetAccountType = uAssetAccountType;
	}

	public BankAccountInfo(long uUid, long uUserStatus, String strOpenid, long uCountryId, long uAssetAccountStatus,
			long uAssetAccountType, AssetInfo stAssetInfo) {
		this.stExternCashAccountInfo = null;
		this.stPhoneAccountInfo = null;
		this.uUid = uUid;
		this.uUserStatus = uUserStatus;
		this.strOpenid = strOpenid;
		this.uCountryId = uCountryId;
		this.uAssetAccountStatus = uAssetAccountStatus;
		this.uAssetAccountType = uAssetAccountType;
		this.stAssetInfo = stAssetInfo;
	}

	public BankAccountInfo(long uUid, long uUserStatus, String strOpenid, long uCountryId, long uAssetAccountStatus,
			long uAssetAccountType, AssetInfo stAssetInfo, ExternCashAccountInfo stExternCashAccountInfo) {
		this.stPhoneAccountInfo = null;
		this.uUid = uUid;
		this.uUserStatus = uUserStatus;
		this.strOpenid = strOpenid;
		this.uCountryId = uCountryId;
		this.uAssetAccountStatus = uAssetAccountStatus;
		this.uAssetAccountType = uAssetAccountType;
		this.stAssetInfo = stAssetInfo;
		this.stExternCashAccountInfo = stExternCashAccountInfo;
	}

	/**
	 * Nested structs are stored by reference, so later changes the caller makes to them show up in
	 * what writeTo emits.
	 */
	public BankAccountInfo(long uUid, long uUserStatus, String strOpenid, long uCountryId, long uAssetAccountStatus,
			long uAssetAccountType, AssetInfo stAssetInfo, ExternCashAccountInfo stExternCashAccountInfo, PhoneAccountInfo stPhoneAccountInfo) {
		this.uUid = uUid;
		this.uUserStatus = uUserStatus;
		this.strOpenid = strOpenid;
		this.uCountryId = uCountryId;
		this.uAssetAccountStatus = uAssetAccountStatus;
		this.uAssetAccountType = uAssetAccountType;
		this.stAssetInfo = stAssetInfo;
		this.stExternCashAccountInfo = stExternCashAccountInfo;
		this.stPhoneAccountInfo = stPhoneAccountInfo;
	}

	// 该类的writeTo方法
	@Override
	public void writeTo(JceOutputStream _os) {
		// The long fields are written on every call, zero included; only the string and the struct
		// fields are guarded.
		_os.write(this.uUid, 0);
		_os.write(this.uUserStatus, 1);
		// A null strOpenid drops tag 2 from the output rather than failing the write.
		if(null != this.strOpenid) {
			_os.write(this.strOpenid, 2);
		}
		_os.write(this.uCountryId, 3);
		_os.write(this.uAssetAccountStatus, 10);
		_os.write(this.uAssetAccountType, 11);
		if(null != this.stAssetInfo) {
			// The cast selects the write(JceStruct, int) overload for the nested struct.
			_os.write((JceStruct)this.stAssetInfo, 20);
		}
		if(null != this.stExternCashAccountInfo) {
			_os.write((JceStruct)this.stExternCashAccountInfo, 30);
		}
		if(null != this.stPhoneAccountInfo) {
			_os.write((JceStruct)this.stPhoneAccountInfo, 31);
		}
	}

	// 该类的readFrom方法
	@Override
	public void readFrom(JceInputStream _is) {
		// Each primitive read passes the field's current value and false for required, so a stream
		// lacking the tag is not demanded to have it.
		this.uUid = _is.read(this.uUid, 0, false);
		this.uUserStatus = _is.read(this.uUserStatus, 1, false);
		// readString gets no current value, so strOpenid takes whatever the stream yields for tag
		// 2.
		this.strOpenid = _is.readString(2, false);
		this.uCountryId = _is.read(this.uCountryId, 3, false);
		this.uAssetAccountStatus = _is.read(this.uAssetAccountStatus, 10, false);
		this.uAssetAccountType = _is.read(this.uAssetAccountType, 11, false);
		// The static cache instance serves as the type sample for tag 20, and the result is cast
		// back to AssetInfo.
		this.stAssetInfo = (AssetInfo)_is.read(cache_stAssetInfo, 20, false);
		this.stExternCashAccountInfo = (ExternCashAccountInfo)_is.read(cache_stExternCashAccountInfo, 30, false);
		this.stPhoneAccountInfo = (PhoneAccountInfo)_is.read(cache_stPhoneAccountInfo, 31, false);
	}

}
