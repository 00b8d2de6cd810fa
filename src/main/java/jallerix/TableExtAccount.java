/*
 * Holds one eight-field record as a JceStruct in the same way as the sixteen-field cash payout
 * record. Constructors fill a leading run of fields in declaration order and set the rest to 0 or
 * "". writeTo hands each field to _os under tags 0 to 7 in declaration order, leaving out null
 * strings. readFrom assigns each field from _is by the same tags.
 */
package jallerix;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

/**
 * 提现账户表
 */
public class TableExtAccount extends JceStruct
{
    /**
     * Fixed serialization version id of 0L, the same value the other record class uses.
     */
    private static final long serialVersionUID = 0L;

    /**
     * 用户id
     */
    public long uUid;
    /**
     * 账户类型
     */
    public int iAccountType;
    /**
     * 账户id
     */
    public String strAccountId;
    /**
     * 账户名称
     */
    public String strAccountName;
    /**
     * 状态
     */
    public int iStatus;
    /**
     * 创建时间
     */
    public long uCreateTime;
    /**
     * 修改时间
     */
    public long uModifyTime;
    /**
     * 用户id
     */
    public String strUserId;

    /**
     * All defaults are zero or the empty string, so a default instance sends all eight tags from
     * writeTo.
     */
    public TableExtAccount()
    {
        uUid = 0L;
        iAccountType = 0;
        strAccountId = "";
        strAccountName = "";
        iStatus = 0;
        uCreateTime = 0L;
        uModifyTime = 0L;
        strUserId = "";
    }

    public TableExtAccount(long uUid)
    {
        this.uUid = uUid;
        this.iAccountType = 0;
        this.strAccountId = "";
        this.strAccountName = "";
        this.iStatus = 0;
        this.uCreateTime = 0L;
        this.uModifyTime = 0L;
        this.strUserId = "";
    }

    public TableExtAccount(long uUid, int iAccountType)
    {
        this.uUid = uUid;
        this.iAccountType = iAccountType;
        this.strAccountId = "";
        this.strAccountName = "";
        this.iStatus = 0;
        this.uCreateTime = 0L;
        this.uModifyTime = 0L;
        this.strUserId = "";
    }

    /**
     * First overload taking a String. A null strAccountId is stored unchanged, and writeTo then
     * skips tag 2. For example, new TableExtAccount(1L, 2, null) sends tags 0, 1 and 3–7.
     */
    public TableExtAccount(long uUid, int iAccountType, String strAccountId)
    {
        this.uUid = uUid;
        this.iAccountType = iAccountType;
        this.strAccountId = strAccountId;
        this.strAccountName = "";
        this.iStatus = 0;
        this.uCreateTime = 0L;
        this.uModifyTime = 0L;
        this.strUserId = "";
    }

    public TableExtAccount(long uUid, int iAccountType, String strAccountId, String strAccountName)
    {
        this.uUid = uUid;
        this.iAccountType = iAccountType;
        this.strAccountId = strAccountId;
        this.strAccountName = strAccountName;
        this.iStatus = 0;
        this.uCreateTime = 0L;
        this.uModifyTime = 0L;
        this.strUserId = "";
    }

    public TableExtAccount(long uUid, int iAccountType, String strAccountId, String strAccountName, int iStatus)
    {
        this.uUid = uUid;
        this.iAccountType = iAccountType;
        this.strAccountId = strAccountId;
        this.strAccountName = strAccountName;
        this.iStatus = iStatus;
        this.uCreateTime = 0L;
        this.uModifyTime = 0L;
        this.strUserId = "";
    }

    public TableExtAccount(long uUid, int iAccountType, String strAccountId, String strAccountName, int iStatus, long uCreateTime)
    {
        this.uUid = uUid;
        this.iAccountType = iAccountType;
        this.strAccountId = strAccountId;
        this.strAccountName = strAccountName;
        this.iStatus = iStatus;
        this.uCreateTime = uCreateTime;
        this.uModifyTime = 0L;
        this.strUserId = "";
    }

    public TableExtAccount(long uUid, int iAccountType, String strAccountId, String strAccountName, int iStatus, long uCreateTime, long uModifyTime)
    {
        this.uUid = uUid;
        this.iAccountType = iAccountType;
        this.strAccountId = strAccountId;
        this.strAccountName = strAccountName;
        this.iStatus = iStatus;
        this.uCreateTime = uCreateTime;
        this.uModifyTime = uModifyTime;
        this.strUserId = "";
    }

    public TableExtAccount(long uUid, int iAccountType, String strAccountId, String strAccountName, int iStatus, long uCreateTime, long uModifyTime, String strUserId)
    {
        this.uUid = uUid;
        this.iAccountType = iAccountType;
        this.strAccountId = strAccountId;
        this.strAccountName = strAccountName;
        this.iStatus = iStatus;
        this.uCreateTime = uCreateTime;
        this.uModifyTime = uModifyTime;
        this.strUserId = strUserId;
    }

    /**
     * The numeric fields at tags 0, 1, 4, 5 and 6 are always sent. The strings at tags 2, 3 and 7
     * are sent only when non-null.
     */
    @Override
    public void writeTo(d_2 _os)
    {
        _os.j(this.uUid, 0);
        _os.i(this.iAccountType, 1);
        if (null != this.strAccountId) {
            _os.m(this.strAccountId, 2);
        }

        if (null != this.strAccountName) {
            _os.m(this.strAccountName, 3);
        }

        _os.i(this.iStatus, 4);
        _os.j(this.uCreateTime, 5);
        _os.j(this.uModifyTime, 6);
        if (null != this.strUserId) {
            _os.m(this.strUserId, 7);
        }

    }

    /**
     * Numeric reads pass the current field value with the tag, and string reads pass only the tag.
     * Both kinds use false as the final argument and run in tag order 0–7.
     */
    @Override
    public void readFrom(c_2 _is)
    {
        this.uUid = _is.f(this.uUid, 0, false);
        this.iAccountType = _is.e(this.iAccountType, 1, false);
        this.strAccountId = _is.y(2, false);
        this.strAccountName = _is.y(3, false);
        this.iStatus = _is.e(this.iStatus, 4, false);
        this.uCreateTime = _is.f(this.uCreateTime, 5, false);
        this.uModifyTime = _is.f(this.uModifyTime, 6, false);
        // Reads strUserId under tag 7, matching the last call in writeTo, so the two methods pair
        // the same eight tags.
        this.strUserId = _is.y(7, false);
    }
}
