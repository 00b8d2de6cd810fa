/*
 * Single-field request whose int is stored under number 255 in both readFrom and writeTo. Those
 * two numbers must stay identical for a written value to be read back.
 */
package synoren;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GetPhoneRechargePageReq extends JceStruct {
    private static final long serialVersionUID = 0;
    public int iPlaceholder = 0;

    public GetPhoneRechargePageReq() {
    }

    public GetPhoneRechargePageReq(int iPlaceholder) {
        this.iPlaceholder = iPlaceholder;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.iPlaceholder = jceInputStream.e(this.iPlaceholder, 255, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.i(this.iPlaceholder, 255);
    }
}
