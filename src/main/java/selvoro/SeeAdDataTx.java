/*
 * Carries a user's ad-viewing record as a JCE tagged struct, with a business id, bill number, ad
 * id type and extra info. Fields use tags 0 to 4 in declaration order in both readFrom and
 * writeTo, and the constructors fill a leading run of them.
 */
package selvoro;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class SeeAdDataTx extends JceStruct {
	private static final long serialVersionUID = 0L;

	//看广告用户
	public long uUid = 0L;

	//业务id
	public String strBusinessId = "";

	//订单号
	public String strBillNo = "";

	//广告id类型
	public long uAdAppIdType = 0L;

	//额外信息
	public String strExtraInfo = "";

	public SeeAdDataTx() {

	}

	public SeeAdDataTx(long uUid) {
		this.uUid = uUid;
	}

	public SeeAdDataTx(long uUid, String strBusinessId) {
		this.uUid = uUid;
		this.strBusinessId = strBusinessId;
	}

	public SeeAdDataTx(long uUid, String strBusinessId, String strBillNo) {
		this.uUid = uUid;
		this.strBusinessId = strBusinessId;
		this.strBillNo = strBillNo;
	}

	public SeeAdDataTx(long uUid, String strBusinessId, String strBillNo, long uAdAppIdType) {
		this.uUid = uUid;
		this.strBusinessId = strBusinessId;
		this.strBillNo = strBillNo;
		this.uAdAppIdType = uAdAppIdType;
	}

	public SeeAdDataTx(long uUid, String strBusinessId, String strBillNo, long uAdAppIdType, String strExtraInfo) {
		this.uUid = uUid;
		this.strBusinessId = strBusinessId;
		this.strBillNo = strBillNo;
		this.uAdAppIdType = uAdAppIdType;
		this.strExtraInfo = strExtraInfo;
	}

	@Override
	public void readFrom(JceInputStream _is) {
		// All five tags are optional on read. For uUid and uAdAppIdType, an absent tag keeps the
		// current value.
		this.uUid = _is.read(this.uUid, 0, false);
		this.strBusinessId = _is.readString(1, false);
		this.strBillNo = _is.readString(2, false);
		this.uAdAppIdType = _is.read(this.uAdAppIdType, 3, false);
		this.strExtraInfo = _is.readString(4, false);
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		_os.write(this.uUid, 0);
		// Each of the three strings is written only when non-null, so those tags can be missing,
		// while uUid and uAdAppIdType always go out.
		if (null != this.strBusinessId) {
			_os.write(this.strBusinessId, 1);
		}
		if (null != this.strBillNo) {
			_os.write(this.strBillNo, 2);
		}
		_os.write(this.uAdAppIdType, 3);
		if (null != this.strExtraInfo) {
			_os.write(this.strExtraInfo, 4);
		}
	}
}
