/*
 * Holds one bill record as a flat set of public string, long and double fields, and converts it to
 * and from the JCE tagged binary format by extending JceStruct. Callers fill the fields directly
 * or through a chain of constructors that take the fields in ascending tag order, each one adding
 * the next field. writeTo emits every numeric field and every non-null string under a fixed tag
 * number. readFrom reads the same tags back in the same order. The tag numbers in these two
 * methods are the wire contract, so a tag changed on one side only sends that field to the wrong
 * place or drops it.
 */
package miretec;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * Plain data carrier with no logic of its own beyond serialization. All fields are public and
 * mutable, so any holder of an instance can change a value between writeTo calls. The field
 * declaration order differs from the tag order used by the constructors and the stream methods:
 * strOpenid is declared first but has tag 11, and strBillNo is declared late but has tag 0.
 */
public class TableAssetIncome extends JceStruct
{
	/**
	 * Version stamp for Java serialization, kept at 0L. It has no link to the JCE tag numbers, and
	 * changing it does not affect writeTo or readFrom.
	 */
	private static final long serialVersionUID = 0L;

	/**
	 *用户openid
	 */
	public String strOpenid = "";
	/**
	 *资产类型
	 */
	public long uAssetType = 0L;
	/**
	 *支付金额
	 */
	public long uAmount = 0L;
	/**
	 *汇率
	 */
	public double fExchageRate = 0.0d;
	/**
	 *余额
	 */
	public long uBalance = 0L;
	/**
	 *金额币种
	 */
	public long uAmountCountryId = 0L;
	/**
	 *关联账单
	 */
	public String strLinkBillNo = "";
	/**
	 *账单相关用户uid
	 */
	public long uLinkUid = 0L;
	/**
	 *账单相关用户资产类型
	 */
	public long uLinkAssetType = 0L;
	/**
	 *账单相关用户金额
	 */
	public long uLinkAmount = 0L;
	/**
	 *账单相关用户币种
	 */
	public long uLinkAmountCountryId = 0L;
	/**
	 *账单描述
	 */
	public String strDesc = "";
	/**
	 *创建时间
	 */
	public long uCreateTime = 0L;
	/**
	 *最近一次修改时间
	 */
	public long uModifyTime = 0L;
	/**
	 *失败次数
	 */
	public long uFailTimes = 0L;
	/**
	 *业务校验失败次数
	 */
	public long uBizCheckFailTimes = 0L;
	/**
	 *第三方操作失败次数
	 */
	public long uThirdCheckFailTimes = 0L;
	/**
	 *商户单号
	 */
	public String strPartnerOrderId = "";
	/**
	 *资金来源
	 */
	public long uSrcAccountType = 0L;
	/**
	 *资金通道
	 */
	public long uExtCashAccountType = 0L;
	/**
	 *绑定关系
	 */
	public String strExtAccountId = "";
	/**
	 *产品代码
	 */
	public String strProductCode = "";
	/**
	 *备注
	 */
	public String strExt1 = "";
	/**
	 *备注
	 */
	public String strExt2 = "";
	/**
	 *备注
	 */
	public String strExt3 = "";
	/**
	 *备注
	 */
	public String strExt4 = "";
	/**
	 *备注
	 */
	public String strExt5 = "";
	/**
	 *单号
	 */
	public String strBillNo = "";
	/**
	 *业务类型
	 */
	public long uBizType = 0L;
	/**
	 *操作码
	 */
	public long uOpType = 0L;
	/**
	 *账单状态
	 */
	public long uBillStatus = 0L;
	/**
	 *业务校验状态
	 */
	public long uBizCheckStatus = 0L;
	/**
	 *第三方操作状态
	 */
	public long uThirdCheckStatus = 0L;
	/**
	 *app编号
	 */
	public long uSubAppid = 0L;
	/**
	 *用户uid
	 */
	public long uUid = 0L;

	/**
	 * Leaves every field at its declared default: each string "" and each number 0. A fresh
	 * instance like this gives readFrom zero fallbacks for any numeric tag that the stream lacks.
	 */
	public TableAssetIncome()
	{
	}

	/**
	 * First link in the telescoping chain. It sets strBillNo (tag 0) and leaves every other field
	 * at its default. The code accepts null here, and writeTo then omits tag 0 instead of writing
	 * an empty string.
	 */
	public TableAssetIncome(String strBillNo)
	{
		this.strBillNo = strBillNo;
	}

	/**
	 * Adds uBizType (tag 1). Each constructor in this chain has a different parameter count, so a
	 * call is matched by how many arguments it passes. For example, new TableAssetIncome("B7", 2L)
	 * lands here with uOpType still 0.
	 */
	public TableAssetIncome(String strBillNo, long uBizType)
	{
		this.strBillNo = strBillNo;
		this.uBizType = uBizType;
	}

	/**
	 * Adds uOpType (tag 2). Arguments must be given positionally in tag order, so a caller that
	 * swaps two long values gets no compile error and the fields are silently exchanged.
	 */
	public TableAssetIncome(String strBillNo, long uBizType, long uOpType)
	{
		this.strBillNo = strBillNo;
		this.uBizType = uBizType;
		this.uOpType = uOpType;
	}

	/**
	 * Adds uBillStatus (tag 3). The value is stored as given. No status value is checked or mapped
	 * anywhere in this class.
	 */
	public TableAssetIncome(String strBillNo, long uBizType, long uOpType, long uBillStatus)
	{
		this.strBillNo = strBillNo;
		this.uBizType = uBizType;
		this.uOpType = uOpType;
		this.uBillStatus = uBillStatus;
	}

	/**
	 * Adds uBizCheckStatus (tag 4) on top of the bill number, business type, op type and bill
	 * status.
	 */
	public TableAssetIncome(String strBillNo, long uBizType, long uOpType, long uBillStatus, long uBizCheckStatus)
	{
		this.strBillNo = strBillNo;
		this.uBizType = uBizType;
		this.uOpType = uOpType;
		this.uBillStatus = uBillStatus;
		this.uBizCheckStatus = uBizCheckStatus;
	}

	/**
	 * Adds uThirdCheckStatus (tag 5). Like the other status fields, it is a raw long with no range
	 * check.
	 */
	public TableAssetIncome(String strBillNo, long uBizType, long uOpType, long uBillStatus, long uBizCheckStatus, long uThirdCheckStatus)
	{
		this.strBillNo = strBillNo;
		this.uBizType = uBizType;
		this.uOpType = uOpType;
		this.uBillStatus = uBillStatus;
		this.uBizCheckStatus = uBizCheckStatus;
		this.uThirdCheckStatus = uThirdCheckStatus;
	}

	/**
	 * Adds uSubAppid (tag 6), which closes the first tag block 0 to 6. The next parameter jumps to
	 * tag 10, but the argument positions stay consecutive.
	 */
	public TableAssetIncome(String strBillNo, long uBizType, long uOpType, long uBillStatus, long uBizCheckStatus, long uThirdCheckStatus, long uSubAppid)
	{
		this.strBillNo = strBillNo;
		this.uBizType = uBizType;
		this.uOpType = uOpType;
		this.uBillStatus = uBillStatus;
		this.uBizCheckStatus = uBizCheckStatus;
		this.uThirdCheckStatus = uThirdCheckStatus;
		this.uSubAppid = uSubAppid;
	}

	/**
	 * Adds uUid, the first field of the tag block that starts at 10. Its position as the eighth
	 * argument does not follow its tag number. Only the relative order matches the tags.
	 */
	public TableAssetIncome(String strBillNo, long uBizType, long uOpType, long uBillStatus, long uBizCheckStatus, long uThirdCheckStatus, long uSubAppid, long uUid)
	{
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
	 * Adds strOpenid (tag 11), a string in ninth position between long arguments. Passing null is
	 * accepted, and writeTo then skips tag 11.
	 */
	public TableAssetIncome(String strBillNo, long uBizType, long uOpType, long uBillStatus, long uBizCheckStatus, long uThirdCheckStatus, long uSubAppid, long uUid, String strOpenid)
	{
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
	 * Adds uAssetType (tag 12). From here the monetary fields follow in tag order 12 to 16.
	 */
	public TableAssetIncome(String strBillNo, long uBizType, long uOpType, long uBillStatus, long uBizCheckStatus, long uThirdCheckStatus, long uSubAppid, long uUid, String strOpenid, long uAssetType)
	{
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
	 * Adds uAmount (tag 13) as a long. The class does no conversion with it and does not check its
	 * sign.
	 */
	public TableAssetIncome(String strBillNo, long uBizType, long uOpType, long uBillStatus, long uBizCheckStatus, long uThirdCheckStatus, long uSubAppid, long uUid, String strOpenid, long uAssetType, long uAmount)
	{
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
	 * Adds fExchageRate (tag 14), the only double in the record. An integer argument in this
	 * position is widened by Java: passing 7 stores 7.0. No arithmetic in this class combines it
	 * with uAmount.
	 */
	public TableAssetIncome(String strBillNo, long uBizType, long uOpType, long uBillStatus, long uBizCheckStatus, long uThirdCheckStatus, long uSubAppid, long uUid, String strOpenid, long uAssetType, long uAmount, double fExchageRate)
	{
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
	 * Adds uBalance (tag 15), stored exactly as passed. Nothing here keeps it consistent with
	 * uAmount.
	 */
	public TableAssetIncome(String strBillNo, long uBizType, long uOpType, long uBillStatus, long uBizCheckStatus, long uThirdCheckStatus, long uSubAppid, long uUid, String strOpenid, long uAssetType, long uAmount, double fExchageRate, long uBalance)
	{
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
	 * Adds uAmountCountryId (tag 16), the last field of the 10 to 16 tag block.
	 */
	public TableAssetIncome(String strBillNo, long uBizType, long uOpType, long uBillStatus, long uBizCheckStatus, long uThirdCheckStatus, long uSubAppid, long uUid, String strOpenid, long uAssetType, long uAmount, double fExchageRate, long uBalance, long uAmountCountryId)
	{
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
	 * Adds strLinkBillNo, which opens the 20 to 24 tag block. As a string it is null-guarded in
	 * writeTo, while the linked numeric fields that follow are always written.
	 */
	public TableAssetIncome(String strBillNo, long uBizType, long uOpType, long uBillStatus, long uBizCheckStatus, long uThirdCheckStatus, long uSubAppid, long uUid, String strOpenid, long uAssetType, long uAmount, double fExchageRate, long uBalance, long uAmountCountryId, String strLinkBillNo)
	{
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
	 * Adds uLinkUid (tag 21), the first of the four linked-party numbers, which mirror uUid,
	 * uAssetType, uAmount and uAmountCountryId.
	 */
	public TableAssetIncome(String strBillNo, long uBizType, long uOpType, long uBillStatus, long uBizCheckStatus, long uThirdCheckStatus, long uSubAppid, long uUid, String strOpenid, long uAssetType, long uAmount, double fExchageRate, long uBalance, long uAmountCountryId, String strLinkBillNo, long uLinkUid)
	{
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
	 * Adds uLinkAssetType (tag 22).
	 */
	public TableAssetIncome(String strBillNo, long uBizType, long uOpType, long uBillStatus, long uBizCheckStatus, long uThirdCheckStatus, long uSubAppid, long uUid, String strOpenid, long uAssetType, long uAmount, double fExchageRate, long uBalance, long uAmountCountryId, String strLinkBillNo, long uLinkUid, long uLinkAssetType)
	{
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
		this.uLinkAssetType = uLinkAssetType;
	}

	/**
	 * Adds uLinkAmount (tag 23). Like uAmount, it is a plain long with no conversion through
	 * fExchageRate in this code.
	 */
	public TableAssetIncome(String strBillNo, long uBizType, long uOpType, long uBillStatus, long uBizCheckStatus, long uThirdCheckStatus, long uSubAppid, long uUid, String strOpenid, long uAssetType, long uAmount, double fExchageRate, long uBalance, long uAmountCountryId, String strLinkBillNo, long uLinkUid, long uLinkAssetType, long uLinkAmount)
	{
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
		this.uLinkAssetType = uLinkAssetType;
		this.uLinkAmount = uLinkAmount;
	}

	/**
	 * Adds uLinkAmountCountryId (tag 24), which closes the linked-party block. The next parameter
	 * jumps to tag 30.
	 */
	public TableAssetIncome(String strBillNo, long uBizType, long uOpType, long uBillStatus, long uBizCheckStatus, long uThirdCheckStatus, long uSubAppid, long uUid, String strOpenid, long uAssetType, long uAmount, double fExchageRate, long uBalance, long uAmountCountryId, String strLinkBillNo, long uLinkUid, long uLinkAssetType, long uLinkAmount, long uLinkAmountCountryId)
	{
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
		this.uLinkAssetType = uLinkAssetType;
		this.uLinkAmount = uLinkAmount;
		this.uLinkAmountCountryId = uLinkAmountCountryId;
	}

	/**
	 * Adds strDesc, which opens the 30 to 35 tag block. A null description is omitted on write,
	 * not sent as "".
	 */
	public TableAssetIncome(String strBillNo, long uBizType, long uOpType, long uBillStatus, long uBizCheckStatus, long uThirdCheckStatus, long uSubAppid, long uUid, String strOpenid, long uAssetType, long uAmount, double fExchageRate, long uBalance, long uAmountCountryId, String strLinkBillNo, long uLinkUid, long uLinkAssetType, long uLinkAmount, long uLinkAmountCountryId, String strDesc)
	{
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
		this.uLinkAssetType = uLinkAssetType;
		this.uLinkAmount = uLinkAmount;
		this.uLinkAmountCountryId = uLinkAmountCountryId;
		this.strDesc = strDesc;
	}

	/**
	 * Adds uCreateTime (tag 31). The long is stored as given, with no clock read or unit
	 * conversion in this class.
	 */
	public TableAssetIncome(String strBillNo, long uBizType, long uOpType, long uBillStatus, long uBizCheckStatus, long uThirdCheckStatus, long uSubAppid, long uUid, String strOpenid, long uAssetType, long uAmount, double fExchageRate, long uBalance, long uAmountCountryId, String strLinkBillNo, long uLinkUid, long uLinkAssetType, long uLinkAmount, long uLinkAmountCountryId, String strDesc, long uCreateTime)
	{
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
		this.uLinkAssetType = uLinkAssetType;
		this.uLinkAmount = uLinkAmount;
		this.uLinkAmountCountryId = uLinkAmountCountryId;
		this.strDesc = strDesc;
		this.uCreateTime = uCreateTime;
	}

	/**
	 * Adds uModifyTime (tag 32). No shown code refreshes it when other fields change, so callers
	 * must set it themselves.
	 */
	public TableAssetIncome(String strBillNo, long uBizType, long uOpType, long uBillStatus, long uBizCheckStatus, long uThirdCheckStatus, long uSubAppid, long uUid, String strOpenid, long uAssetType, long uAmount, double fExchageRate, long uBalance, long uAmountCountryId, String strLinkBillNo, long uLinkUid, long uLinkAssetType, long uLinkAmount, long uLinkAmountCountryId, String strDesc, long uCreateTime, long uModifyTime)
	{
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
		this.uLinkAssetType = uLinkAssetType;
		this.uLinkAmount = uLinkAmount;
		this.uLinkAmountCountryId = uLinkAmountCountryId;
		this.strDesc = strDesc;
		this.uCreateTime = uCreateTime;
		this.uModifyTime = uModifyTime;
	}

	/**
	 * Adds uFailTimes (tag 33). The counters in this block are plain values, and no method here
	 * increments or resets them.
	 */
	public TableAssetIncome(String strBillNo, long uBizType, long uOpType, long uBillStatus, long uBizCheckStatus, long uThirdCheckStatus, long uSubAppid, long uUid, String strOpenid, long uAssetType, long uAmount, double fExchageRate, long uBalance, long uAmountCountryId, String strLinkBillNo, long uLinkUid, long uLinkAssetType, long uLinkAmount, long uLinkAmountCountryId, String strDesc, long uCreateTime, long uModifyTime, long uFailTimes)
	{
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
		this.uLinkAssetType = uLinkAssetType;
		this.uLinkAmount = uLinkAmount;
		this.uLinkAmountCountryId = uLinkAmountCountryId;
		this.strDesc = strDesc;
		this.uCreateTime = uCreateTime;
		this.uModifyTime = uModifyTime;
		this.uFailTimes = uFailTimes;
	}

	/**
	 * Adds uBizCheckFailTimes (tag 34), stored as given.
	 */
	public TableAssetIncome(String strBillNo, long uBizType, long uOpType, long uBillStatus, long uBizCheckStatus, long uThirdCheckStatus, long uSubAppid, long uUid, String strOpenid, long uAssetType, long uAmount, double fExchageRate, long uBalance, long uAmountCountryId, String strLinkBillNo, long uLinkUid, long uLinkAssetType, long uLinkAmount, long uLinkAmountCountryId, String strDesc, long uCreateTime, long uModifyTime, long uFailTimes, long uBizCheckFailTimes)
	{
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
		this.uLinkAssetType = uLinkAssetType;
		this.uLinkAmount = uLinkAmount;
		this.uLinkAmountCountryId = uLinkAmountCountryId;
		this.strDesc = strDesc;
		this.uCreateTime = uCreateTime;
		this.uModifyTime = uModifyTime;
		this.uFailTimes = uFailTimes;
		this.uBizCheckFailTimes = uBizCheckFailTimes;
	}

	/**
	 * Adds uThirdCheckFailTimes (tag 35), which closes the 30 to 35 block.
	 */
	public TableAssetIncome(String strBillNo, long uBizType, long uOpType, long uBillStatus, long uBizCheckStatus, long uThirdCheckStatus, long uSubAppid, long uUid, String strOpenid, long uAssetType, long uAmount, double fExchageRate, long uBalance, long uAmountCountryId, String strLinkBillNo, long uLinkUid, long uLinkAssetType, long uLinkAmount, long uLinkAmountCountryId, String strDesc, long uCreateTime, long uModifyTime, long uFailTimes, long uBizCheckFailTimes, long uThirdCheckFailTimes)
	{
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
		this.uLinkAssetType = uLinkAssetType;
		this.uLinkAmount = uLinkAmount;
		this.uLinkAmountCountryId = uLinkAmountCountryId;
		this.strDesc = strDesc;
		this.uCreateTime = uCreateTime;
		this.uModifyTime = uModifyTime;
		this.uFailTimes = uFailTimes;
		this.uBizCheckFailTimes = uBizCheckFailTimes;
		this.uThirdCheckFailTimes = uThirdCheckFailTimes;
	}

	/**
	 * Adds strPartnerOrderId, which opens the tag block starting at 40.
	 */
	public TableAssetIncome(String strBillNo, long uBizType, long uOpType, long uBillStatus, long uBizCheckStatus, long uThirdCheckStatus, long uSubAppid, long uUid, String strOpenid, long uAssetType, long uAmount, double fExchageRate, long uBalance, long uAmountCountryId, String strLinkBillNo, long uLinkUid, long uLinkAssetType, long uLinkAmount, long uLinkAmountCountryId, String strDesc, long uCreateTime, long uModifyTime, long uFailTimes, long uBizCheckFailTimes, long uThirdCheckFailTimes, String strPartnerOrderId)
	{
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
		this.uLinkAssetType = uLinkAssetType;
		this.uLinkAmount = uLinkAmount;
		this.uLinkAmountCountryId = uLinkAmountCountryId;
		this.strDesc = strDesc;
		this.uCreateTime = uCreateTime;
		this.uModifyTime = uModifyTime;
		this.uFailTimes = uFailTimes;
		this.uBizCheckFailTimes = uBizCheckFailTimes;
		this.uThirdCheckFailTimes = uThirdCheckFailTimes;
		this.strPartnerOrderId = strPartnerOrderId;
	}

	/**
	 * Adds uSrcAccountType (tag 41).
	 */
	public TableAssetIncome(String strBillNo, long uBizType, long uOpType, long uBillStatus, long uBizCheckStatus, long uThirdCheckStatus, long uSubAppid, long uUid, String strOpenid, long uAssetType, long uAmount, double fExchageRate, long uBalance, long uAmountCountryId, String strLinkBillNo, long uLinkUid, long uLinkAssetType, long uLinkAmount, long uLinkAmountCountryId, String strDesc, long uCreateTime, long uModifyTime, long uFailTimes, long uBizCheckFailTimes, long uThirdCheckFailTimes, String strPartnerOrderId, long uSrcAccountType)
	{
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
		this.uLinkAssetType = uLinkAssetType;
		this.uLinkAmount = uLinkAmount;
		this.uLinkAmountCountryId = uLinkAmountCountryId;
		this.strDesc = strDesc;
		this.uCreateTime = uCreateTime;
		this.uModifyTime = uModifyTime;
		this.uFailTimes = uFailTimes;
		this.uBizCheckFailTimes = uBizCheckFailTimes;
		this.uThirdCheckFailTimes = uThirdCheckFailTimes;
		this.strPartnerOrderId = strPartnerOrderId;
		this.uSrcAccountType = uSrcAccountType;
	}

	/**
	 * Adds uExtCashAccountType (tag 42).
	 */
	public TableAssetIncome(String strBillNo, long uBizType, long uOpType, long uBillStatus, long uBizCheckStatus, long uThirdCheckStatus, long uSubAppid, long uUid, String strOpenid, long uAssetType, long uAmount, double fExchageRate, long uBalance, long uAmountCountryId, String strLinkBillNo, long uLinkUid, long uLinkAssetType, long uLinkAmount, long uLinkAmountCountryId, String strDesc, long uCreateTime, long uModifyTime, long uFailTimes, long uBizCheckFailTimes, long uThirdCheckFailTimes, String strPartnerOrderId, long uSrcAccountType, long uExtCashAccountType)
	{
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
		this.uLinkAssetType = uLinkAssetType;
		this.uLinkAmount = uLinkAmount;
		this.uLinkAmountCountryId = uLinkAmountCountryId;
		this.strDesc = strDesc;
		this.uCreateTime = uCreateTime;
		this.uModifyTime = uModifyTime;
		this.uFailTimes = uFailTimes;
		this.uBizCheckFailTimes = uBizCheckFailTimes;
		this.uThirdCheckFailTimes = uThirdCheckFailTimes;
		this.strPartnerOrderId = strPartnerOrderId;
		this.uSrcAccountType = uSrcAccountType;
		this.uExtCashAccountType = uExtCashAccountType;
	}

	/**
	 * Adds strExtAccountId (tag 43). The next parameter uses tag 45, so tag 44 is carried by no
	 * field in this class.
	 */
	public TableAssetIncome(String strBillNo, long uBizType, long uOpType, long uBillStatus, long uBizCheckStatus, long uThirdCheckStatus, long uSubAppid, long uUid, String strOpenid, long uAssetType, long uAmount, double fExchageRate, long uBalance, long uAmountCountryId, String strLinkBillNo, long uLinkUid, long uLinkAssetType, long uLinkAmount, long uLinkAmountCountryId, String strDesc, long uCreateTime, long uModifyTime, long uFailTimes, long uBizCheckFailTimes, long uThirdCheckFailTimes, String strPartnerOrderId, long uSrcAccountType, long uExtCashAccountType, String strExtAccountId)
	{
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
		this.uLinkAssetType = uLinkAssetType;
		this.uLinkAmount = uLinkAmount;
		this.uLinkAmountCountryId = uLinkAmountCountryId;
		this.strDesc = strDesc;
		this.uCreateTime = uCreateTime;
		this.uModifyTime = uModifyTime;
		this.uFailTimes = uFailTimes;
		this.uBizCheckFailTimes = uBizCheckFailTimes;
		this.uThirdCheckFailTimes = uThirdCheckFailTimes;
		this.strPartnerOrderId = strPartnerOrderId;
		this.uSrcAccountType = uSrcAccountType;
		this.uExtCashAccountType = uExtCashAccountType;
		this.strExtAccountId = strExtAccountId;
	}

	/**
	 * Adds strProductCode (tag 45), the last field before the free-text block at 50.
	 */
	public TableAssetIncome(String strBillNo, long uBizType, long uOpType, long uBillStatus, long uBizCheckStatus, long uThirdCheckStatus, long uSubAppid, long uUid, String strOpenid, long uAssetType, long uAmount, double fExchageRate, long uBalance, long uAmountCountryId, String strLinkBillNo, long uLinkUid, long uLinkAssetType, long uLinkAmount, long uLinkAmountCountryId, String strDesc, long uCreateTime, long uModifyTime, long uFailTimes, long uBizCheckFailTimes, long uThirdCheckFailTimes, String strPartnerOrderId, long uSrcAccountType, long uExtCashAccountType, String strExtAccountId, String strProductCode)
	{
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
		this.uLinkAssetType = uLinkAssetType;
		this.uLinkAmount = uLinkAmount;
		this.uLinkAmountCountryId = uLinkAmountCountryId;
		this.strDesc = strDesc;
		this.uCreateTime = uCreateTime;
		this.uModifyTime = uModifyTime;
		this.uFailTimes = uFailTimes;
		this.uBizCheckFailTimes = uBizCheckFailTimes;
		this.uThirdCheckFailTimes = uThirdCheckFailTimes;
		this.strPartnerOrderId = strPartnerOrderId;
		this.uSrcAccountType = uSrcAccountType;
		this.uExtCashAccountType = uExtCashAccountType;
		this.strExtAccountId = strExtAccountId;
		this.strProductCode = strProductCode;
	}

	/**
	 * Adds strExt1 (tag 50), the first of five string slots tagged 50 to 54 in order.
	 */
	public TableAssetIncome(String strBillNo, long uBizType, long uOpType, long uBillStatus, long uBizCheckStatus, long uThirdCheckStatus, long uSubAppid, long uUid, String strOpenid, long uAssetType, long uAmount, double fExchageRate, long uBalance, long uAmountCountryId, String strLinkBillNo, long uLinkUid, long uLinkAssetType, long uLinkAmount, long uLinkAmountCountryId, String strDesc, long uCreateTime, long uModifyTime, long uFailTimes, long uBizCheckFailTimes, long uThirdCheckFailTimes, String strPartnerOrderId, long uSrcAccountType, long uExtCashAccountType, String strExtAccountId, String strProductCode, String strExt1)
	{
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
		this.uLinkAssetType = uLinkAssetType;
		this.uLinkAmount = uLinkAmount;
		this.uLinkAmountCountryId = uLinkAmountCountryId;
		this.strDesc = strDesc;
		this.uCreateTime = uCreateTime;
		this.uModifyTime = uModifyTime;
		this.uFailTimes = uFailTimes;
		this.uBizCheckFailTimes = uBizCheckFailTimes;
		this.uThirdCheckFailTimes = uThirdCheckFailTimes;
		this.strPartnerOrderId = strPartnerOrderId;
		this.uSrcAccountType = uSrcAccountType;
		this.uExtCashAccountType = uExtCashAccountType;
		this.strExtAccountId = strExtAccountId;
		this.strProductCode = strProductCode;
		this.strExt1 = strExt1;
	}

	/**
	 * Adds strExt2 (tag 51).
	 */
	public TableAssetIncome(String strBillNo, long uBizType, long uOpType, long uBillStatus, long uBizCheckStatus, long uThirdCheckStatus, long uSubAppid, long uUid, String strOpenid, long uAssetType, long uAmount, double fExchageRate, long uBalance, long uAmountCountryId, String strLinkBillNo, long uLinkUid, long uLinkAssetType, long uLinkAmount, long uLinkAmountCountryId, String strDesc, long uCreateTime, long uModifyTime, long uFailTimes, long uBizCheckFailTimes, long uThirdCheckFailTimes, String strPartnerOrderId, long uSrcAccountType, long uExtCashAccountType, String strExtAccountId, String strProductCode, String strExt1, String strExt2)
	{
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
		this.uLinkAssetType = uLinkAssetType;
		this.uLinkAmount = uLinkAmount;
		this.uLinkAmountCountryId = uLinkAmountCountryId;
		this.strDesc = strDesc;
		this.uCreateTime = uCreateTime;
		this.uModifyTime = uModifyTime;
		this.uFailTimes = uFailTimes;
		this.uBizCheckFailTimes = uBizCheckFailTimes;
		this.uThirdCheckFailTimes = uThirdCheckFailTimes;
		this.strPartnerOrderId = strPartnerOrderId;
		this.uSrcAccountType = uSrcAccountType;
		this.uExtCashAccountType = uExtCashAccountType;
		this.strExtAccountId = strExtAccountId;
		this.strProductCode = strProductCode;
		this.strExt1 = strExt1;
		this.strExt2 = strExt2;
	}

	/**
	 * Adds strExt3 (tag 52).
	 */
	public TableAssetIncome(String strBillNo, long uBizType, long uOpType, long uBillStatus, long uBizCheckStatus, long uThirdCheckStatus, long uSubAppid, long uUid, String strOpenid, long uAssetType, long uAmount, double fExchageRate, long uBalance, long uAmountCountryId, String strLinkBillNo, long uLinkUid, long uLinkAssetType, long uLinkAmount, long uLinkAmountCountryId, String strDesc, long uCreateTime, long uModifyTime, long uFailTimes, long uBizCheckFailTimes, long uThirdCheckFailTimes, String strPartnerOrderId, long uSrcAccountType, long uExtCashAccountType, String strExtAccountId, String strProductCode, String strExt1, String strExt2, String strExt3)
	{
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
		this.uLinkAssetType = uLinkAssetType;
		this.uLinkAmount = uLinkAmount;
		this.uLinkAmountCountryId = uLinkAmountCountryId;
		this.strDesc = strDesc;
		this.uCreateTime = uCreateTime;
		this.uModifyTime = uModifyTime;
		this.uFailTimes = uFailTimes;
		this.uBizCheckFailTimes = uBizCheckFailTimes;
		this.uThirdCheckFailTimes = uThirdCheckFailTimes;
		this.strPartnerOrderId = strPartnerOrderId;
		this.uSrcAccountType = uSrcAccountType;
		this.uExtCashAccountType = uExtCashAccountType;
		this.strExtAccountId = strExtAccountId;
		this.strProductCode = strProductCode;
		this.strExt1 = strExt1;
		this.strExt2 = strExt2;
		this.strExt3 = strExt3;
	}

	/**
	 * Adds strExt4 (tag 53), leaving only strExt5 at its default "".
	 */
	public TableAssetIncome(String strBillNo, long uBizType, long uOpType, long uBillStatus, long uBizCheckStatus, long uThirdCheckStatus, long uSubAppid, long uUid, String strOpenid, long uAssetType, long uAmount, double fExchageRate, long uBalance, long uAmountCountryId, String strLinkBillNo, long uLinkUid, long uLinkAssetType, long uLinkAmount, long uLinkAmountCountryId, String strDesc, long uCreateTime, long uModifyTime, long uFailTimes, long uBizCheckFailTimes, long uThirdCheckFailTimes, String strPartnerOrderId, long uSrcAccountType, long uExtCashAccountType, String strExtAccountId, String strProductCode, String strExt1, String strExt2, String strExt3, String strExt4)
	{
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
		this.uLinkAssetType = uLinkAssetType;
		this.uLinkAmount = uLinkAmount;
		this.uLinkAmountCountryId = uLinkAmountCountryId;
		this.strDesc = strDesc;
		this.uCreateTime = uCreateTime;
		this.uModifyTime = uModifyTime;
		this.uFailTimes = uFailTimes;
		this.uBizCheckFailTimes = uBizCheckFailTimes;
		this.uThirdCheckFailTimes = uThirdCheckFailTimes;
		this.strPartnerOrderId = strPartnerOrderId;
		this.uSrcAccountType = uSrcAccountType;
		this.uExtCashAccountType = uExtCashAccountType;
		this.strExtAccountId = strExtAccountId;
		this.strProductCode = strProductCode;
		this.strExt1 = strExt1;
		this.strExt2 = strExt2;
		this.strExt3 = strExt3;
		this.strExt4 = strExt4;
	}

	/**
	 * Longest form of the chain, which sets every field. Any string argument passed as null is
	 * kept as null and later left out by writeTo under its tag.
	 */
	public TableAssetIncome(String strBillNo, long uBizType, long uOpType, long uBillStatus, long uBizCheckStatus, long uThirdCheckStatus, long uSubAppid, long uUid, String strOpenid, long uAssetType, long uAmount, double fExchageRate, long uBalance, long uAmountCountryId, String strLinkBillNo, long uLinkUid, long uLinkAssetType, long uLinkAmount, long uLinkAmountCountryId, String strDesc, long uCreateTime, long uModifyTime, long uFailTimes, long uBizCheckFailTimes, long uThirdCheckFailTimes, String strPartnerOrderId, long uSrcAccountType, long uExtCashAccountType, String strExtAccountId, String strProductCode, String strExt1, String strExt2, String strExt3, String strExt4, String strExt5)
	{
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
		this.uLinkAssetType = uLinkAssetType;
		this.uLinkAmount = uLinkAmount;
		this.uLinkAmountCountryId = uLinkAmountCountryId;
		this.strDesc = strDesc;
		this.uCreateTime = uCreateTime;
		this.uModifyTime = uModifyTime;
		this.uFailTimes = uFailTimes;
		this.uBizCheckFailTimes = uBizCheckFailTimes;
		this.uThirdCheckFailTimes = uThirdCheckFailTimes;
		this.strPartnerOrderId = strPartnerOrderId;
		this.uSrcAccountType = uSrcAccountType;
		this.uExtCashAccountType = uExtCashAccountType;
		this.strExtAccountId = strExtAccountId;
		this.strProductCode = strProductCode;
		this.strExt1 = strExt1;
		this.strExt2 = strExt2;
		this.strExt3 = strExt3;
		this.strExt4 = strExt4;
		this.strExt5 = strExt5;
	}

	/**
	 * Fills this instance from a JCE stream, reading each tag in the same ascending order that
	 * writeTo emits, and marks every tag optional with false. Fields are not reset first. Numeric
	 * reads pass the current value as the fallback, so an instance reused across reads can keep an
	 * old number wherever the new stream lacks that tag.
	 */
	@Override
	public void readFrom(JceInputStream _is)
	{
		// String reads take no fallback argument, unlike the numeric reads below. The "" default
		// is therefore not handed to the stream, and what ends up here for a missing tag 0 depends
		// on the library.
		this.strBillNo = _is.readString(0, false);
		// The current uBizType is passed as the value to keep if tag 1 is absent. On a new
		// instance that value is 0, so a stream without tag 1 leaves uBizType at 0.
		this.uBizType = _is.read(this.uBizType, 1, false);
		this.uOpType = _is.read(this.uOpType, 2, false);
		this.uBillStatus = _is.read(this.uBillStatus, 3, false);
		this.uBizCheckStatus = _is.read(this.uBizCheckStatus, 4, false);
		this.uThirdCheckStatus = _is.read(this.uThirdCheckStatus, 5, false);
		// Tag 6 ends the first block. The next read asks for tag 10, the same gap that writeTo
		// leaves.
		this.uSubAppid = _is.read(this.uSubAppid, 6, false);
		// uUid is read from tag 10, matching the write of the same field.
		this.uUid = _is.read(this.uUid, 10, false);
		// strOpenid comes from tag 11, even though it is the first field declared in the class.
		this.strOpenid = _is.readString(11, false);
		this.uAssetType = _is.read(this.uAssetType, 12, false);
		this.uAmount = _is.read(this.uAmount, 13, false);
		// The double overload is chosen from fExchageRate's type, so tag 14 must carry a value
		// written as a double, as writeTo does.
		this.fExchageRate = _is.read(this.fExchageRate, 14, false);
		this.uBalance = _is.read(this.uBalance, 15, false);
		this.uAmountCountryId = _is.read(this.uAmountCountryId, 16, false);
		// First tag of the 20 to 24 linked-party block.
		this.strLinkBillNo = _is.readString(20, false);
		this.uLinkUid = _is.read(this.uLinkUid, 21, false);
		this.uLinkAssetType = _is.read(this.uLinkAssetType, 22, false);
		this.uLinkAmount = _is.read(this.uLinkAmount, 23, false);
		this.uLinkAmountCountryId = _is.read(this.uLinkAmountCountryId, 24, false);
		// First tag of the 30 to 35 block. The tags in between are not read.
		this.strDesc = _is.readString(30, false);
		this.uCreateTime = _is.read(this.uCreateTime, 31, false);
		this.uModifyTime = _is.read(this.uModifyTime, 32, false);
		this.uFailTimes = _is.read(this.uFailTimes, 33, false);
		this.uBizCheckFailTimes = _is.read(this.uBizCheckFailTimes, 34, false);
		this.uThirdCheckFailTimes = _is.read(this.uThirdCheckFailTimes, 35, false);
		// First tag of the block starting at 40.
		this.strPartnerOrderId = _is.readString(40, false);
		this.uSrcAccountType = _is.read(this.uSrcAccountType, 41, false);
		this.uExtCashAccountType = _is.read(this.uExtCashAccountType, 42, false);
		// Tag 43 is followed directly by tag 45, so nothing is read for tag 44.
		this.strExtAccountId = _is.readString(43, false);
		this.strProductCode = _is.readString(45, false);
		// The five free-text slots occupy tags 50 to 54 in order.
		this.strExt1 = _is.readString(50, false);
		this.strExt2 = _is.readString(51, false);
		this.strExt3 = _is.readString(52, false);
		this.strExt4 = _is.readString(53, false);
		// Last read, and the highest tag in the record. A field added later needs the same new tag
		// here and in writeTo.
		this.strExt5 = _is.readString(54, false);
	}

	/**
	 * Serializes the record in ascending tag order, using the same numbers that readFrom expects.
	 * For example, an instance built with new TableAssetIncome("B7", 2L) is written as tag 0 =
	 * "B7" and tag 1 = 2, with tags 2 to 6 written as 0 and so on. Any string set to null, such as
	 * strDesc, is left out.
	 */
	@Override
	public void writeTo(JceOutputStream _os)
	{
		// Strings are written only when non-null. A null is omitted under its tag rather than
		// written as a value, and a reader then sees that tag as absent.
		if (null != this.strBillNo) {
			_os.write(this.strBillNo, 0);
		}
		// Numeric fields have no guard and are written on every call, including when they hold 0.
		_os.write(this.uBizType, 1);
		_os.write(this.uOpType, 2);
		_os.write(this.uBillStatus, 3);
		_os.write(this.uBizCheckStatus, 4);
		_os.write(this.uThirdCheckStatus, 5);
		// Tag 6 closes the first block, and the write sequence then jumps to tag 10 to match
		// readFrom.
		_os.write(this.uSubAppid, 6);
		_os.write(this.uUid, 10);
		// Same null guard as tag 0, applied to strOpenid at tag 11.
		if (null != this.strOpenid) {
			_os.write(this.strOpenid, 11);
		}
		_os.write(this.uAssetType, 12);
		_os.write(this.uAmount, 13);
		// Written with the double overload, because fExchageRate is a double, so readFrom's double
		// read of tag 14 gets the matching type.
		_os.write(this.fExchageRate, 14);
		_os.write(this.uBalance, 15);
		_os.write(this.uAmountCountryId, 16);
		// strLinkBillNo opens the linked-party block at tag 20 and is skipped when null. The four
		// linked numbers after it are always written.
		if (null != this.strLinkBillNo) {
			_os.write(this.strLinkBillNo, 20);
		}
		_os.write(this.uLinkUid, 21);
		_os.write(this.uLinkAssetType, 22);
		_os.write(this.uLinkAmount, 23);
		_os.write(this.uLinkAmountCountryId, 24);
		// strDesc at tag 30 is null-guarded, and the counters at tags 31 to 35 that follow are
		// always written.
		if (null != this.strDesc) {
			_os.write(this.strDesc, 30);
		}
		_os.write(this.uCreateTime, 31);
		_os.write(this.uModifyTime, 32);
		_os.write(this.uFailTimes, 33);
		_os.write(this.uBizCheckFailTimes, 34);
		_os.write(this.uThirdCheckFailTimes, 35);
		// strPartnerOrderId at tag 40, written only when non-null.
		if (null != this.strPartnerOrderId) {
			_os.write(this.strPartnerOrderId, 40);
		}
		_os.write(this.uSrcAccountType, 41);
		_os.write(this.uExtCashAccountType, 42);
		// strExtAccountId at tag 43. The next write uses tag 45, matching the gap in readFrom.
		if (null != this.strExtAccountId) {
			_os.write(this.strExtAccountId, 43);
		}
		// strProductCode at tag 45, skipped when null.
		if (null != this.strProductCode) {
			_os.write(this.strProductCode, 45);
		}
		// The five free-text strings follow at tags 50 to 54, each guarded on its own, so any
		// subset can be omitted.
		if (null != this.strExt1) {
			_os.write(this.strExt1, 50);
		}
		if (null != this.strExt2) {
			_os.write(this.strExt2, 51);
		}
		if (null != this.strExt3) {
			_os.write(this.strExt3, 52);
		}
		if (null != this.strExt4) {
			_os.write(this.strExt4, 53);
		}
		if (null != this.strExt5) {
			// Last write, tag 54. It matches the last read in readFrom, so both lists end on the
			// same tag.
			_os.write(this.strExt5, 54);
		}
	}
}
