/*
 * Holds a transaction summary of bill number, amount, time, title and description. writeTo encodes
 * these with JCE tags 0 to 4, and readFrom decodes them under the same tags. The constructors set
 * a leading run of those fields in tag order.
 */
package synoren;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class TransactionDetail extends JceStruct {

    private static final long serialVersionUID = 0L;

	// 订单号
    public long llBillNo 	= 0;

    // 交易amout
    public int  iAmount 	= 0;

    // 交易时间
    public long uTimeStamp 	= 0;

    // 交易标题
    public String strTitle	= "";

    // 描述
    public String strDesc	= "";

    public TransactionDetail() {
    }

    public TransactionDetail(long llBillNo) {
        this.llBillNo = llBillNo;
    }

    public TransactionDetail(long llBillNo, int iAmount) {
        this.llBillNo = llBillNo;
        this.iAmount = iAmount;
    }

    public TransactionDetail(long llBillNo, int iAmount, long uTimeStamp) {
        this.llBillNo = llBillNo;
        this.iAmount = iAmount;
        this.uTimeStamp = uTimeStamp;
    }

    public TransactionDetail(long llBillNo, int iAmount, long uTimeStamp, String strTitle) {
        this.llBillNo = llBillNo;
        this.iAmount = iAmount;
        this.uTimeStamp = uTimeStamp;
        this.strTitle = strTitle;
    }

    public TransactionDetail(long llBillNo, int iAmount, long uTimeStamp, String strTitle, String strDesc) {
        this.llBillNo = llBillNo;
        this.iAmount = iAmount;
        this.uTimeStamp = uTimeStamp;
        this.strTitle = strTitle;
        this.strDesc = strDesc;
    }

    /**
     * All tags are optional on read. The numeric reads fall back to the field's current value, so
     * a stream lacking tag 1 leaves iAmount as it was.
     */
    @Override
    public void readFrom(JceInputStream _is) {
        this.llBillNo = _is.read(this.llBillNo, 0, false);
        this.iAmount = _is.read(this.iAmount, 1, false);
        this.uTimeStamp = _is.read(this.uTimeStamp, 2, false);
        this.strTitle = _is.readString(3, false);
        this.strDesc = _is.readString(4, false);
    }

    /**
     * The amount is an int here, unlike the long amounts of the other records. The two strings are
     * skipped when null, so a record with strDesc null writes only tags 0 to 3.
     */
    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.llBillNo, 0);
        _os.write(this.iAmount, 1);
        _os.write(this.uTimeStamp, 2);

        if (null != this.strTitle) {
            _os.write(this.strTitle, 3);
        }

        if (null != this.strDesc) {
            _os.write(this.strDesc, 4);
        }
    }


}
