/*
 * Structure holding two strings, strPriviNixMid and strUgcId, and a long uKBNum, paired with field
 * numbers 0, 1 and 2 in readFrom and writeTo.
 */
package drarania;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class SongMonthlyRevenueRankItem extends JceStruct {

    public String strPriviNixMid = "";

    public String strUgcId = "";

    public long uKBNum = 0;

    private static final long serialVersionUID = 0;

    public SongMonthlyRevenueRankItem() {

    }

    public SongMonthlyRevenueRankItem(String strPriviNixMid, String strUgcId, long uKBNum) {
        this.strPriviNixMid = strPriviNixMid;
        this.strUgcId = strUgcId;
        this.uKBNum = uKBNum;
    }

    @Override
    public void readFrom(c_2 _is) {
        // Unlike the long field, the string reads take no current value, so each assigned string
        // comes only from the call's result.
        this.strPriviNixMid = _is.y(0, false);
        this.strUgcId = _is.y(1, false);
        this.uKBNum = _is.f(this.uKBNum, 2, false);
    }

    @Override
    public void writeTo(d_2 _os) {
        // Each string is written only when non-null, while uKBNum is always written, so an item
        // whose strings are both null outputs only field 2.
        if (null != this.strPriviNixMid) {
            _os.m(this.strPriviNixMid, 0);
        }
        if (null != this.strUgcId) {
            _os.m(this.strUgcId, 1);
        }
        _os.j(this.uKBNum, 2);
    }

    /**
     * The shorter constructors keep the empty-string and 0 defaults for the fields they omit.
     */
    public SongMonthlyRevenueRankItem(String strPriviNixMid, String strUgcId) {
        this.strPriviNixMid = strPriviNixMid;
        this.strUgcId = strUgcId;
    }

    public SongMonthlyRevenueRankItem(String strPriviNixMid) {
        this.strPriviNixMid = strPriviNixMid;
    }
}
