/*
 * Holds a strUgcId string, the two long positions lStartPos and lEndPos, and the int cGender at
 * tags 0 to 3, with the same tag order in readFrom and writeTo.
 */
package dorrerix;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GetGlobalRecRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String strUgcId = "";
    public long lStartPos = 0L;
    public long lEndPos = 0L;
    public int cGender = 0;

    public GetGlobalRecRsp() {

    }

    public GetGlobalRecRsp(String strUgcId) {
        this.strUgcId = strUgcId;
    }

    public GetGlobalRecRsp(String strUgcId, long lStartPos) {
        this.strUgcId = strUgcId;
        this.lStartPos = lStartPos;
    }

    public GetGlobalRecRsp(String strUgcId, long lStartPos, long lEndPos) {
        this.strUgcId = strUgcId;
        this.lStartPos = lStartPos;
        this.lEndPos = lEndPos;
    }

    public GetGlobalRecRsp(String strUgcId, long lStartPos, long lEndPos, int cGender) {
        this.strUgcId = strUgcId;
        this.lStartPos = lStartPos;
        this.lEndPos = lEndPos;
        this.cGender = cGender;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // strUgcId is assigned straight from the read call at tag 0 without passing in its current
        // value, unlike the three numeric fields below.
        strUgcId = jceInputStream.y(0, false);
        lStartPos = jceInputStream.f(lStartPos, 1, false);
        lEndPos = jceInputStream.f(lEndPos, 2, false);
        cGender = jceInputStream.e(cGender, 3, false);
    }

    @Override
    public void writeTo(d_2 jos) {
        // Only strUgcId can be null, so it is the one field whose tag may be missing from the
        // output.
        if (strUgcId != null) {
            jos.m(strUgcId, 0);
        }
        jos.j(lStartPos, 1);
        jos.j(lEndPos, 2);
        jos.i(cGender, 3);
    }
}
