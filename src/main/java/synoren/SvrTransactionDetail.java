/*
 * Carries one transaction record for JCE encoding: bill number, amount, type, time, linked user,
 * counterpart nickname and avatar, external account, status and uKBNum. writeTo emits each field
 * under a fixed tag from 0 to 10, and readFrom reads them back under the same tags, so the two
 * methods must stay in step. The constructors fill a leading run of fields in that same tag order
 * and leave the rest at their declared defaults.
 */
package synoren;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

// 交易记录结构体
public class SvrTransactionDetail extends JceStruct {

    public static int cache_emType;

    private static final long serialVersionUID = 0L;

	// 订单号
    public long llBillNo 	= 0;

    // 现金amout
    public long uAmount 	= 0;

    // 流水类型
    public int  emType 		= 0;
    
    // 流水时间
    public long uTimeStamp 	= 0;

    // 关联id
    public long uLinkUid 	= 0;

    // 收款或付款ext用户昵称
    public String strNickName 	= "";

    // 收款或付款ext用户头像
    public String strHeadUrl 	= "";

    //账户类型
    public int iExtAccountType = 0;
    
    //账户ID
    public String strExtAccountId = "";

    // 交易状态
    public int iStatus = 0;
    
    public long uKBNum = 0;

    public SvrTransactionDetail() {
    }

    /**
     * Each longer overload sets exactly one more field in tag order; the three-argument form, for
     * example, sets tags 0 to 2 and leaves iExtAccountType, iStatus and uKBNum at 0. Strings are
     * stored as passed, null included.
     */
    public SvrTransactionDetail(long llBillNo) {
        this.llBillNo = llBillNo;
    }

    public SvrTransactionDetail(long llBillNo, long uAmount) {
        this.llBillNo = llBillNo;
        this.uAmount = uAmount;
    }

    public SvrTransactionDetail(long llBillNo, long uAmount, int emType) {
        this.llBillNo = llBillNo;
        this.uAmount = uAmount;
        this.emType = emType;
    }

    public SvrTransactionDetail(long llBillNo, long uAmount, int emType, long uTimeStamp) {
        this.llBillNo = llBillNo;
        this.uAmount = uAmount;
        this.emType = emType;
        this.uTimeStamp = uTimeStamp;
    }

    public SvrTransactionDetail(long llBillNo, long uAmount, int emType, long uTimeStamp, long uLinkUid) {
        this.llBillNo = llBillNo;
        this.uAmount = uAmount;
        this.emType = emType;
        this.uTimeStamp = uTimeStamp;
        this.uLinkUid = uLinkUid;
    }

    public SvrTransactionDetail(long llBillNo, long uAmount, int emType, long uTimeStamp, long uLinkUid, String strNickName) {
        this.llBillNo = llBillNo;
        this.uAmount = uAmount;
        this.emType = emType;
        this.uTimeStamp = uTimeStamp;
        this.uLinkUid = uLinkUid;
        this.strNickName = strNickName;
    }

    public SvrTransactionDetail(long llBillNo, long uAmount, int emType, long uTimeStamp, long uLinkUid, String strNickName, String strHeadUrl) {
        this.llBillNo = llBillNo;
        this.uAmount = uAmount;
        this.emType = emType;
        this.uTimeStamp = uTimeStamp;
        this.uLinkUid = uLinkUid;
        this.strNickName = strNickName;
        this.strHeadUrl = strHeadUrl;
    }

    public SvrTransactionDetail(long llBillNo, long uAmount, int emType, long uTimeStamp, long uLinkUid, String strNickName, String strHeadUrl, int iExtAccountType) {
        this.llBillNo = llBillNo;
        this.uAmount = uAmount;
        this.emType = emType;
        this.uTimeStamp = uTimeStamp;
        this.uLinkUid = uLinkUid;
        this.strNickName = strNickName;
        this.strHeadUrl = strHeadUrl;
        this.iExtAccountType = iExtAccountType;
    }

    public SvrTransactionDetail(long llBillNo, long uAmount, int emType, long uTimeStamp, long uLinkUid, String strNickName, String strHeadUrl, int iExtAccountType, String strExtAccountId) {
        this.llBillNo = llBillNo;
        this.uAmount = uAmount;
        this.emType = emType;
        this.uTimeStamp = uTimeStamp;
        this.uLinkUid = uLinkUid;
        this.strNickName = strNickName;
        this.strHeadUrl = strHeadUrl;
        this.iExtAccountType = iExtAccountType;
        this.strExtAccountId = strExtAccountId;
    }

    public SvrTransactionDetail(long llBillNo, long uAmount, int emType, long uTimeStamp, long uLinkUid, String strNickName, String strHeadUrl, int iExtAccountType, String strExtAccountId, int iStatus) {
        this.llBillNo = llBillNo;
        this.uAmount = uAmount;
        this.emType = emType;
        this.uTimeStamp = uTimeStamp;
        this.uLinkUid = uLinkUid;
        this.strNickName = strNickName;
        this.strHeadUrl = strHeadUrl;
        this.iExtAccountType = iExtAccountType;
        this.strExtAccountId = strExtAccountId;
        this.iStatus    = iStatus;
    }

    public SvrTransactionDetail(long llBillNo, long uAmount, int emType, long uTimeStamp, long uLinkUid, String strNickName, String strHeadUrl, int iExtAccountType, String strExtAccountId, int iStatus, long uKBNum) {
        this.llBillNo = llBillNo;
        this.uAmount = uAmount;
        this.emType = emType;
        this.uTimeStamp = uTimeStamp;
        this.uLinkUid = uLinkUid;
        this.strNickName = strNickName;
        this.strHeadUrl = strHeadUrl;
        this.iExtAccountType = iExtAccountType;
        this.strExtAccountId = strExtAccountId;
        this.iStatus    = iStatus;
        this.uKBNum = uKBNum;
    }

    /**
     * No tag is required on read. Each numeric read passes the current field value as its default,
     * so a field missing from the stream keeps what the object already held, which is 0 on a fresh
     * instance.
     */
    @Override
    public void readFrom(JceInputStream _is) {
        this.llBillNo = _is.read(this.llBillNo, 0, false);
        this.uAmount = _is.read(this.uAmount, 1, false);
        this.emType = _is.read(this.emType, 2, false);
        this.uTimeStamp = _is.read(this.uTimeStamp, 3, false);
        this.uLinkUid = _is.read(this.uLinkUid, 4, false);
        // readString takes no default value, so what an absent string tag yields is decided by the
        // stream, not by the empty-string initializer.
        this.strNickName = _is.readString(5, false);
        this.strHeadUrl = _is.readString(6, false);
        this.iExtAccountType = _is.read(this.iExtAccountType, 7, false);
        this.strExtAccountId = _is.readString(8, false);
        this.iStatus    = _is.read(this.iStatus, 9, false);
        this.uKBNum = _is.read(this.uKBNum, 10, false);
    }

    /**
     * Numeric fields are always written, even when 0. The three strings are written only when
     * non-null, and a null string simply leaves its tag absent, which the optional reads in
     * readFrom accept.
     */
    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.llBillNo, 0);
        _os.write(this.uAmount, 1);
        _os.write(this.emType, 2);
        _os.write(this.uTimeStamp, 3);
        _os.write(this.uLinkUid, 4);

        if (null != this.strNickName) {
            _os.write(this.strNickName, 5);
        }

        if (null != this.strHeadUrl) {
            _os.write(this.strHeadUrl, 6);
        }

        // When strHeadUrl is null, the output goes from tag 5 straight to this tag 7.
        _os.write(this.iExtAccountType, 7);
        if (null != this.strExtAccountId) {
            _os.write(this.strExtAccountId, 8);
        }

        _os.write(this.iStatus, 9);

        // uKBNum holds the last tag, 10. A new field belongs after it under tag 11 and must be
        // read in readFrom under the same tag, since reusing or reordering tags would misread data
        // encoded with the old layout.
        _os.write(this.uKBNum, 10);
    }

}
