/*
 * A response with a long under number 0 and a string under 1; writeTo writes the long first, in
 * the same order that readFrom reads it.
 */
package selravo;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GetUinByOpenidRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    public String strTSkey = "";
    public long uiUin = 0;

    public GetUinByOpenidRsp() {
    }

    public GetUinByOpenidRsp(long uiUin) {
        this.uiUin = uiUin;
    }

    public GetUinByOpenidRsp(long uiUin, String strTSkey) {
        this.uiUin = uiUin;
        this.strTSkey = strTSkey;
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.uiUin, 0);
        // A null strTSkey omits number 1, while uiUin is written on every call, as 0 if unset.
        if (this.strTSkey != null) {
            jceOutputStream.m(this.strTSkey, 1);
        }
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.uiUin = jceInputStream.f(this.uiUin, 0, false);
        this.strTSkey = jceInputStream.y(1, false);
    }
}
