/*
 * Request structure with strings strKey and strRankName at positions 0 and 1 and ints iBegin, iEnd
 * and iGetTotal at 2 to 4. Constructors take a prefix of that order; omitted strings become "" and
 * omitted ints 0, e.g. new GetRankReq("k", "r", 0, 9) leaves iGetTotal at 0.
 */
package velvedor;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GetRankReq extends JceStruct {
    private static final long serialVersionUID = 0;
    public int iBegin;
    public int iEnd;
    public int iGetTotal;
    public String strKey;
    public String strRankName;

    public GetRankReq() {
        this.strKey = "";
        this.strRankName = "";
        this.iBegin = 0;
        this.iEnd = 0;
        this.iGetTotal = 0;
    }

    public GetRankReq(String strKey) {
        this.strRankName = "";
        this.iBegin = 0;
        this.iEnd = 0;
        this.iGetTotal = 0;
        this.strKey = strKey;
    }

    public GetRankReq(String strKey, String strRankName) {
        this.iBegin = 0;
        this.iEnd = 0;
        this.iGetTotal = 0;
        this.strKey = strKey;
        this.strRankName = strRankName;
    }

    public GetRankReq(String strKey, String strRankName, int iBegin) {
        this.iEnd = 0;
        this.iGetTotal = 0;
        this.strKey = strKey;
        this.strRankName = strRankName;
        this.iBegin = iBegin;
    }

    public GetRankReq(String strKey, String strRankName, int iBegin, int iEnd) {
        this.iGetTotal = 0;
        this.strKey = strKey;
        this.strRankName = strRankName;
        this.iBegin = iBegin;
        this.iEnd = iEnd;
    }

    public GetRankReq(String strKey, String strRankName, int iBegin, int iEnd, int iGetTotal) {
        this.strKey = strKey;
        this.strRankName = strRankName;
        this.iBegin = iBegin;
        this.iEnd = iEnd;
        this.iGetTotal = iGetTotal;
    }

    /**
     * All five reads pass false; the int reads start from the current field values, while the
     * strings are replaced by whatever the position 0 and 1 reads return.
     */
    public void readFrom(c_2 jceInputStream) {
        this.strKey = jceInputStream.y(0, false);
        this.strRankName = jceInputStream.y(1, false);
        this.iBegin = jceInputStream.e(this.iBegin, 2, false);
        this.iEnd = jceInputStream.e(this.iEnd, 3, false);
        this.iGetTotal = jceInputStream.e(this.iGetTotal, 4, false);
    }

    /**
     * Strings are skipped when null and the three ints are always written, so the output holds
     * between three and five fields.
     */
    public void writeTo(d_2 jceOutputStream) {
        String strKey = this.strKey;
        if (strKey != null) {
            jceOutputStream.m(strKey, 0);
        }
        String strRankName = this.strRankName;
        if (strRankName != null) {
            jceOutputStream.m(strRankName, 1);
        }
        jceOutputStream.i(this.iBegin, 2);
        jceOutputStream.i(this.iEnd, 3);
        jceOutputStream.i(this.iGetTotal, 4);
    }
}
