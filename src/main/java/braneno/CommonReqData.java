/*
 * Bundles a long llUin and the string strQua under numbers 0 and 1; GetAllContentRegionReq nests
 * it as its first field.
 */
package braneno;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class CommonReqData extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long llUin;
    public String strQua;

    public CommonReqData() {
        this.llUin = 0;
        this.strQua = "";
    }

    public CommonReqData(long llUin) {
        this.strQua = "";
        this.llUin = llUin;
    }

    public CommonReqData(long llUin, String strQua) {
        this.llUin = llUin;
        this.strQua = strQua;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.llUin = jceInputStream.f(this.llUin, 0, false);
        this.strQua = jceInputStream.y(1, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.llUin, 0);
        String str = this.strQua;
        // strQua is dropped from the output when null, while llUin is written every time, as 0
        // when never set.
        if (str != null) {
            jceOutputStream.m(str, 1);
        }
    }
}
