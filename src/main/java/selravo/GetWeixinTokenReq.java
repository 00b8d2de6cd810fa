/*
 * Wraps one string that writeTo writes under number 0 and readFrom reads from number 0.
 */
package selravo;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GetWeixinTokenReq extends JceStruct {
    private static final long serialVersionUID = 0;
    public String strCode = "";

    public GetWeixinTokenReq() {
    }

    public GetWeixinTokenReq(String strCode) {
        this.strCode = strCode;
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // A null strCode writes nothing at all.
        if (this.strCode != null) {
            jceOutputStream.m(this.strCode, 0);
        }
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.strCode = jceInputStream.y(0, false);
    }
}
