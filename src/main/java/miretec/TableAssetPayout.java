/*
 * Holds one payout order record as a flat set of public fields and converts it to and from the JCE
 * tagged binary format. Each field is bound to a fixed numeric tag. readFrom fills the fields from
 * a JceInputStream and writeTo sends them to a JceOutputStream; both walk the tags in the same
 * ascending order from 0 to 54 and leave gaps such as 7 to 9 unused. Besides the no-argument
 * constructor there is one constructor per field count, each taking a leading run of fields in
 * that same tag order, so a caller sets a prefix and the rest keep their zero or empty-string
 * defaults. Every read passes false, so no tag is required and a partial record still decodes.
 */
package miretec;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 支出订单表（付款）
 */
public class TableAssetPayout extends JceStruct {

	/**
	 * Matters only if an instance goes through Java serialization. readFrom and writeTo never use
	 * it, so the JCE wire form does not depend on its value.
	 */
	private static final long serialVersionUID = 0L;

	/**
	 * 单号
	 */

	public String strBillNo = "";

	/**
	 * 业务类型
	 */

	public long uBizType = 0;

	/**
	 * 操作类型
	 */

	public long uOpType = 0;

	/**
	 * 订单状态
	 */

	public long uBillStatus = 0;

	/**
	 * 业务检查状态
	 */

	public long uBizCheckStatus = 0;

	/**
	 * 第三方检查状态
	 */

	public long uThirdCheckStatus = 0;

	/**
	 * 子应用id
	 */

	public long uSubAppid = 0;

	/**
	 * 用户id
	 */

	public long uUid = 0;

	/**
	 * 用户openid
	 */

	public String strOpenid = "";

	/**
	 * 资产类型
	 */

	public long uAssetType = 0;

	/**
	 * 支出额
	 */

	public long uAmount = 0;

	/**
	 * 兑换汇率
	 */

	public double fExchageRate = 0.0D;

	/**
	 * 余额
	 */

	public long uBalance = 0;

	/**
	 * 支出额国家编码
	 */

	public long uAmountCountryId = 0;

	/**
	 * 关联单号
	 */

	public String strLinkBillNo = "";

	/**
	 * 关联用户
	 */

	public long uLinkUid = 0;

	/**
	 * 关联用户openid
	 */

	public String strLinkOpenid = "";

	/**
	 * 关联资产类型
	 */

	public long uLinkAssetType = 0;

	/**
	 * 关联支出额
	 */

	public long uLinkAmount = 0;

	/**
	 * 关联支出额国家编码
	 */

	public long uLinkAmountCountryId = 0;

	/**
	 * 第三方单号
	 */

	public String strPartnerOrderId = "";

	/**
	 * 目标账户类型
	 */

	public long uDstAccountType = 0;

	/**
	 * 第三方现金账户类型
	 */

	public long uExtCashAccountType = 0;

	/**
	 * 第三方账户id
	 */

	public String strExtAccountId = "";

	/**
	 * 产品编码
	 */

	public String strProductCode = "";

	/**
	 * 描述
	 */

	public String strDesc = "";

	/**
	 * 退款单号
	 */

	public String strRefundBillNo = "";

	/**
	 * 创建时间
	 */

	public long uCreateTime = 0;

	/**
	 * 更新时间
	 */

	public long uModifyTime = 0;

	/**
	 * 失败次数
	 */

	public long uFailTimes = 0;

	/**
	 * 业务检查失败次数
	 */

	public long uBizCheckFailTimes = 0;

	/**
	 * 第三方检查失败次数
	 */

	public long uThirdCheckFailTimes = 0;

	/**
	 * 扩展字段1
	 */

	public String strExt1 = "";

	/**
	 * 扩展字段2
	 */

	public String strExt2 = "";

	/**
	 * 扩展字段3
	 */

	public String strExt3 = "";

	/**
	 * 扩展字段4
	 */

	public String strExt4 = "";

	/**
	 * 扩展字段5
	 */

	public String strExt5 = "";

	/**
	 * Constructor.
	 */
	public TableAssetPayout() {
	}

	/**
	 * Constructor.
	 */
	public TableAssetPayout(
		String strBillNo
	) {
		// Sets only the tag 0 field; every other field keeps its declared default of 0, 0.0 or the
		// empty string. The argument is stored as passed, so a null here stays null, and writeTo
		// then leaves out tag 0 entirely rather than failing.
		this.strBillNo = strBillNo;
	}

	/**
	 * Constructor.
	 */
	public TableAssetPayout(
		String strBillNo,
		long uBizType
	) {
		// Arguments follow tag order, so the second one lands in uBizType at tag 1. Every later
		// field keeps its default, and writeTo still sends those defaults: 0 for each numeric tag
		// from 2 upward and an empty string for each string tag.
		this.strBillNo = strBillNo;
		this.uBizType = uBizType;
	}

	/**
	 * Constructor.
	 */
	public TableAssetPayout(
		String strBillNo,
		long uBizType,
		long uOpType
	) {
		// uBizType and uOpType are adjacent long parameters. Swapping the two arguments still
		// compiles and stores each value under the other tag. The same risk runs through every
		// longer overload, which strings together many longs in a row.
		this.strBillNo = strBillNo;
		this.uBizType = uBizType;
		this.uOpType = uOpType;
	}

	/**
	 * Constructor.
	 */
	public TableAssetPayout(
		String strBillNo,
		long uBizType,
		long uOpType,
		long uBillStatus
	) {
		// Fills tags 0 to 3. For example, new TableAssetPayout("B", 1, 2, 3) leaves
		// uBizCheckStatus, uThirdCheckStatus and uSubAppid at 0. writeTo still sends those three
		// under tags 4, 5 and 6 as zeros.
		this.strBillNo = strBillNo;
		this.uBizType = uBizType;
		this.uOpType = uOpType;
		this.uBillStatus = uBillStatus;
	}

	/**
	 * Constructor.
	 */
	public TableAssetPayout(
		String strBillNo,
		long uBizType,
		long uOpType,
		long uBillStatus,
		long uBizCheckStatus
	) {
		// Adds uBizCheckStatus at tag 4. uThirdCheckStatus and every field after it remain at
		// their defaults.
		this.strBillNo = strBillNo;
		this.uBizType = uBizType;
		this.uOpType = uOpType;
		this.uBillStatus = uBillStatus;
		this.uBizCheckStatus = uBizCheckStatus;
	}

	/**
	 * Constructor.
	 */
	public TableAssetPayout(
		String strBillNo,
		long uBizType,
		long uOpType,
		long uBillStatus,
		long uBizCheckStatus,
		long uThirdCheckStatus
	) {
		// Sets fields through tag 5. Each overload repeats every assignment of the one before
		// instead of delegating to it. A change to how one field is stored therefore has to be
		// made in every constructor that takes that field.
		this.strBillNo = strBillNo;
		this.uBizType = uBizType;
		this.uOpType = uOpType;
		this.uBillStatus = uBillStatus;
		this.uBizCheckStatus = uBizCheckStatus;
		this.uThirdCheckStatus = uThirdCheckStatus;
	}

	/**
	 * Constructor.
	 */
	public TableAssetPayout(
		String strBillNo,
		long uBizType,
		long uOpType,
		long uBillStatus,
		long uBizCheckStatus,
		long uThirdCheckStatus,
		long uSubAppid
	) {
		// Ends at uSubAppid, the last field of the first tag block, 0 to 6. The next field, uUid,
		// jumps to tag 10.
		this.strBillNo = strBillNo;
		this.uBizType = uBizType;
		this.uOpType = uOpType;
		this.uBillStatus = uBillStatus;
		this.uBizCheckStatus = uBizCheckStatus;
		this.uThirdCheckStatus = uThirdCheckStatus;
		this.uSubAppid = uSubAppid;
	}

	/**
	 * Constructor.
	 */
	public TableAssetPayout(
		String strBillNo,
		long uBizType,
		long uOpType,
		long uBillStatus,
		long uBizCheckStatus,
		long uThirdCheckStatus,
		long uSubAppid,
		long uUid
	) {
		// uUid opens the tag 10 block. No field uses tags 7 to 9, so neither the constructors nor
		// the two serialization methods touch them.
		this.strBillNo = strBillNo;
		this.uBizType = uBizType;
		this.uOpType = uOpType;
		this.uBillStatus = uBillStatus;
		this.uBizCheckStatus = uBizCheckStatus;
		this.uThirdCheckStatus = uThirdCheckStatus;
		this.uSubAppid = uSubAppid;
		this.uUid = uUid;
	}

	/**
	 * Constructor.
	 */
	public TableAssetPayout(
		String strBillNo,
		long uBizType,
		long uOpType,
		long uBillStatus,
		long uBizCheckStatus,
		long uThirdCheckStatus,
		long uSubAppid,
		long uUid,
		String strOpenid
	) {
		// First overload whose trailing argument is a String. Passing null stores null in
		// strOpenid, and writeTo then leaves out tag 11 while still writing uUid at tag 10 and
		// uAssetType at tag 12.
		this.strBillNo = strBillNo;
		this.uBizType = uBizType;
		this.uOpType = uOpType;
		this.uBillStatus = uBillStatus;
		this.uBizCheckStatus = uBizCheckStatus;
		this.uThirdCheckStatus = uThirdCheckStatus;
		this.uSubAppid = uSubAppid;
		this.uUid = uUid;
		this.strOpenid = strOpenid;
	}

	/**
	 * Constructor.
	 */
	public TableAssetPayout(
		String strBillNo,
		long uBizType,
		long uOpType,
		long uBillStatus,
		long uBizCheckStatus,
		long uThirdCheckStatus,
		long uSubAppid,
		long uUid,
		String strOpenid,
		long uAssetType
	) {
		// Sets fields through uAssetType at tag 12. uAmount, fExchageRate, uBalance and
		// uAmountCountryId keep 0 or 0.0.
		this.strBillNo = strBillNo;
		this.uBizType = uBizType;
		this.uOpType = uOpType;
		this.uBillStatus = uBillStatus;
		this.uBizCheckStatus = uBizCheckStatus;
		this.uThirdCheckStatus = uThirdCheckStatus;
		this.uSubAppid = uSubAppid;
		this.uUid = uUid;
		this.strOpenid = strOpenid;
		this.uAssetType = uAssetType;
	}

	/**
	 * Constructor.
	 */
	public TableAssetPayout(
		String strBillNo,
		long uBizType,
		long uOpType,
		long uBillStatus,
		long uBizCheckStatus,
		long uThirdCheckStatus,
		long uSubAppid,
		long uUid,
		String strOpenid,
		long uAssetType,
		long uAmount
	) {
		// Stores uAmount exactly as given, with no range or sign check. Any long, negative ones
		// included, is kept and later written unchanged under tag 13.
		this.strBillNo = strBillNo;
		this.uBizType = uBizType;
		this.uOpType = uOpType;
		this.uBillStatus = uBillStatus;
		this.uBizCheckStatus = uBizCheckStatus;
		this.uThirdCheckStatus = uThirdCheckStatus;
		this.uSubAppid = uSubAppid;
		this.uUid = uUid;
		this.strOpenid = strOpenid;
		this.uAssetType = uAssetType;
		this.uAmount = uAmount;
	}

	/**
	 * Constructor.
	 */
	public TableAssetPayout(
		String strBillNo,
		long uBizType,
		long uOpType,
		long uBillStatus,
		long uBizCheckStatus,
		long uThirdCheckStatus,
		long uSubAppid,
		long uUid,
		String strOpenid,
		long uAssetType,
		long uAmount,
		double fExchageRate
	) {
		// fExchageRate is the only double parameter, and it sits between two longs. An integer
		// argument here widens to double without complaint, so 7 becomes 7.0. A double passed into
		// any of the long slots does not compile.
		this.strBillNo = strBillNo;
		this.uBizType = uBizType;
		this.uOpType = uOpType;
		this.uBillStatus = uBillStatus;
		this.uBizCheckStatus = uBizCheckStatus;
		this.uThirdCheckStatus = uThirdCheckStatus;
		this.uSubAppid = uSubAppid;
		this.uUid = uUid;
		this.strOpenid = strOpenid;
		this.uAssetType = uAssetType;
		this.uAmount = uAmount;
		this.fExchageRate = fExchageRate;
	}

	/**
	 * Constructor.
	 */
	public TableAssetPayout(
		String strBillNo,
		long uBizType,
		long uOpType,
		long uBillStatus,
		long uBizCheckStatus,
		long uThirdCheckStatus,
		long uSubAppid,
		long uUid,
		String strOpenid,
		long uAssetType,
		long uAmount,
		double fExchageRate,
		long uBalance
	) {
		// No relation among uAmount, fExchageRate and uBalance is computed or checked here. Each
		// is copied on its own, so any consistency among the three is left to the caller.
		this.strBillNo = strBillNo;
		this.uBizType = uBizType;
		this.uOpType = uOpType;
		this.uBillStatus = uBillStatus;
		this.uBizCheckStatus = uBizCheckStatus;
		this.uThirdCheckStatus = uThirdCheckStatus;
		this.uSubAppid = uSubAppid;
		this.uUid = uUid;
		this.strOpenid = strOpenid;
		this.uAssetType = uAssetType;
		this.uAmount = uAmount;
		this.fExchageRate = fExchageRate;
		this.uBalance = uBalance;
	}

	/**
	 * Constructor.
	 */
	public TableAssetPayout(
		String strBillNo,
		long uBizType,
		long uOpType,
		long uBillStatus,
		long uBizCheckStatus,
		long uThirdCheckStatus,
		long uSubAppid,
		long uUid,
		String strOpenid,
		long uAssetType,
		long uAmount,
		double fExchageRate,
		long uBalance,
		long uAmountCountryId
	) {
		// Completes the tag 10 to 16 block with uAmountCountryId. The linked-side fields from tag
		// 20 onward keep their defaults.
		this.strBillNo = strBillNo;
		this.uBizType = uBizType;
		this.uOpType = uOpType;
		this.uBillStatus = uBillStatus;
		this.uBizCheckStatus = uBizCheckStatus;
		this.uThirdCheckStatus = uThirdCheckStatus;
		this.uSubAppid = uSubAppid;
		this.uUid = uUid;
		this.strOpenid = strOpenid;
		this.uAssetType = uAssetType;
		this.uAmount = uAmount;
		this.fExchageRate = fExchageRate;
		this.uBalance = uBalance;
		this.uAmountCountryId = uAmountCountryId;
	}

	/**
	 * Constructor.
	 */
	public TableAssetPayout(
		String strBillNo,
		long uBizType,
		long uOpType,
		long uBillStatus,
		long uBizCheckStatus,
		long uThirdCheckStatus,
		long uSubAppid,
		long uUid,
		String strOpenid,
		long uAssetType,
		long uAmount,
		double fExchageRate,
		long uBalance,
		long uAmountCountryId,
		String strLinkBillNo
	) {
		// strLinkBillNo opens the tag 20 block; tags 17 to 19 are unused. Its value is not
		// compared with strBillNo, so the two may be equal, and either may be empty.
		this.strBillNo = strBillNo;
		this.uBizType = uBizType;
		this.uOpType = uOpType;
		this.uBillStatus = uBillStatus;
		this.uBizCheckStatus = uBizCheckStatus;
		this.uThirdCheckStatus = uThirdCheckStatus;
		this.uSubAppid = uSubAppid;
		this.uUid = uUid;
		this.strOpenid = strOpenid;
		this.uAssetType = uAssetType;
		this.uAmount = uAmount;
		this.fExchageRate = fExchageRate;
		this.uBalance = uBalance;
		this.uAmountCountryId = uAmountCountryId;
		this.strLinkBillNo = strLinkBillNo;
	}

	/**
	 * Constructor.
	 */
	public TableAssetPayout(
		String strBillNo,
		long uBizType,
		long uOpType,
		long uBillStatus,
		long uBizCheckStatus,
		long uThirdCheckStatus,
		long uSubAppid,
		long uUid,
		String strOpenid,
		long uAssetType,
		long uAmount,
		double fExchageRate,
		long uBalance,
		long uAmountCountryId,
		String strLinkBillNo,
		long uLinkUid
	) {
		// Sets fields through uLinkUid at tag 21. strLinkOpenid keeps the empty string, which is
		// non-null and so is still written under tag 22.
		this.strBillNo = strBillNo;
		this.uBizType = uBizType;
		this.uOpType = uOpType;
		this.uBillStatus = uBillStatus;
		this.uBizCheckStatus = uBizCheckStatus;
		this.uThirdCheckStatus = uThirdCheckStatus;
		this.uSubAppid = uSubAppid;
		this.uUid = uUid;
		this.strOpenid = strOpenid;
		this.uAssetType = uAssetType;
		this.uAmount = uAmount;
		this.fExchageRate = fExchageRate;
		this.uBalance = uBalance;
		this.uAmountCountryId = uAmountCountryId;
		this.strLinkBillNo = strLinkBillNo;
		this.uLinkUid = uLinkUid;
	}

	/**
	 * Constructor.
	 */
	public TableAssetPayout(
		String strBillNo,
		long uBizType,
		long uOpType,
		long uBillStatus,
		long uBizCheckStatus,
		long uThirdCheckStatus,
		long uSubAppid,
		long uUid,
		String strOpenid,
		long uAssetType,
		long uAmount,
		double fExchageRate,
		long uBalance,
		long uAmountCountryId,
		String strLinkBillNo,
		long uLinkUid,
		String strLinkOpenid
	) {
		// strLinkOpenid takes tag 22 and follows the rule shared by all String fields: it is
		// stored as passed, and writeTo leaves it out when it is null.
		this.strBillNo = strBillNo;
		this.uBizType = uBizType;
		this.uOpType = uOpType;
		this.uBillStatus = uBillStatus;
		this.uBizCheckStatus = uBizCheckStatus;
		this.uThirdCheckStatus = uThirdCheckStatus;
		this.uSubAppid = uSubAppid;
		this.uUid = uUid;
		this.strOpenid = strOpenid;
		this.uAssetType = uAssetType;
		this.uAmount = uAmount;
		this.fExchageRate = fExchageRate;
		this.uBalance = uBalance;
		this.uAmountCountryId = uAmountCountryId;
		this.strLinkBillNo = strLinkBillNo;
		this.uLinkUid = uLinkUid;
		this.strLinkOpenid = strLinkOpenid;
	}

	/**
	 * Constructor.
	 */
	public TableAssetPayout(
		String strBillNo,
		long uBizType,
		long uOpType,
		long uBillStatus,
		long uBizCheckStatus,
		long uThirdCheckStatus,
		long uSubAppid,
		long uUid,
		String strOpenid,
		long uAssetType,
		long uAmount,
		double fExchageRate,
		long uBalance,
		long uAmountCountryId,
		String strLinkBillNo,
		long uLinkUid,
		String strLinkOpenid,
		long uLinkAssetType
	) {
		// Sets fields through uLinkAssetType at tag 23. uLinkAmount and uLinkAmountCountryId stay
		// at 0.
		this.strBillNo = strBillNo;
		this.uBizType = uBizType;
		this.uOpType = uOpType;
		this.uBillStatus = uBillStatus;
		this.uBizCheckStatus = uBizCheckStatus;
		this.uThirdCheckStatus = uThirdCheckStatus;
		this.uSubAppid = uSubAppid;
		this.uUid = uUid;
		this.strOpenid = strOpenid;
		this.uAssetType = uAssetType;
		this.uAmount = uAmount;
		this.fExchageRate = fExchageRate;
		this.uBalance = uBalance;
		this.uAmountCountryId = uAmountCountryId;
		this.strLinkBillNo = strLinkBillNo;
		this.uLinkUid = uLinkUid;
		this.strLinkOpenid = strLinkOpenid;
		this.uLinkAssetType = uLinkAssetType;
	}

	/**
	 * Constructor.
	 */
	public TableAssetPayout(
		String strBillNo,
		long uBizType,
		long uOpType,
		long uBillStatus,
		long uBizCheckStatus,
		long uThirdCheckStatus,
		long uSubAppid,
		long uUid,
		String strOpenid,
		long uAssetType,
		long uAmount,
		double fExchageRate,
		long uBalance,
		long uAmountCountryId,
		String strLinkBillNo,
		long uLinkUid,
		String strLinkOpenid,
		long uLinkAssetType,
		long uLinkAmount
	) {
		// uLinkAmount is copied as given. Nothing ties it to uAmount, so the values under tags 24
		// and 13 stay independent.
		this.strBillNo = strBillNo;
		this.uBizType = uBizType;
		this.uOpType = uOpType;
		this.uBillStatus = uBillStatus;
		this.uBizCheckStatus = uBizCheckStatus;
		this.uThirdCheckStatus = uThirdCheckStatus;
		this.uSubAppid = uSubAppid;
		this.uUid = uUid;
		this.strOpenid = strOpenid;
		this.uAssetType = uAssetType;
		this.uAmount = uAmount;
		this.fExchageRate = fExchageRate;
		this.uBalance = uBalance;
		this.uAmountCountryId = uAmountCountryId;
		this.strLinkBillNo = strLinkBillNo;
		this.uLinkUid = uLinkUid;
		this.strLinkOpenid = strLinkOpenid;
		this.uLinkAssetType = uLinkAssetType;
		this.uLinkAmount = uLinkAmount;
	}

	/**
	 * Constructor.
	 */
	public TableAssetPayout(
		String strBillNo,
		long uBizType,
		long uOpType,
		long uBillStatus,
		long uBizCheckStatus,
		long uThirdCheckStatus,
		long uSubAppid,
		long uUid,
		String strOpenid,
		long uAssetType,
		long uAmount,
		double fExchageRate,
		long uBalance,
		long uAmountCountryId,
		String strLinkBillNo,
		long uLinkUid,
		String strLinkOpenid,
		long uLinkAssetType,
		long uLinkAmount,
		long uLinkAmountCountryId
	) {
		// Completes the tag 20 to 25 block. The tag 30 block, which starts with strPartnerOrderId,
		// keeps its defaults.
		this.strBillNo = strBillNo;
		this.uBizType = uBizType;
		this.uOpType = uOpType;
		this.uBillStatus = uBillStatus;
		this.uBizCheckStatus = uBizCheckStatus;
		this.uThirdCheckStatus = uThirdCheckStatus;
		this.uSubAppid = uSubAppid;
		this.uUid = uUid;
		this.strOpenid = strOpenid;
		this.uAssetType = uAssetType;
		this.uAmount = uAmount;
		this.fExchageRate = fExchageRate;
		this.uBalance = uBalance;
		this.uAmountCountryId = uAmountCountryId;
		this.strLinkBillNo = strLinkBillNo;
		this.uLinkUid = uLinkUid;
		this.strLinkOpenid = strLinkOpenid;
		this.uLinkAssetType = uLinkAssetType;
		this.uLinkAmount = uLinkAmount;
		this.uLinkAmountCountryId = uLinkAmountCountryId;
	}

	/**
	 * Constructor.
	 */
	public TableAssetPayout(
		String strBillNo,
		long uBizType,
		long uOpType,
		long uBillStatus,
		long uBizCheckStatus,
		long uThirdCheckStatus,
		long uSubAppid,
		long uUid,
		String strOpenid,
		long uAssetType,
		long uAmount,
		double fExchageRate,
		long uBalance,
		long uAmountCountryId,
		String strLinkBillNo,
		long uLinkUid,
		String strLinkOpenid,
		long uLinkAssetType,
		long uLinkAmount,
		long uLinkAmountCountryId,
		String strPartnerOrderId
	) {
		// strPartnerOrderId is the first field of the tag 30 block; tags 26 to 29 have no field.
		this.strBillNo = strBillNo;
		this.uBizType = uBizType;
		this.uOpType = uOpType;
		this.uBillStatus = uBillStatus;
		this.uBizCheckStatus = uBizCheckStatus;
		this.uThirdCheckStatus = uThirdCheckStatus;
		this.uSubAppid = uSubAppid;
		this.uUid = uUid;
		this.strOpenid = strOpenid;
		this.uAssetType = uAssetType;
		this.uAmount = uAmount;
		this.fExchageRate = fExchageRate;
		this.uBalance = uBalance;
		this.uAmountCountryId = uAmountCountryId;
		this.strLinkBillNo = strLinkBillNo;
		this.uLinkUid = uLinkUid;
		this.strLinkOpenid = strLinkOpenid;
		this.uLinkAssetType = uLinkAssetType;
		this.uLinkAmount = uLinkAmount;
		this.uLinkAmountCountryId = uLinkAmountCountryId;
		this.strPartnerOrderId = strPartnerOrderId;
	}

	/**
	 * Constructor.
	 */
	public TableAssetPayout(
		String strBillNo,
		long uBizType,
		long uOpType,
		long uBillStatus,
		long uBizCheckStatus,
		long uThirdCheckStatus,
		long uSubAppid,
		long uUid,
		String strOpenid,
		long uAssetType,
		long uAmount,
		double fExchageRate,
		long uBalance,
		long uAmountCountryId,
		String strLinkBillNo,
		long uLinkUid,
		String strLinkOpenid,
		long uLinkAssetType,
		long uLinkAmount,
		long uLinkAmountCountryId,
		String strPartnerOrderId,
		long uDstAccountType
	) {
		// Sets fields through uDstAccountType at tag 31. The remaining account fields at tags 32
		// and 33 keep their defaults.
		this.strBillNo = strBillNo;
		this.uBizType = uBizType;
		this.uOpType = uOpType;
		this.uBillStatus = uBillStatus;
		this.uBizCheckStatus = uBizCheckStatus;
		this.uThirdCheckStatus = uThirdCheckStatus;
		this.uSubAppid = uSubAppid;
		this.uUid = uUid;
		this.strOpenid = strOpenid;
		this.uAssetType = uAssetType;
		this.uAmount = uAmount;
		this.fExchageRate = fExchageRate;
		this.uBalance = uBalance;
		this.uAmountCountryId = uAmountCountryId;
		this.strLinkBillNo = strLinkBillNo;
		this.uLinkUid = uLinkUid;
		this.strLinkOpenid = strLinkOpenid;
		this.uLinkAssetType = uLinkAssetType;
		this.uLinkAmount = uLinkAmount;
		this.uLinkAmountCountryId = uLinkAmountCountryId;
		this.strPartnerOrderId = strPartnerOrderId;
		this.uDstAccountType = uDstAccountType;
	}

	/**
	 * Constructor.
	 */
	public TableAssetPayout(
		String strBillNo,
		long uBizType,
		long uOpType,
		long uBillStatus,
		long uBizCheckStatus,
		long uThirdCheckStatus,
		long uSubAppid,
		long uUid,
		String strOpenid,
		long uAssetType,
		long uAmount,
		double fExchageRate,
		long uBalance,
		long uAmountCountryId,
		String strLinkBillNo,
		long uLinkUid,
		String strLinkOpenid,
		long uLinkAssetType,
		long uLinkAmount,
		long uLinkAmountCountryId,
		String strPartnerOrderId,
		long uDstAccountType,
		long uExtCashAccountType
	) {
		// Sets fields through uExtCashAccountType at tag 32. strExtAccountId at tag 33 stays the
		// empty string and is still written.
		this.strBillNo = strBillNo;
		this.uBizType = uBizType;
		this.uOpType = uOpType;
		this.uBillStatus = uBillStatus;
		this.uBizCheckStatus = uBizCheckStatus;
		this.uThirdCheckStatus = uThirdCheckStatus;
		this.uSubAppid = uSubAppid;
		this.uUid = uUid;
		this.strOpenid = strOpenid;
		this.uAssetType = uAssetType;
		this.uAmount = uAmount;
		this.fExchageRate = fExchageRate;
		this.uBalance = uBalance;
		this.uAmountCountryId = uAmountCountryId;
		this.strLinkBillNo = strLinkBillNo;
		this.uLinkUid = uLinkUid;
		this.strLinkOpenid = strLinkOpenid;
		this.uLinkAssetType = uLinkAssetType;
		this.uLinkAmount = uLinkAmount;
		this.uLinkAmountCountryId = uLinkAmountCountryId;
		this.strPartnerOrderId = strPartnerOrderId;
		this.uDstAccountType = uDstAccountType;
		this.uExtCashAccountType = uExtCashAccountType;
	}

	/**
	 * Constructor.
	 */
	public TableAssetPayout(
		String strBillNo,
		long uBizType,
		long uOpType,
		long uBillStatus,
		long uBizCheckStatus,
		long uThirdCheckStatus,
		long uSubAppid,
		long uUid,
		String strOpenid,
		long uAssetType,
		long uAmount,
		double fExchageRate,
		long uBalance,
		long uAmountCountryId,
		String strLinkBillNo,
		long uLinkUid,
		String strLinkOpenid,
		long uLinkAssetType,
		long uLinkAmount,
		long uLinkAmountCountryId,
		String strPartnerOrderId,
		long uDstAccountType,
		long uExtCashAccountType,
		String strExtAccountId
	) {
		// strExtAccountId takes tag 33. The next field, strProductCode, skips tag 34 and uses tag
		// 35.
		this.strBillNo = strBillNo;
		this.uBizType = uBizType;
		this.uOpType = uOpType;
		this.uBillStatus = uBillStatus;
		this.uBizCheckStatus = uBizCheckStatus;
		this.uThirdCheckStatus = uThirdCheckStatus;
		this.uSubAppid = uSubAppid;
		this.uUid = uUid;
		this.strOpenid = strOpenid;
		this.uAssetType = uAssetType;
		this.uAmount = uAmount;
		this.fExchageRate = fExchageRate;
		this.uBalance = uBalance;
		this.uAmountCountryId = uAmountCountryId;
		this.strLinkBillNo = strLinkBillNo;
		this.uLinkUid = uLinkUid;
		this.strLinkOpenid = strLinkOpenid;
		this.uLinkAssetType = uLinkAssetType;
		this.uLinkAmount = uLinkAmount;
		this.uLinkAmountCountryId = uLinkAmountCountryId;
		this.strPartnerOrderId = strPartnerOrderId;
		this.uDstAccountType = uDstAccountType;
		this.uExtCashAccountType = uExtCashAccountType;
		this.strExtAccountId = strExtAccountId;
	}

	/**
	 * Constructor.
	 */
	public TableAssetPayout(
		String strBillNo,
		long uBizType,
		long uOpType,
		long uBillStatus,
		long uBizCheckStatus,
		long uThirdCheckStatus,
		long uSubAppid,
		long uUid,
		String strOpenid,
		long uAssetType,
		long uAmount,
		double fExchageRate,
		long uBalance,
		long uAmountCountryId,
		String strLinkBillNo,
		long uLinkUid,
		String strLinkOpenid,
		long uLinkAssetType,
		long uLinkAmount,
		long uLinkAmountCountryId,
		String strPartnerOrderId,
		long uDstAccountType,
		long uExtCashAccountType,
		String strExtAccountId,
		String strProductCode
	) {
		// Sets fields through strProductCode at tag 35. Tags 36 to 39 are unused, and strDesc
		// starts the tag 40 block.
		this.strBillNo = strBillNo;
		this.uBizType = uBizType;
		this.uOpType = uOpType;
		this.uBillStatus = uBillStatus;
		this.uBizCheckStatus = uBizCheckStatus;
		this.uThirdCheckStatus = uThirdCheckStatus;
		this.uSubAppid = uSubAppid;
		this.uUid = uUid;
		this.strOpenid = strOpenid;
		this.uAssetType = uAssetType;
		this.uAmount = uAmount;
		this.fExchageRate = fExchageRate;
		this.uBalance = uBalance;
		this.uAmountCountryId = uAmountCountryId;
		this.strLinkBillNo = strLinkBillNo;
		this.uLinkUid = uLinkUid;
		this.strLinkOpenid = strLinkOpenid;
		this.uLinkAssetType = uLinkAssetType;
		this.uLinkAmount = uLinkAmount;
		this.uLinkAmountCountryId = uLinkAmountCountryId;
		this.strPartnerOrderId = strPartnerOrderId;
		this.uDstAccountType = uDstAccountType;
		this.uExtCashAccountType = uExtCashAccountType;
		this.strExtAccountId = strExtAccountId;
		this.strProductCode = strProductCode;
	}

	/**
	 * Constructor.
	 */
	public TableAssetPayout(
		String strBillNo,
		long uBizType,
		long uOpType,
		long uBillStatus,
		long uBizCheckStatus,
		long uThirdCheckStatus,
		long uSubAppid,
		long uUid,
		String strOpenid,
		long uAssetType,
		long uAmount,
		double fExchageRate,
		long uBalance,
		long uAmountCountryId,
		String strLinkBillNo,
		long uLinkUid,
		String strLinkOpenid,
		long uLinkAssetType,
		long uLinkAmount,
		long uLinkAmountCountryId,
		String strPartnerOrderId,
		long uDstAccountType,
		long uExtCashAccountType,
		String strExtAccountId,
		String strProductCode,
		String strDesc
	) {
		// strDesc at tag 40 is copied with no length limit or trimming here. Whatever text is
		// passed goes onto the wire unchanged.
		this.strBillNo = strBillNo;
		this.uBizType = uBizType;
		this.uOpType = uOpType;
		this.uBillStatus = uBillStatus;
		this.uBizCheckStatus = uBizCheckStatus;
		this.uThirdCheckStatus = uThirdCheckStatus;
		this.uSubAppid = uSubAppid;
		this.uUid = uUid;
		this.strOpenid = strOpenid;
		this.uAssetType = uAssetType;
		this.uAmount = uAmount;
		this.fExchageRate = fExchageRate;
		this.uBalance = uBalance;
		this.uAmountCountryId = uAmountCountryId;
		this.strLinkBillNo = strLinkBillNo;
		this.uLinkUid = uLinkUid;
		this.strLinkOpenid = strLinkOpenid;
		this.uLinkAssetType = uLinkAssetType;
		this.uLinkAmount = uLinkAmount;
		this.uLinkAmountCountryId = uLinkAmountCountryId;
		this.strPartnerOrderId = strPartnerOrderId;
		this.uDstAccountType = uDstAccountType;
		this.uExtCashAccountType = uExtCashAccountType;
		this.strExtAccountId = strExtAccountId;
		this.strProductCode = strProductCode;
		this.strDesc = strDesc;
	}

	/**
	 * Constructor.
	 */
	public TableAssetPayout(
		String strBillNo,
		long uBizType,
		long uOpType,
		long uBillStatus,
		long uBizCheckStatus,
		long uThirdCheckStatus,
		long uSubAppid,
		long uUid,
		String strOpenid,
		long uAssetType,
		long uAmount,
		double fExchageRate,
		long uBalance,
		long uAmountCountryId,
		String strLinkBillNo,
		long uLinkUid,
		String strLinkOpenid,
		long uLinkAssetType,
		long uLinkAmount,
		long uLinkAmountCountryId,
		String strPartnerOrderId,
		long uDstAccountType,
		long uExtCashAccountType,
		String strExtAccountId,
		String strProductCode,
		String strDesc,
		String strRefundBillNo
	) {
		// strRefundBillNo at tag 41 is the last String before the unbroken run of numeric tags 42
		// to 46.
		this.strBillNo = strBillNo;
		this.uBizType = uBizType;
		this.uOpType = uOpType;
		this.uBillStatus = uBillStatus;
		this.uBizCheckStatus = uBizCheckStatus;
		this.uThirdCheckStatus = uThirdCheckStatus;
		this.uSubAppid = uSubAppid;
		this.uUid = uUid;
		this.strOpenid = strOpenid;
		this.uAssetType = uAssetType;
		this.uAmount = uAmount;
		this.fExchageRate = fExchageRate;
		this.uBalance = uBalance;
		this.uAmountCountryId = uAmountCountryId;
		this.strLinkBillNo = strLinkBillNo;
		this.uLinkUid = uLinkUid;
		this.strLinkOpenid = strLinkOpenid;
		this.uLinkAssetType = uLinkAssetType;
		this.uLinkAmount = uLinkAmount;
		this.uLinkAmountCountryId = uLinkAmountCountryId;
		this.strPartnerOrderId = strPartnerOrderId;
		this.uDstAccountType = uDstAccountType;
		this.uExtCashAccountType = uExtCashAccountType;
		this.strExtAccountId = strExtAccountId;
		this.strProductCode = strProductCode;
		this.strDesc = strDesc;
		this.strRefundBillNo = strRefundBillNo;
	}

	/**
	 * Constructor.
	 */
	public TableAssetPayout(
		String strBillNo,
		long uBizType,
		long uOpType,
		long uBillStatus,
		long uBizCheckStatus,
		long uThirdCheckStatus,
		long uSubAppid,
		long uUid,
		String strOpenid,
		long uAssetType,
		long uAmount,
		double fExchageRate,
		long uBalance,
		long uAmountCountryId,
		String strLinkBillNo,
		long uLinkUid,
		String strLinkOpenid,
		long uLinkAssetType,
		long uLinkAmount,
		long uLinkAmountCountryId,
		String strPartnerOrderId,
		long uDstAccountType,
		long uExtCashAccountType,
		String strExtAccountId,
		String strProductCode,
		String strDesc,
		String strRefundBillNo,
		long uCreateTime
	) {
		// uCreateTime is taken as given, because nothing in this class reads a clock. A caller
		// using any shorter overload gets 0 under tag 42.
		this.strBillNo = strBillNo;
		this.uBizType = uBizType;
		this.uOpType = uOpType;
		this.uBillStatus = uBillStatus;
		this.uBizCheckStatus = uBizCheckStatus;
		this.uThirdCheckStatus = uThirdCheckStatus;
		this.uSubAppid = uSubAppid;
		this.uUid = uUid;
		this.strOpenid = strOpenid;
		this.uAssetType = uAssetType;
		this.uAmount = uAmount;
		this.fExchageRate = fExchageRate;
		this.uBalance = uBalance;
		this.uAmountCountryId = uAmountCountryId;
		this.strLinkBillNo = strLinkBillNo;
		this.uLinkUid = uLinkUid;
		this.strLinkOpenid = strLinkOpenid;
		this.uLinkAssetType = uLinkAssetType;
		this.uLinkAmount = uLinkAmount;
		this.uLinkAmountCountryId = uLinkAmountCountryId;
		this.strPartnerOrderId = strPartnerOrderId;
		this.uDstAccountType = uDstAccountType;
		this.uExtCashAccountType = uExtCashAccountType;
		this.strExtAccountId = strExtAccountId;
		this.strProductCode = strProductCode;
		this.strDesc = strDesc;
		this.strRefundBillNo = strRefundBillNo;
		this.uCreateTime = uCreateTime;
	}

	/**
	 * Constructor.
	 */
	public TableAssetPayout(
		String strBillNo,
		long uBizType,
		long uOpType,
		long uBillStatus,
		long uBizCheckStatus,
		long uThirdCheckStatus,
		long uSubAppid,
		long uUid,
		String strOpenid,
		long uAssetType,
		long uAmount,
		double fExchageRate,
		long uBalance,
		long uAmountCountryId,
		String strLinkBillNo,
		long uLinkUid,
		String strLinkOpenid,
		long uLinkAssetType,
		long uLinkAmount,
		long uLinkAmountCountryId,
		String strPartnerOrderId,
		long uDstAccountType,
		long uExtCashAccountType,
		String strExtAccountId,
		String strProductCode,
		String strDesc,
		String strRefundBillNo,
		long uCreateTime,
		long uModifyTime
	) {
		// uModifyTime at tag 43 is never derived from uCreateTime or refreshed by this class. Its
		// value changes only through the constructor or a direct assignment.
		this.strBillNo = strBillNo;
		this.uBizType = uBizType;
		this.uOpType = uOpType;
		this.uBillStatus = uBillStatus;
		this.uBizCheckStatus = uBizCheckStatus;
		this.uThirdCheckStatus = uThirdCheckStatus;
		this.uSubAppid = uSubAppid;
		this.uUid = uUid;
		this.strOpenid = strOpenid;
		this.uAssetType = uAssetType;
		this.uAmount = uAmount;
		this.fExchageRate = fExchageRate;
		this.uBalance = uBalance;
		this.uAmountCountryId = uAmountCountryId;
		this.strLinkBillNo = strLinkBillNo;
		this.uLinkUid = uLinkUid;
		this.strLinkOpenid = strLinkOpenid;
		this.uLinkAssetType = uLinkAssetType;
		this.uLinkAmount = uLinkAmount;
		this.uLinkAmountCountryId = uLinkAmountCountryId;
		this.strPartnerOrderId = strPartnerOrderId;
		this.uDstAccountType = uDstAccountType;
		this.uExtCashAccountType = uExtCashAccountType;
		this.strExtAccountId = strExtAccountId;
		this.strProductCode = strProductCode;
		this.strDesc = strDesc;
		this.strRefundBillNo = strRefundBillNo;
		this.uCreateTime = uCreateTime;
		this.uModifyTime = uModifyTime;
	}

	/**
	 * Constructor.
	 */
	public TableAssetPayout(
		String strBillNo,
		long uBizType,
		long uOpType,
		long uBillStatus,
		long uBizCheckStatus,
		long uThirdCheckStatus,
		long uSubAppid,
		long uUid,
		String strOpenid,
		long uAssetType,
		long uAmount,
		double fExchageRate,
		long uBalance,
		long uAmountCountryId,
		String strLinkBillNo,
		long uLinkUid,
		String strLinkOpenid,
		long uLinkAssetType,
		long uLinkAmount,
		long uLinkAmountCountryId,
		String strPartnerOrderId,
		long uDstAccountType,
		long uExtCashAccountType,
		String strExtAccountId,
		String strProductCode,
		String strDesc,
		String strRefundBillNo,
		long uCreateTime,
		long uModifyTime,
		long uFailTimes
	) {
		// uFailTimes at tag 44 is stored as passed. This class never increments it; counting
		// failures is left to whoever updates the record.
		this.strBillNo = strBillNo;
		this.uBizType = uBizType;
		this.uOpType = uOpType;
		this.uBillStatus = uBillStatus;
		this.uBizCheckStatus = uBizCheckStatus;
		this.uThirdCheckStatus = uThirdCheckStatus;
		this.uSubAppid = uSubAppid;
		this.uUid = uUid;
		this.strOpenid = strOpenid;
		this.uAssetType = uAssetType;
		this.uAmount = uAmount;
		this.fExchageRate = fExchageRate;
		this.uBalance = uBalance;
		this.uAmountCountryId = uAmountCountryId;
		this.strLinkBillNo = strLinkBillNo;
		this.uLinkUid = uLinkUid;
		this.strLinkOpenid = strLinkOpenid;
		this.uLinkAssetType = uLinkAssetType;
		this.uLinkAmount = uLinkAmount;
		this.uLinkAmountCountryId = uLinkAmountCountryId;
		this.strPartnerOrderId = strPartnerOrderId;
		this.uDstAccountType = uDstAccountType;
		this.uExtCashAccountType = uExtCashAccountType;
		this.strExtAccountId = strExtAccountId;
		this.strProductCode = strProductCode;
		this.strDesc = strDesc;
		this.strRefundBillNo = strRefundBillNo;
		this.uCreateTime = uCreateTime;
		this.uModifyTime = uModifyTime;
		this.uFailTimes = uFailTimes;
	}

	/**
	 * Constructor.
	 */
	public TableAssetPayout(
		String strBillNo,
		long uBizType,
		long uOpType,
		long uBillStatus,
		long uBizCheckStatus,
		long uThirdCheckStatus,
		long uSubAppid,
		long uUid,
		String strOpenid,
		long uAssetType,
		long uAmount,
		double fExchageRate,
		long uBalance,
		long uAmountCountryId,
		String strLinkBillNo,
		long uLinkUid,
		String strLinkOpenid,
		long uLinkAssetType,
		long uLinkAmount,
		long uLinkAmountCountryId,
		String strPartnerOrderId,
		long uDstAccountType,
		long uExtCashAccountType,
		String strExtAccountId,
		String strProductCode,
		String strDesc,
		String strRefundBillNo,
		long uCreateTime,
		long uModifyTime,
		long uFailTimes,
		long uBizCheckFailTimes
	) {
		// Sets fields through uBizCheckFailTimes at tag 45. uThirdCheckFailTimes and the five
		// extension strings keep their defaults.
		this.strBillNo = strBillNo;
		this.uBizType = uBizType;
		this.uOpType = uOpType;
		this.uBillStatus = uBillStatus;
		this.uBizCheckStatus = uBizCheckStatus;
		this.uThirdCheckStatus = uThirdCheckStatus;
		this.uSubAppid = uSubAppid;
		this.uUid = uUid;
		this.strOpenid = strOpenid;
		this.uAssetType = uAssetType;
		this.uAmount = uAmount;
		this.fExchageRate = fExchageRate;
		this.uBalance = uBalance;
		this.uAmountCountryId = uAmountCountryId;
		this.strLinkBillNo = strLinkBillNo;
		this.uLinkUid = uLinkUid;
		this.strLinkOpenid = strLinkOpenid;
		this.uLinkAssetType = uLinkAssetType;
		this.uLinkAmount = uLinkAmount;
		this.uLinkAmountCountryId = uLinkAmountCountryId;
		this.strPartnerOrderId = strPartnerOrderId;
		this.uDstAccountType = uDstAccountType;
		this.uExtCashAccountType = uExtCashAccountType;
		this.strExtAccountId = strExtAccountId;
		this.strProductCode = strProductCode;
		this.strDesc = strDesc;
		this.strRefundBillNo = strRefundBillNo;
		this.uCreateTime = uCreateTime;
		this.uModifyTime = uModifyTime;
		this.uFailTimes = uFailTimes;
		this.uBizCheckFailTimes = uBizCheckFailTimes;
	}

	/**
	 * Constructor.
	 */
	public TableAssetPayout(
		String strBillNo,
		long uBizType,
		long uOpType,
		long uBillStatus,
		long uBizCheckStatus,
		long uThirdCheckStatus,
		long uSubAppid,
		long uUid,
		String strOpenid,
		long uAssetType,
		long uAmount,
		double fExchageRate,
		long uBalance,
		long uAmountCountryId,
		String strLinkBillNo,
		long uLinkUid,
		String strLinkOpenid,
		long uLinkAssetType,
		long uLinkAmount,
		long uLinkAmountCountryId,
		String strPartnerOrderId,
		long uDstAccountType,
		long uExtCashAccountType,
		String strExtAccountId,
		String strProductCode,
		String strDesc,
		String strRefundBillNo,
		long uCreateTime,
		long uModifyTime,
		long uFailTimes,
		long uBizCheckFailTimes,
		long uThirdCheckFailTimes
	) {
		// Sets every non-String field and most of the strings. Only strExt1 to strExt5, at tags 50
		// to 54, remain empty.
		this.strBillNo = strBillNo;
		this.uBizType = uBizType;
		this.uOpType = uOpType;
		this.uBillStatus = uBillStatus;
		this.uBizCheckStatus = uBizCheckStatus;
		this.uThirdCheckStatus = uThirdCheckStatus;
		this.uSubAppid = uSubAppid;
		this.uUid = uUid;
		this.strOpenid = strOpenid;
		this.uAssetType = uAssetType;
		this.uAmount = uAmount;
		this.fExchageRate = fExchageRate;
		this.uBalance = uBalance;
		this.uAmountCountryId = uAmountCountryId;
		this.strLinkBillNo = strLinkBillNo;
		this.uLinkUid = uLinkUid;
		this.strLinkOpenid = strLinkOpenid;
		this.uLinkAssetType = uLinkAssetType;
		this.uLinkAmount = uLinkAmount;
		this.uLinkAmountCountryId = uLinkAmountCountryId;
		this.strPartnerOrderId = strPartnerOrderId;
		this.uDstAccountType = uDstAccountType;
		this.uExtCashAccountType = uExtCashAccountType;
		this.strExtAccountId = strExtAccountId;
		this.strProductCode = strProductCode;
		this.strDesc = strDesc;
		this.strRefundBillNo = strRefundBillNo;
		this.uCreateTime = uCreateTime;
		this.uModifyTime = uModifyTime;
		this.uFailTimes = uFailTimes;
		this.uBizCheckFailTimes = uBizCheckFailTimes;
		this.uThirdCheckFailTimes = uThirdCheckFailTimes;
	}

	/**
	 * Constructor.
	 */
	public TableAssetPayout(
		String strBillNo,
		long uBizType,
		long uOpType,
		long uBillStatus,
		long uBizCheckStatus,
		long uThirdCheckStatus,
		long uSubAppid,
		long uUid,
		String strOpenid,
		long uAssetType,
		long uAmount,
		double fExchageRate,
		long uBalance,
		long uAmountCountryId,
		String strLinkBillNo,
		long uLinkUid,
		String strLinkOpenid,
		long uLinkAssetType,
		long uLinkAmount,
		long uLinkAmountCountryId,
		String strPartnerOrderId,
		long uDstAccountType,
		long uExtCashAccountType,
		String strExtAccountId,
		String strProductCode,
		String strDesc,
		String strRefundBillNo,
		long uCreateTime,
		long uModifyTime,
		long uFailTimes,
		long uBizCheckFailTimes,
		long uThirdCheckFailTimes,
		String strExt1
	) {
		// strExt1 opens the last block at tag 50; tags 47 to 49 are unused.
		this.strBillNo = strBillNo;
		this.uBizType = uBizType;
		this.uOpType = uOpType;
		this.uBillStatus = uBillStatus;
		this.uBizCheckStatus = uBizCheckStatus;
		this.uThirdCheckStatus = uThirdCheckStatus;
		this.uSubAppid = uSubAppid;
		this.uUid = uUid;
		this.strOpenid = strOpenid;
		this.uAssetType = uAssetType;
		this.uAmount = uAmount;
		this.fExchageRate = fExchageRate;
		this.uBalance = uBalance;
		this.uAmountCountryId = uAmountCountryId;
		this.strLinkBillNo = strLinkBillNo;
		this.uLinkUid = uLinkUid;
		this.strLinkOpenid = strLinkOpenid;
		this.uLinkAssetType = uLinkAssetType;
		this.uLinkAmount = uLinkAmount;
		this.uLinkAmountCountryId = uLinkAmountCountryId;
		this.strPartnerOrderId = strPartnerOrderId;
		this.uDstAccountType = uDstAccountType;
		this.uExtCashAccountType = uExtCashAccountType;
		this.strExtAccountId = strExtAccountId;
		this.strProductCode = strProductCode;
		this.strDesc = strDesc;
		this.strRefundBillNo = strRefundBillNo;
		this.uCreateTime = uCreateTime;
		this.uModifyTime = uModifyTime;
		this.uFailTimes = uFailTimes;
		this.uBizCheckFailTimes = uBizCheckFailTimes;
		this.uThirdCheckFailTimes = uThirdCheckFailTimes;
		this.strExt1 = strExt1;
	}

	/**
	 * Constructor.
	 */
	public TableAssetPayout(
		String strBillNo,
		long uBizType,
		long uOpType,
		long uBillStatus,
		long uBizCheckStatus,
		long uThirdCheckStatus,
		long uSubAppid,
		long uUid,
		String strOpenid,
		long uAssetType,
		long uAmount,
		double fExchageRate,
		long uBalance,
		long uAmountCountryId,
		String strLinkBillNo,
		long uLinkUid,
		String strLinkOpenid,
		long uLinkAssetType,
		long uLinkAmount,
		long uLinkAmountCountryId,
		String strPartnerOrderId,
		long uDstAccountType,
		long uExtCashAccountType,
		String strExtAccountId,
		String strProductCode,
		String strDesc,
		String strRefundBillNo,
		long uCreateTime,
		long uModifyTime,
		long uFailTimes,
		long uBizCheckFailTimes,
		long uThirdCheckFailTimes,
		String strExt1,
		String strExt2
	) {
		// Sets fields through strExt2 at tag 51. strExt3 to strExt5 stay empty and are still
		// written as empty strings.
		this.strBillNo = strBillNo;
		this.uBizType = uBizType;
		this.uOpType = uOpType;
		this.uBillStatus = uBillStatus;
		this.uBizCheckStatus = uBizCheckStatus;
		this.uThirdCheckStatus = uThirdCheckStatus;
		this.uSubAppid = uSubAppid;
		this.uUid = uUid;
		this.strOpenid = strOpenid;
		this.uAssetType = uAssetType;
		this.uAmount = uAmount;
		this.fExchageRate = fExchageRate;
		this.uBalance = uBalance;
		this.uAmountCountryId = uAmountCountryId;
		this.strLinkBillNo = strLinkBillNo;
		this.uLinkUid = uLinkUid;
		this.strLinkOpenid = strLinkOpenid;
		this.uLinkAssetType = uLinkAssetType;
		this.uLinkAmount = uLinkAmount;
		this.uLinkAmountCountryId = uLinkAmountCountryId;
		this.strPartnerOrderId = strPartnerOrderId;
		this.uDstAccountType = uDstAccountType;
		this.uExtCashAccountType = uExtCashAccountType;
		this.strExtAccountId = strExtAccountId;
		this.strProductCode = strProductCode;
		this.strDesc = strDesc;
		this.strRefundBillNo = strRefundBillNo;
		this.uCreateTime = uCreateTime;
		this.uModifyTime = uModifyTime;
		this.uFailTimes = uFailTimes;
		this.uBizCheckFailTimes = uBizCheckFailTimes;
		this.uThirdCheckFailTimes = uThirdCheckFailTimes;
		this.strExt1 = strExt1;
		this.strExt2 = strExt2;
	}

	/**
	 * Constructor.
	 */
	public TableAssetPayout(
		String strBillNo,
		long uBizType,
		long uOpType,
		long uBillStatus,
		long uBizCheckStatus,
		long uThirdCheckStatus,
		long uSubAppid,
		long uUid,
		String strOpenid,
		long uAssetType,
		long uAmount,
		double fExchageRate,
		long uBalance,
		long uAmountCountryId,
		String strLinkBillNo,
		long uLinkUid,
		String strLinkOpenid,
		long uLinkAssetType,
		long uLinkAmount,
		long uLinkAmountCountryId,
		String strPartnerOrderId,
		long uDstAccountType,
		long uExtCashAccountType,
		String strExtAccountId,
		String strProductCode,
		String strDesc,
		String strRefundBillNo,
		long uCreateTime,
		long uModifyTime,
		long uFailTimes,
		long uBizCheckFailTimes,
		long uThirdCheckFailTimes,
		String strExt1,
		String strExt2,
		String strExt3
	) {
		// Sets fields through strExt3 at tag 52.
		this.strBillNo = strBillNo;
		this.uBizType = uBizType;
		this.uOpType = uOpType;
		this.uBillStatus = uBillStatus;
		this.uBizCheckStatus = uBizCheckStatus;
		this.uThirdCheckStatus = uThirdCheckStatus;
		this.uSubAppid = uSubAppid;
		this.uUid = uUid;
		this.strOpenid = strOpenid;
		this.uAssetType = uAssetType;
		this.uAmount = uAmount;
		this.fExchageRate = fExchageRate;
		this.uBalance = uBalance;
		this.uAmountCountryId = uAmountCountryId;
		this.strLinkBillNo = strLinkBillNo;
		this.uLinkUid = uLinkUid;
		this.strLinkOpenid = strLinkOpenid;
		this.uLinkAssetType = uLinkAssetType;
		this.uLinkAmount = uLinkAmount;
		this.uLinkAmountCountryId = uLinkAmountCountryId;
		this.strPartnerOrderId = strPartnerOrderId;
		this.uDstAccountType = uDstAccountType;
		this.uExtCashAccountType = uExtCashAccountType;
		this.strExtAccountId = strExtAccountId;
		this.strProductCode = strProductCode;
		this.strDesc = strDesc;
		this.strRefundBillNo = strRefundBillNo;
		this.uCreateTime = uCreateTime;
		this.uModifyTime = uModifyTime;
		this.uFailTimes = uFailTimes;
		this.uBizCheckFailTimes = uBizCheckFailTimes;
		this.uThirdCheckFailTimes = uThirdCheckFailTimes;
		this.strExt1 = strExt1;
		this.strExt2 = strExt2;
		this.strExt3 = strExt3;
	}

	/**
	 * Constructor.
	 */
	public TableAssetPayout(
		String strBillNo,
		long uBizType,
		long uOpType,
		long uBillStatus,
		long uBizCheckStatus,
		long uThirdCheckStatus,
		long uSubAppid,
		long uUid,
		String strOpenid,
		long uAssetType,
		long uAmount,
		double fExchageRate,
		long uBalance,
		long uAmountCountryId,
		String strLinkBillNo,
		long uLinkUid,
		String strLinkOpenid,
		long uLinkAssetType,
		long uLinkAmount,
		long uLinkAmountCountryId,
		String strPartnerOrderId,
		long uDstAccountType,
		long uExtCashAccountType,
		String strExtAccountId,
		String strProductCode,
		String strDesc,
		String strRefundBillNo,
		long uCreateTime,
		long uModifyTime,
		long uFailTimes,
		long uBizCheckFailTimes,
		long uThirdCheckFailTimes,
		String strExt1,
		String strExt2,
		String strExt3,
		String strExt4
	) {
		// Sets fields through strExt4 at tag 53. strExt5 alone keeps its empty default.
		this.strBillNo = strBillNo;
		this.uBizType = uBizType;
		this.uOpType = uOpType;
		this.uBillStatus = uBillStatus;
		this.uBizCheckStatus = uBizCheckStatus;
		this.uThirdCheckStatus = uThirdCheckStatus;
		this.uSubAppid = uSubAppid;
		this.uUid = uUid;
		this.strOpenid = strOpenid;
		this.uAssetType = uAssetType;
		this.uAmount = uAmount;
		this.fExchageRate = fExchageRate;
		this.uBalance = uBalance;
		this.uAmountCountryId = uAmountCountryId;
		this.strLinkBillNo = strLinkBillNo;
		this.uLinkUid = uLinkUid;
		this.strLinkOpenid = strLinkOpenid;
		this.uLinkAssetType = uLinkAssetType;
		this.uLinkAmount = uLinkAmount;
		this.uLinkAmountCountryId = uLinkAmountCountryId;
		this.strPartnerOrderId = strPartnerOrderId;
		this.uDstAccountType = uDstAccountType;
		this.uExtCashAccountType = uExtCashAccountType;
		this.strExtAccountId = strExtAccountId;
		this.strProductCode = strProductCode;
		this.strDesc = strDesc;
		this.strRefundBillNo = strRefundBillNo;
		this.uCreateTime = uCreateTime;
		this.uModifyTime = uModifyTime;
		this.uFailTimes = uFailTimes;
		this.uBizCheckFailTimes = uBizCheckFailTimes;
		this.uThirdCheckFailTimes = uThirdCheckFailTimes;
		this.strExt1 = strExt1;
		this.strExt2 = strExt2;
		this.strExt3 = strExt3;
		this.strExt4 = strExt4;
	}

	/**
	 * Constructor.
	 */
	public TableAssetPayout(
		String strBillNo,
		long uBizType,
		long uOpType,
		long uBillStatus,
		long uBizCheckStatus,
		long uThirdCheckStatus,
		long uSubAppid,
		long uUid,
		String strOpenid,
		long uAssetType,
		long uAmount,
		double fExchageRate,
		long uBalance,
		long uAmountCountryId,
		String strLinkBillNo,
		long uLinkUid,
		String strLinkOpenid,
		long uLinkAssetType,
		long uLinkAmount,
		long uLinkAmountCountryId,
		String strPartnerOrderId,
		long uDstAccountType,
		long uExtCashAccountType,
		String strExtAccountId,
		String strProductCode,
		String strDesc,
		String strRefundBillNo,
		long uCreateTime,
		long uModifyTime,
		long uFailTimes,
		long uBizCheckFailTimes,
		long uThirdCheckFailTimes,
		String strExt1,
		String strExt2,
		String strExt3,
		String strExt4,
		String strExt5
	) {
		// Full constructor taking all 37 data fields in tag order, so no field keeps its declared
		// default. Any of the 14 String arguments may be null, and each null one becomes an absent
		// tag when writeTo runs.
		this.strBillNo = strBillNo;
		this.uBizType = uBizType;
		this.uOpType = uOpType;
		this.uBillStatus = uBillStatus;
		this.uBizCheckStatus = uBizCheckStatus;
		this.uThirdCheckStatus = uThirdCheckStatus;
		this.uSubAppid = uSubAppid;
		this.uUid = uUid;
		this.strOpenid = strOpenid;
		this.uAssetType = uAssetType;
		this.uAmount = uAmount;
		this.fExchageRate = fExchageRate;
		this.uBalance = uBalance;
		this.uAmountCountryId = uAmountCountryId;
		this.strLinkBillNo = strLinkBillNo;
		this.uLinkUid = uLinkUid;
		this.strLinkOpenid = strLinkOpenid;
		this.uLinkAssetType = uLinkAssetType;
		this.uLinkAmount = uLinkAmount;
		this.uLinkAmountCountryId = uLinkAmountCountryId;
		this.strPartnerOrderId = strPartnerOrderId;
		this.uDstAccountType = uDstAccountType;
		this.uExtCashAccountType = uExtCashAccountType;
		this.strExtAccountId = strExtAccountId;
		this.strProductCode = strProductCode;
		this.strDesc = strDesc;
		this.strRefundBillNo = strRefundBillNo;
		this.uCreateTime = uCreateTime;
		this.uModifyTime = uModifyTime;
		this.uFailTimes = uFailTimes;
		this.uBizCheckFailTimes = uBizCheckFailTimes;
		this.uThirdCheckFailTimes = uThirdCheckFailTimes;
		this.strExt1 = strExt1;
		this.strExt2 = strExt2;
		this.strExt3 = strExt3;
		this.strExt4 = strExt4;
		this.strExt5 = strExt5;
	}


	/**
	 * deserialize from is
	 */

	@Override
	public void readFrom(JceInputStream _is) {

		// Reads fields in ascending tag order, matching writeTo; a new field belongs at its tag's
		// position in both methods. Unlike the numeric reads, each readString call passes no
		// current value. What an absent string tag yields therefore comes from the stream, not
		// from what the field held before. The object is not reset first; each field is simply
		// overwritten by its own read.
		this.strBillNo = _is.readString(0, false);

		// Each numeric read passes the field's current value as the fallback for an optional tag.
		// When tag 1 is absent, uBizType keeps what it had: 0 on a fresh object, or 7 on a reused
		// object that already held 7.
		this.uBizType = _is.read(this.uBizType, 1, false);

		this.uOpType = _is.read(this.uOpType, 2, false);

		this.uBillStatus = _is.read(this.uBillStatus, 3, false);

		this.uBizCheckStatus = _is.read(this.uBizCheckStatus, 4, false);

		this.uThirdCheckStatus = _is.read(this.uThirdCheckStatus, 5, false);

		this.uSubAppid = _is.read(this.uSubAppid, 6, false);

		// The tag jumps from 6 to 10. Lookup is by tag, so any data under tags 7 to 9 is not
		// stored in any field.
		this.uUid = _is.read(this.uUid, 10, false);

		// strOpenid at tag 11 is the first String read after the opening tag 0 read of strBillNo.
		this.strOpenid = _is.readString(11, false);

		this.uAssetType = _is.read(this.uAssetType, 12, false);

		this.uAmount = _is.read(this.uAmount, 13, false);

		// fExchageRate is the only double read. Passing a double fallback selects the double
		// overload, and writeTo sends tag 14 through the matching double write.
		this.fExchageRate = _is.read(this.fExchageRate, 14, false);

		this.uBalance = _is.read(this.uBalance, 15, false);

		this.uAmountCountryId = _is.read(this.uAmountCountryId, 16, false);

		// Tags 17 to 19 are skipped; reading resumes with the linked-side block at tag 20.
		this.strLinkBillNo = _is.readString(20, false);

		// uLinkUid uses the same current-value fallback as uUid, so a reused object keeps its old
		// linked id when tag 21 is absent.
		this.uLinkUid = _is.read(this.uLinkUid, 21, false);

		this.strLinkOpenid = _is.readString(22, false);

		this.uLinkAssetType = _is.read(this.uLinkAssetType, 23, false);

		this.uLinkAmount = _is.read(this.uLinkAmount, 24, false);

		this.uLinkAmountCountryId = _is.read(this.uLinkAmountCountryId, 25, false);

		// The next block starts at tag 30, after the unused tags 26 to 29.
		this.strPartnerOrderId = _is.readString(30, false);

		this.uDstAccountType = _is.read(this.uDstAccountType, 31, false);

		this.uExtCashAccountType = _is.read(this.uExtCashAccountType, 32, false);

		// strExtAccountId at tag 33 closes the account group. Tag 34 is never read.
		this.strExtAccountId = _is.readString(33, false);

		// strProductCode sits alone at tag 35; tags 36 to 39 have no field.
		this.strProductCode = _is.readString(35, false);

		// strDesc at tag 40 begins a run with no gaps that continues through tag 46.
		this.strDesc = _is.readString(40, false);

		this.strRefundBillNo = _is.readString(41, false);

		// The timestamps and counters at tags 42 to 46 follow the numeric rule: an absent tag
		// leaves the current value.
		this.uCreateTime = _is.read(this.uCreateTime, 42, false);

		this.uModifyTime = _is.read(this.uModifyTime, 43, false);

		this.uFailTimes = _is.read(this.uFailTimes, 44, false);

		this.uBizCheckFailTimes = _is.read(this.uBizCheckFailTimes, 45, false);

		this.uThirdCheckFailTimes = _is.read(this.uThirdCheckFailTimes, 46, false);

		// The extension strings occupy tags 50 to 54, after the unused tags 47 to 49.
		this.strExt1 = _is.readString(50, false);

		this.strExt2 = _is.readString(51, false);

		this.strExt3 = _is.readString(52, false);

		this.strExt4 = _is.readString(53, false);

		// Tag 54 is the highest tag this class reads or writes.
		this.strExt5 = _is.readString(54, false);

	}


	/**
	 * serialize to os
	 */

	@Override
	public void writeTo(JceOutputStream _os) {

		// Writes in the same ascending tag order that readFrom reads. A String is written only
		// when non-null, so a null field produces no tag at all. An empty string is non-null and
		// is still written. Numbers are written every time, including 0.
		if (null != strBillNo) {

			_os.write(strBillNo, 0);

		}

		// Numeric fields have no guard: a 0 in uBizType goes out under tag 1 like any other value.
		// The reader then cannot tell a default 0 from one that was set deliberately.
		_os.write(uBizType, 1);

		_os.write(uOpType, 2);

		_os.write(uBillStatus, 3);

		_os.write(uBizCheckStatus, 4);

		_os.write(uThirdCheckStatus, 5);

		_os.write(uSubAppid, 6);

		// The tag jumps to 10 here, matching readFrom. Every tag number in this method must stay
		// paired with the same field and number used in readFrom.
		_os.write(uUid, 10);

		// For example, with strOpenid null the output goes from tag 10 straight to tag 12, and
		// readFrom on that data finds no tag 11.
		if (null != strOpenid) {

			_os.write(strOpenid, 11);

		}

		_os.write(uAssetType, 12);

		_os.write(uAmount, 13);

		// fExchageRate is a double, so this call uses the double overload, matching the typed read
		// of tag 14.
		_os.write(fExchageRate, 14);

		_os.write(uBalance, 15);

		_os.write(uAmountCountryId, 16);

		// The linked bill number at tag 20 follows the same null-skip rule.
		if (null != strLinkBillNo) {

			_os.write(strLinkBillNo, 20);

		}

		_os.write(uLinkUid, 21);

		// strLinkOpenid at tag 22 is skipped only when null. The numeric linked fields around it
		// at tags 21, 23, 24 and 25 are always written.
		if (null != strLinkOpenid) {

			_os.write(strLinkOpenid, 22);

		}

		_os.write(uLinkAssetType, 23);

		_os.write(uLinkAmount, 24);

		_os.write(uLinkAmountCountryId, 25);

		// strPartnerOrderId at tag 30 follows the same null-skip rule.
		if (null != strPartnerOrderId) {

			_os.write(strPartnerOrderId, 30);

		}

		_os.write(uDstAccountType, 31);

		_os.write(uExtCashAccountType, 32);

		// strExtAccountId goes under tag 33. Tag 34 is never written, which keeps this method
		// aligned with readFrom.
		if (null != strExtAccountId) {

			_os.write(strExtAccountId, 33);

		}

		// strProductCode at tag 35 is written only when non-null.
		if (null != strProductCode) {

			_os.write(strProductCode, 35);

		}

		// strDesc at tag 40 and strRefundBillNo at tag 41 each follow the null-skip rule on their
		// own, so either can be absent while the other is present.
		if (null != strDesc) {

			_os.write(strDesc, 40);

		}

		if (null != strRefundBillNo) {

			_os.write(strRefundBillNo, 41);

		}

		// The timestamps and counters at tags 42 to 46 are always written, even when 0.
		_os.write(uCreateTime, 42);

		_os.write(uModifyTime, 43);

		_os.write(uFailTimes, 44);

		_os.write(uBizCheckFailTimes, 45);

		_os.write(uThirdCheckFailTimes, 46);

		// The five extension strings follow the same rule. With all five null, the last tag in the
		// output is 46.
		if (null != strExt1) {

			_os.write(strExt1, 50);

		}

		if (null != strExt2) {

			_os.write(strExt2, 51);

		}

		if (null != strExt3) {

			_os.write(strExt3, 52);

		}

		if (null != strExt4) {

			_os.write(strExt4, 53);

		}

		// strExt5 at tag 54 is the final write, so no tag above 54 ever appears in the output.
		if (null != strExt5) {

			_os.write(strExt5, 54);

		}

	}
}
