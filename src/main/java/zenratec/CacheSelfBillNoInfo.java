/*
 * Holds two bill-number strings and two long times in a JceStruct. writeTo hands them to the
 * output object under numbers 0 to 3 in declaration order, skipping a string only when it is null.
 * readFrom asks for the same numbers in the same order.
 */
package zenratec;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

// 自有的账单号信息
public class CacheSelfBillNoInfo extends JceStruct {
    private static final long serialVersionUID = 0L;

    public String strSelfBillNo = ""; // 自身账单号

    public String strBankBillNo = ""; // 银行账单号

    public long uCreateTime = 0L; // 账单创建时间

    public long uModifyTime = 0L; // 修改时间

    public CacheSelfBillNoInfo() {
    }

    public CacheSelfBillNoInfo(
            String strSelfBillNo
    ) {
        this.strSelfBillNo = strSelfBillNo;
    }

    public CacheSelfBillNoInfo(
            String strSelfBillNo,
            String strBankBillNo
    ) {
        this.strSelfBillNo = strSelfBillNo;
        this.strBankBillNo = strBankBillNo;
    }

    public CacheSelfBillNoInfo(
            String strSelfBillNo,
            String strBankBillNo,
            long uCreateTime
    ) {
        this.strSelfBillNo = strSelfBillNo;
        this.strBankBillNo = strBankBillNo;
        this.uCreateTime = uCreateTime;
    }

    public CacheSelfBillNoInfo(
            String strSelfBillNo,
            String strBankBillNo,
            long uCreateTime,
            long uModifyTime
    ) {
        this.strSelfBillNo = strSelfBillNo;
        this.strBankBillNo = strBankBillNo;
        this.uCreateTime = uCreateTime;
        this.uModifyTime = uModifyTime;
    }

    @Override
    public void writeTo(d_2 _os) {
        // The strings start as "", which is not null, so a default instance still produces calls
        // under 0 and 1. Only a string explicitly set to null is left out.
        if (null != strSelfBillNo) {
            _os.m(strSelfBillNo, 0);
        }
        if (null != strBankBillNo) {
            _os.m(strBankBillNo, 1);
        }
        _os.j(uCreateTime, 2);
        _os.j(uModifyTime, 3);
    }

    @Override
    public void readFrom(c_2 _is) {
        // Unlike the long reads, the string reads pass no current value, so whatever _is.y returns
        // replaces the field.
        this.strSelfBillNo = _is.y(0, false);
        this.strBankBillNo = _is.y(1, false);
        this.uCreateTime = _is.f(this.uCreateTime, 2, false);
        this.uModifyTime = _is.f(this.uModifyTime, 3, false);
    }
}
