/*
 * A request with a string under number 0 and an int under 1, each paired between writeTo and
 * readFrom.
 */
package selravo;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GetUinByOpenidReq extends JceStruct {
    private static final long serialVersionUID = 0;
    public int iNeedTSkey = 0;
    public String strExkey = "";

    public GetUinByOpenidReq() {
    }

    public GetUinByOpenidReq(String strExkey) {
        this.strExkey = strExkey;
    }

    public GetUinByOpenidReq(String strExkey, int iNeedTSkey) {
        this.strExkey = strExkey;
        this.iNeedTSkey = iNeedTSkey;
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        if (this.strExkey != null) {
            jceOutputStream.m(this.strExkey, 0);
        }
        // Written even when strExkey is null, so number 1 can appear without number 0.
        jceOutputStream.i(this.iNeedTSkey, 1);
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.strExkey = jceInputStream.y(0, false);
        this.iNeedTSkey = jceInputStream.e(this.iNeedTSkey, 1, false);
    }
}
