/*
 * Holds one sixteen-field record as a JceStruct and passes it to and from the objects given to
 * writeTo and readFrom. Every constructor fills a leading run of fields in declaration order and
 * sets the rest to 0 or the empty string, so the strings are non-null unless a caller passes null.
 * writeTo hands each field to _os with a tag number, running 0 to 15 in declaration order, and
 * leaves out only null strings. readFrom assigns each field from _is under the same tag. The two
 * methods share no state beyond the fields, so their field-to-tag pairing must stay identical.
 */
package jallerix;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

/**
 * 提现流水表
 */
public class TableCashPayout extends JceStruct
{
    /**
     * Fixed serialization version id of 0L, kept as it is so that Java serialization of this class
     * does not fall back to a computed id.
     */
    private static final long serialVersionUID = 0L;

    /**
     * 提现流水号
     */
    public long llBillNo;
    /**
     * 用户id
     */
    public long uUid;
    /**
     * 提现金额
     */
    public long uAmount;
    /**
     * 业务类型
     */
    public int iBusinessType;
    /**
     * 状态
     */
    public int iStatus;
    /**
     * 提现渠道
     */
    public int iExtAccountType;
    /**
     * Has no description of its own. It is the first String parameter any constructor accepts, in
     * the seven-argument overload, and writeTo sends it under tag 6 only when it is non-null.
     */
    public String strExtAccountId;
    /**
     * openID
     */
    public String strOpenid;
    /**
     * Has no description of its own. It is filled from the ninth constructor parameter onward, is
     * 0L otherwise, and travels under tag 8 in both writeTo and readFrom.
     */
    public long uKBNum;
    /**
     * 关联退款单号
     */
    public long llRefundBillNo;
    /**
     * 支付描述
     */
    public String strDesc;
    /**
     * 创建时间
     */
    public long uCreateTime;
    /**
     * 修改时间
     */
    public long uModifyTime;
    /**
     * 合作方订单id
     */
    public String strPartnerOrderId;
    /**
     * 手机号
     */
    public String strPhoneNum;

    /**
     * 商品id
     */
    public String strProductCode;

    /**
     * Default state used before readFrom: every number is zero and every string is empty rather
     * than null. So a fresh instance passed straight to writeTo sends all sixteen tags, 0 through
     * 15.
     */
    public TableCashPayout()
    {
        llBillNo = 0L;
        uUid = 0L;
        uAmount = 0L;
        iBusinessType = 0;
        iStatus = 0;
        iExtAccountType = 0;
        strExtAccountId = "";
        strOpenid = "";
        uKBNum = 0L;
        llRefundBillNo = 0L;
        strDesc = "";
        uCreateTime = 0L;
        uModifyTime = 0L;
        strPartnerOrderId = "";
        strPhoneNum = "";
        strProductCode = "";
    }

    /**
     * Starts a chain of overloads in which each one takes one more field than the last, strictly
     * in declaration order, up to all sixteen. Any field beyond the supplied arguments gets the
     * same zero or empty default as the no-argument constructor. For example, new
     * TableCashPayout(7L, 42L, 100L) sets llBillNo 7, uUid 42, uAmount 100, and leaves
     * iBusinessType, iStatus and the rest at 0 or "".
     */
    public TableCashPayout(long llBillNo)
    {
        this.llBillNo = llBillNo;
        this.uUid = 0L;
        this.uAmount = 0L;
        this.iBusinessType = 0;
        this.iStatus = 0;
        this.iExtAccountType = 0;
        this.strExtAccountId = "";
        this.strOpenid = "";
        this.uKBNum = 0L;
        this.llRefundBillNo = 0L;
        this.strDesc = "";
        this.uCreateTime = 0L;
        this.uModifyTime = 0L;
        this.strPartnerOrderId = "";
        this.strPhoneNum = "";
        this.strProductCode = "";
    }

    public TableCashPayout(long llBillNo, long uUid)
    {
        this.llBillNo = llBillNo;
        this.uUid = uUid;
        this.uAmount = 0L;
        this.iBusinessType = 0;
        this.iStatus = 0;
        this.iExtAccountType = 0;
        this.strExtAccountId = "";
        this.strOpenid = "";
        this.uKBNum = 0L;
        this.llRefundBillNo = 0L;
        this.strDesc = "";
        this.uCreateTime = 0L;
        this.uModifyTime = 0L;
        this.strPartnerOrderId = "";
        this.strPhoneNum = "";
        this.strProductCode = "";
    }

    public TableCashPayout(long llBillNo, long uUid, long uAmount)
    {
        this.llBillNo = llBillNo;
        this.uUid = uUid;
        this.uAmount = uAmount;
        this.iBusinessType = 0;
        this.iStatus = 0;
        this.iExtAccountType = 0;
        this.strExtAccountId = "";
        this.strOpenid = "";
        this.uKBNum = 0L;
        this.llRefundBillNo = 0L;
        this.strDesc = "";
        this.uCreateTime = 0L;
        this.uModifyTime = 0L;
        this.strPartnerOrderId = "";
        this.strPhoneNum = "";
        this.strProductCode = "";
    }

    /**
     * iBusinessType is the first int in the chain. A caller that needs only iStatus set must still
     * pass iBusinessType, because no overload skips a position.
     */
    public TableCashPayout(long llBillNo, long uUid, long uAmount, int iBusinessType)
    {
        this.llBillNo = llBillNo;
        this.uUid = uUid;
        this.uAmount = uAmount;
        this.iBusinessType = iBusinessType;
        this.iStatus = 0;
        this.iExtAccountType = 0;
        this.strExtAccountId = "";
        this.strOpenid = "";
        this.uKBNum = 0L;
        this.llRefundBillNo = 0L;
        this.strDesc = "";
        this.uCreateTime = 0L;
        this.uModifyTime = 0L;
        this.strPartnerOrderId = "";
        this.strPhoneNum = "";
        this.strProductCode = "";
    }

    public TableCashPayout(long llBillNo, long uUid, long uAmount, int iBusinessType, int iStatus)
    {
        this.llBillNo = llBillNo;
        this.uUid = uUid;
        this.uAmount = uAmount;
        this.iBusinessType = iBusinessType;
        this.iStatus = iStatus;
        this.iExtAccountType = 0;
        this.strExtAccountId = "";
        this.strOpenid = "";
        this.uKBNum = 0L;
        this.llRefundBillNo = 0L;
        this.strDesc = "";
        this.uCreateTime = 0L;
        this.uModifyTime = 0L;
        this.strPartnerOrderId = "";
        this.strPhoneNum = "";
        this.strProductCode = "";
    }

    public TableCashPayout(long llBillNo, long uUid, long uAmount, int iBusinessType, int iStatus, int iExtAccountType)
    {
        this.llBillNo = llBillNo;
        this.uUid = uUid;
        this.uAmount = uAmount;
        this.iBusinessType = iBusinessType;
        this.iStatus = iStatus;
        this.iExtAccountType = iExtAccountType;
        this.strExtAccountId = "";
        this.strOpenid = "";
        this.uKBNum = 0L;
        this.llRefundBillNo = 0L;
        this.strDesc = "";
        this.uCreateTime = 0L;
        this.uModifyTime = 0L;
        this.strPartnerOrderId = "";
        this.strPhoneNum = "";
        this.strProductCode = "";
    }

    /**
     * A null strExtAccountId passed here is stored as is, not replaced by "". writeTo then omits
     * tag 6 while still sending tags 0–5 and 7–15.
     */
    public TableCashPayout(long llBillNo, long uUid, long uAmount, int iBusinessType, int iStatus, int iExtAccountType, String strExtAccountId)
    {
        this.llBillNo = llBillNo;
        this.uUid = uUid;
        this.uAmount = uAmount;
        this.iBusinessType = iBusinessType;
        this.iStatus = iStatus;
        this.iExtAccountType = iExtAccountType;
        this.strExtAccountId = strExtAccountId;
        this.strOpenid = "";
        this.uKBNum = 0L;
        this.llRefundBillNo = 0L;
        this.strDesc = "";
        this.uCreateTime = 0L;
        this.uModifyTime = 0L;
        this.strPartnerOrderId = "";
        this.strPhoneNum = "";
        this.strProductCode = "";
    }

    public TableCashPayout(long llBillNo, long uUid, long uAmount, int iBusinessType, int iStatus, int iExtAccountType, String strExtAccountId, String strOpenid)
    {
        this.llBillNo = llBillNo;
        this.uUid = uUid;
        this.uAmount = uAmount;
        this.iBusinessType = iBusinessType;
        this.iStatus = iStatus;
        this.iExtAccountType = iExtAccountType;
        this.strExtAccountId = strExtAccountId;
        this.strOpenid = strOpenid;
        this.uKBNum = 0L;
        this.llRefundBillNo = 0L;
        this.strDesc = "";
        this.uCreateTime = 0L;
        this.uModifyTime = 0L;
        this.strPartnerOrderId = "";
        this.strPhoneNum = "";
        this.strProductCode = "";
    }

    public TableCashPayout(long llBillNo, long uUid, long uAmount, int iBusinessType, int iStatus, int iExtAccountType, String strExtAccountId, String strOpenid, long uKBNum)
    {
        this.llBillNo = llBillNo;
        this.uUid = uUid;
        this.uAmount = uAmount;
        this.iBusinessType = iBusinessType;
        this.iStatus = iStatus;
        this.iExtAccountType = iExtAccountType;
        this.strExtAccountId = strExtAccountId;
        this.strOpenid = strOpenid;
        this.uKBNum = uKBNum;
        this.llRefundBillNo = 0L;
        this.strDesc = "";
        this.uCreateTime = 0L;
        this.uModifyTime = 0L;
        this.strPartnerOrderId = "";
        this.strPhoneNum = "";
        this.strProductCode = "";
    }

    public TableCashPayout(long llBillNo, long uUid, long uAmount, int iBusinessType, int iStatus, int iExtAccountType, String strExtAccountId, String strOpenid, long uKBNum, long llRefundBillNo)
    {
        this.llBillNo = llBillNo;
        this.uUid = uUid;
        this.uAmount = uAmount;
        this.iBusinessType = iBusinessType;
        this.iStatus = iStatus;
        this.iExtAccountType = iExtAccountType;
        this.strExtAccountId = strExtAccountId;
        this.strOpenid = strOpenid;
        this.uKBNum = uKBNum;
        this.llRefundBillNo = llRefundBillNo;
        this.strDesc = "";
        this.uCreateTime = 0L;
        this.uModifyTime = 0L;
        this.strPartnerOrderId = "";
        this.strPhoneNum = "";
        this.strProductCode = "";
    }

    public TableCashPayout(long llBillNo, long uUid, long uAmount, int iBusinessType, int iStatus, int iExtAccountType, String strExtAccountId, String strOpenid, long uKBNum, long llRefundBillNo, String strDesc)
    {
        this.llBillNo = llBillNo;
        this.uUid = uUid;
        this.uAmount = uAmount;
        this.iBusinessType = iBusinessType;
        this.iStatus = iStatus;
        this.iExtAccountType = iExtAccountType;
        this.strExtAccountId = strExtAccountId;
        this.strOpenid = strOpenid;
        this.uKBNum = uKBNum;
        this.llRefundBillNo = llRefundBillNo;
        this.strDesc = strDesc;
        this.uCreateTime = 0L;
        this.uModifyTime = 0L;
        this.strPartnerOrderId = "";
        this.strPhoneNum = "";
        this.strProductCode = "";
    }

    /**
     * uCreateTime is settable only together with all eleven earlier fields. uModifyTime stays 0L
     * here and is set only by the thirteen-argument overload and the ones after it.
     */
    public TableCashPayout(long llBillNo, long uUid, long uAmount, int iBusinessType, int iStatus, int iExtAccountType, String strExtAccountId, String strOpenid, long uKBNum, long llRefundBillNo, String strDesc, long uCreateTime)
    {
        this.llBillNo = llBillNo;
        this.uUid = uUid;
        this.uAmount = uAmount;
        this.iBusinessType = iBusinessType;
        this.iStatus = iStatus;
        this.iExtAccountType = iExtAccountType;
        this.strExtAccountId = strExtAccountId;
        this.strOpenid = strOpenid;
        this.uKBNum = uKBNum;
        this.llRefundBillNo = llRefundBillNo;
        this.strDesc = strDesc;
        this.uCreateTime = uCreateTime;
        this.uModifyTime = 0L;
        this.strPartnerOrderId = "";
        this.strPhoneNum = "";
        this.strProductCode = "";
    }

    public TableCashPayout(long llBillNo, long uUid, long uAmount, int iBusinessType, int iStatus, int iExtAccountType, String strExtAccountId, String strOpenid, long uKBNum, long llRefundBillNo, String strDesc, long uCreateTime, long uModifyTime)
    {
        this.llBillNo = llBillNo;
        this.uUid = uUid;
        this.uAmount = uAmount;
        this.iBusinessType = iBusinessType;
        this.iStatus = iStatus;
        this.iExtAccountType = iExtAccountType;
        this.strExtAccountId = strExtAccountId;
        this.strOpenid = strOpenid;
        this.uKBNum = uKBNum;
        this.llRefundBillNo = llRefundBillNo;
        this.strDesc = strDesc;
        this.uCreateTime = uCreateTime;
        this.uModifyTime = uModifyTime;
        this.strPartnerOrderId = "";
        this.strPhoneNum = "";
        this.strProductCode = "";
    }

    public TableCashPayout(long llBillNo, long uUid, long uAmount, int iBusinessType, int iStatus, int iExtAccountType, String strExtAccountId, String strOpenid, long uKBNum, long llRefundBillNo, String strDesc, long uCreateTime, long uModifyTime, String strPartnerOrderId)
    {
        this.llBillNo = llBillNo;
        this.uUid = uUid;
        this.uAmount = uAmount;
        this.iBusinessType = iBusinessType;
        this.iStatus = iStatus;
        this.iExtAccountType = iExtAccountType;
        this.strExtAccountId = strExtAccountId;
        this.strOpenid = strOpenid;
        this.uKBNum = uKBNum;
        this.llRefundBillNo = llRefundBillNo;
        this.strDesc = strDesc;
        this.uCreateTime = uCreateTime;
        this.uModifyTime = uModifyTime;
        this.strPartnerOrderId = strPartnerOrderId;
        this.strPhoneNum = "";
        this.strProductCode = "";
    }

    public TableCashPayout(long llBillNo, long uUid, long uAmount, int iBusinessType, int iStatus, int iExtAccountType, String strExtAccountId, String strOpenid, long uKBNum, long llRefundBillNo, String strDesc, long uCreateTime, long uModifyTime, String strPartnerOrderId, String strPhoneNum)
    {
        this.llBillNo = llBillNo;
        this.uUid = uUid;
        this.uAmount = uAmount;
        this.iBusinessType = iBusinessType;
        this.iStatus = iStatus;
        this.iExtAccountType = iExtAccountType;
        this.strExtAccountId = strExtAccountId;
        this.strOpenid = strOpenid;
        this.uKBNum = uKBNum;
        this.llRefundBillNo = llRefundBillNo;
        this.strDesc = strDesc;
        this.uCreateTime = uCreateTime;
        this.uModifyTime = uModifyTime;
        this.strPartnerOrderId = strPartnerOrderId;
        this.strPhoneNum = strPhoneNum;
        this.strProductCode = "";
    }

    /**
     * Sets every field from its argument, in the same order as the tags 0 to 15 that writeTo uses.
     * No argument is checked, so null strings and any numeric values pass straight through.
     */
    public TableCashPayout(long llBillNo, long uUid, long uAmount, int iBusinessType, int iStatus, int iExtAccountType, String strExtAccountId, String strOpenid, long uKBNum, long llRefundBillNo, String strDesc, long uCreateTime, long uModifyTime, String strPartnerOrderId, String strPhoneNum, String strProductCode)
    {
        this.llBillNo = llBillNo;
        this.uUid = uUid;
        this.uAmount = uAmount;
        this.iBusinessType = iBusinessType;
        this.iStatus = iStatus;
        this.iExtAccountType = iExtAccountType;
        this.strExtAccountId = strExtAccountId;
        this.strOpenid = strOpenid;
        this.uKBNum = uKBNum;
        this.llRefundBillNo = llRefundBillNo;
        this.strDesc = strDesc;
        this.uCreateTime = uCreateTime;
        this.uModifyTime = uModifyTime;
        this.strPartnerOrderId = strPartnerOrderId;
        this.strPhoneNum = strPhoneNum;
        this.strProductCode = strProductCode;
    }

    /**
     * Sends the fields in ascending tag order, from 0 to 15. Numeric fields are always handed
     * over, even when they are zero. The six String fields are handed over only when non-null.
     */
    @Override
    public void writeTo(d_2 _os)
    {
        // llBillNo, uUid and uAmount go through _os.j with tags 0–2. The later long fields at tags
        // 8, 9, 11 and 12 use the same call, while the int fields at tags 3–5 use _os.i.
        _os.j(this.llBillNo, 0);
        _os.j(this.uUid, 1);
        _os.j(this.uAmount, 2);
        _os.i(this.iBusinessType, 3);
        _os.i(this.iStatus, 4);
        _os.i(this.iExtAccountType, 5);
        // Null guard for a string. With strExtAccountId null, nothing is sent for tag 6, and the
        // next call goes straight to tag 7. The same guard is repeated for tags 7, 10, 13, 14 and
        // 15.
        if (null != this.strExtAccountId) {
            _os.m(this.strExtAccountId, 6);
        }

        if (null != this.strOpenid) {
            _os.m(this.strOpenid, 7);
        }

        _os.j(this.uKBNum, 8);
        _os.j(this.llRefundBillNo, 9);
        if (null != this.strDesc) {
            _os.m(this.strDesc, 10);
        }

        _os.j(this.uCreateTime, 11);
        _os.j(this.uModifyTime, 12);
        if (null != this.strPartnerOrderId) {
            _os.m(this.strPartnerOrderId, 13);
        }

        if (null != this.strPhoneNum) {
            _os.m(this.strPhoneNum, 14);
        }

        // strProductCode is the last field and carries the highest tag, 15. The tags in writeTo
        // run from 0 to 15 with no gaps, matching readFrom one for one.
        if (null != this.strProductCode) {
            _os.m(this.strProductCode, 15);
        }

    }

    /**
     * Reads the fields back in the same tag order as writeTo. Each numeric field is replaced by
     * the value returned for its tag, and each String field by the value returned from _is.y.
     */
    @Override
    public void readFrom(c_2 _is)
    {
        // Each numeric read passes the field's current value along with its tag and false. So the
        // value the object held before the call, such as the constructor default 0L, is part of
        // what _is receives.
        this.llBillNo = _is.f(this.llBillNo, 0, false);
        this.uUid = _is.f(this.uUid, 1, false);
        this.uAmount = _is.f(this.uAmount, 2, false);
        this.iBusinessType = _is.e(this.iBusinessType, 3, false);
        this.iStatus = _is.e(this.iStatus, 4, false);
        this.iExtAccountType = _is.e(this.iExtAccountType, 5, false);
        // String reads pass only the tag and false, with no current value. So whatever
        // strExtAccountId held before, including a constructor argument, is overwritten by the
        // returned value.
        this.strExtAccountId = _is.y(6, false);
        this.strOpenid = _is.y(7, false);
        this.uKBNum = _is.f(this.uKBNum, 8, false);
        this.llRefundBillNo = _is.f(this.llRefundBillNo, 9, false);
        this.strDesc = _is.y(10, false);
        this.uCreateTime = _is.f(this.uCreateTime, 11, false);
        this.uModifyTime = _is.f(this.uModifyTime, 12, false);
        this.strPartnerOrderId = _is.y(13, false);
        this.strPhoneNum = _is.y(14, false);
        // The last read, for tag 15. Every field assigned in readFrom has a matching tag in
        // writeTo, and the reverse also holds.
        this.strProductCode = _is.y(15, false);
    }
}
