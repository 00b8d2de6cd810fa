/*
 * Response struct with two strings, strErrMsg at tag 0 and strMidasOrderId at tag 1. Each is read
 * from its tag and written only when it is non-null.
 */
package ralrifen;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class CreatePaymentRsp extends JceStruct {
    public String strErrMsg = "";
    public String strMidasOrderId = "";

    public CreatePaymentRsp() {
    }

    public CreatePaymentRsp(String strErrMsg, String strMidasOrderId) {
        this.strErrMsg = strErrMsg;
        this.strMidasOrderId = strMidasOrderId;
    }

    @Override
    public void readFrom(c_2 bs) {
        this.strErrMsg = bs.y(0, false);
        this.strMidasOrderId = bs.y(1, false);
    }

    /**
     * With strErrMsg null and strMidasOrderId set, for example, only tag 1 is emitted.
     */
    @Override
    public void writeTo(d_2 os) {
        String str = this.strErrMsg;
        if (str != null) {
            os.m(str, 0);
        }
        String str2 = this.strMidasOrderId;
        if (str2 != null) {
            os.m(str2, 1);
        }
    }
}
