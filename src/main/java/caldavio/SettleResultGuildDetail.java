/*
 * Models one guild's settlement result, with its source accounts and optional per-platform
 * extensions, and converts it to and from JCE binary under tags 0 to 18. writeTo always emits the
 * id and the int status fields. It emits strings, the source list and the two extension structs
 * only when non-null, and readFrom reads every tag as optional. Nested values rely on the static
 * templates at the end of the class, which tell the stream what type each list element or struct
 * becomes. Static initialization sets these up before any readFrom call.
 */
package caldavio;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/**
 * 公会结算结果详情
 */
public final class SettleResultGuildDetail extends JceStruct {

	/**
	 * 公会id
	 */
	public long lSettleGuildId = 0;

	/**
	 * 公会类型
	 */
	public String strSettleGuildType = "";

	/**
	 * 供应商id
	 */
	public String strSupplierId = "";

	/**
	 * 供应商名称
	 */
	public String strSupplierName = "";

	/**
	 * 总金额
	 */
	public String strTotalAmount = "";

	/**
	 * 签约模式
	 */
	public String strSettleMode = "";

	/**
	 * 交付模式
	 */
	public String strDeliveryMode = "";

	/**
	 * 来源账户列表
	 */
	public ArrayList<SettleSourceDetail> sources = null;

	/**
	 * 是否暂缓打款
	 */
	public int iNotSettle = 0;

	/**
	 * 暂缓打款的原因
	 */
	public String strNotSettleReason = "";

	/**
	 * 分钱金额模型
	 */
	public String strAmtGenModel = "";

	/**
	 * 公会名称
	 */
	public String strGuildName = "";

	/**
	 * Sent and read as a string under tag 12, between the guild name and the pay status.
	 */
	public String strTossId = "";

	/**
	 * 打款状态
	 */
	public int ePayStatus = 0;

	/**
	 * 合同信息
	 */
	public String strContractNo = "";

	/**
	 * Kg平台扩展信息
	 */
	public SettleResultGuildExternForKg stKg = null;

	/**
	 * Qyin平台扩展信息
	 */
	public SettleResultGuildExternForQyin stQyin = null;

	/**
	 * 业务核定金额状态
	 */
	public int eBusinessCheckStatus = 0;

	/**
	 * 米大师核定金额状态
	 */
	public int eMidasCheckStatus = 0;

	public SettleResultGuildDetail() {
	}

	/**
	 * Arguments follow tag order 0 to 18; the list and extension objects passed in are stored by
	 * reference.
	 */
	public SettleResultGuildDetail(long lSettleGuildId, String strSettleGuildType, String strSupplierId, String strSupplierName, String strTotalAmount, String strSettleMode, String strDeliveryMode, ArrayList<SettleSourceDetail> sources, int iNotSettle, String strNotSettleReason, String strAmtGenModel, String strGuildName, String strTossId, int ePayStatus, String strContractNo, SettleResultGuildExternForKg stKg, SettleResultGuildExternForQyin stQyin, int eBusinessCheckStatus, int eMidasCheckStatus) {
		this.lSettleGuildId = lSettleGuildId;
		this.strSettleGuildType = strSettleGuildType;
		this.strSupplierId = strSupplierId;
		this.strSupplierName = strSupplierName;
		this.strTotalAmount = strTotalAmount;
		this.strSettleMode = strSettleMode;
		this.strDeliveryMode = strDeliveryMode;
		this.sources = sources;
		this.iNotSettle = iNotSettle;
		this.strNotSettleReason = strNotSettleReason;
		this.strAmtGenModel = strAmtGenModel;
		this.strGuildName = strGuildName;
		this.strTossId = strTossId;
		this.ePayStatus = ePayStatus;
		this.strContractNo = strContractNo;
		this.stKg = stKg;
		this.stQyin = stQyin;
		this.eBusinessCheckStatus = eBusinessCheckStatus;
		this.eMidasCheckStatus = eMidasCheckStatus;
	}

	@Override
	public void readFrom(JceInputStream _is) {
		this.lSettleGuildId = _is.read(lSettleGuildId, 0, false);
		this.strSettleGuildType = _is.readString(1, false);
		this.strSupplierId = _is.readString(2, false);
		this.strSupplierName = _is.readString(3, false);
		this.strTotalAmount = _is.readString(4, false);
		this.strSettleMode = _is.readString(5, false);
		this.strDeliveryMode = _is.readString(6, false);
		// The list at tag 7 is decoded using cache_sources, whose single element fixes the element
		// type as SettleSourceDetail.
		this.sources = (ArrayList<SettleSourceDetail>) _is.read(cache_sources, 7, false);
		this.iNotSettle = _is.read(iNotSettle, 8, false);
		this.strNotSettleReason = _is.readString(9, false);
		this.strAmtGenModel = _is.readString(10, false);
		this.strGuildName = _is.readString(11, false);
		this.strTossId = _is.readString(12, false);
		this.ePayStatus = _is.read(ePayStatus, 13, false);
		this.strContractNo = _is.readString(14, false);
		// Tags 15 and 16 are independent optional structs, so a detail may carry the Kg extension,
		// the Qyin one, both or neither; both fields default to null.
		this.stKg = (SettleResultGuildExternForKg) _is.read(cache_stKg, 15, false);
		this.stQyin = (SettleResultGuildExternForQyin) _is.read(cache_stQyin, 16, false);
		this.eBusinessCheckStatus = _is.read(eBusinessCheckStatus, 17, false);
		this.eMidasCheckStatus = _is.read(eMidasCheckStatus, 18, false);
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		_os.write(this.lSettleGuildId, 0);
		if (null != this.strSettleGuildType) {
			_os.write(this.strSettleGuildType, 1);
		}
		if (null != this.strSupplierId) {
			_os.write(this.strSupplierId, 2);
		}
		if (null != this.strSupplierName) {
			_os.write(this.strSupplierName, 3);
		}
		if (null != this.strTotalAmount) {
			_os.write(this.strTotalAmount, 4);
		}
		if (null != this.strSettleMode) {
			_os.write(this.strSettleMode, 5);
		}
		if (null != this.strDeliveryMode) {
			_os.write(this.strDeliveryMode, 6);
		}
		// A null list is omitted entirely, whereas an empty list is still written.
		if (null != this.sources) {
			_os.write(this.sources, 7);
		}
		// Int fields such as the not-settle flag and the pay and check statuses have no null state
		// and are written every time.
		_os.write(this.iNotSettle, 8);
		if (null != this.strNotSettleReason) {
			_os.write(this.strNotSettleReason, 9);
		}
		if (null != this.strAmtGenModel) {
			_os.write(this.strAmtGenModel, 10);
		}
		if (null != this.strGuildName) {
			_os.write(this.strGuildName, 11);
		}
		if (null != this.strTossId) {
			_os.write(this.strTossId, 12);
		}
		_os.write(this.ePayStatus, 13);
		if (null != this.strContractNo) {
			_os.write(this.strContractNo, 14);
		}
		if (null != this.stKg) {
			_os.write(this.stKg, 15);
		}
		if (null != this.stQyin) {
			_os.write(this.stQyin, 16);
		}
		_os.write(this.eBusinessCheckStatus, 17);
		_os.write(this.eMidasCheckStatus, 18);
	}

	// 反序列化时使用的类型模板
	public static ArrayList<SettleSourceDetail> cache_sources = new ArrayList<SettleSourceDetail>();

	static {
		// Without this sample element, the template list would give no element type for decoding
		// tag 7.
		SettleSourceDetail detail = new SettleSourceDetail();
		cache_sources.add(detail);
	}


	public static int cache_ePayStatus = 0;

	/**
	 * Static instances shared by every readFrom call on this class; in this code they serve only
	 * as type templates for tags 15 and 16.
	 */
	public static SettleResultGuildExternForKg cache_stKg = new SettleResultGuildExternForKg();

	public static SettleResultGuildExternForQyin cache_stQyin = new SettleResultGuildExternForQyin();

	public static int cache_eBusinessCheckStatus = 0;
	public static int cache_eMidasCheckStatus = 0;
}
