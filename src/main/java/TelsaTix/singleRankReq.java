/*
 * Moves the request fields to and from a JCE stream. writeTo skips either string when it is null
 * and always writes the four numbers. Constructors set a leading run of fields, so new
 * singleRankReq("m", 3) leaves page_num, page_index and reqtime at 0 and ugcid at "", and writeTo
 * still passes all of them.
 */
package TelsaTix;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

/**
 * Request keyed by strPriviNixMid with six fields under tags 0 to 5. Each field uses the same tag
 * number in writeTo and readFrom.
 */
public class singleRankReq extends JceStruct {
    private static final long serialVersionUID = 0;
    /**
     * Defaults to "" rather than null, which means a default-built request still writes both tag 0
     * and tag 5.
     */
    public String strPriviNixMid = "";
    public int areaid = 0;
    public int page_num = 0;
    public int page_index = 0;
    public long reqtime = 0;
    public String ugcid = "";

    @Override
    public void writeTo(d_2 jce) {
        if (this.strPriviNixMid != null) {
            jce.m(this.strPriviNixMid, 0);
        }
        jce.i(this.areaid, 1);
        jce.i(this.page_num, 2);
        jce.i(this.page_index, 3);
        jce.j(this.reqtime, 4);
        if (this.ugcid != null) {
            jce.m(this.ugcid, 5);
        }
    }

    @Override
    public void readFrom(c_2 jce) {
        // Strings are read by tag alone and replace the current value, while each numeric read is
        // also handed the field's existing value.
        this.strPriviNixMid = jce.y(0, false);
        this.areaid = jce.e(this.areaid, 1, false);
        this.page_num = jce.e(this.page_num, 2, false);
        this.page_index = jce.e(this.page_index, 3, false);
        this.reqtime = jce.f(this.reqtime, 4, false);
        this.ugcid = jce.y(5, false);
    }

    /**
     * Only this full constructor sets ugcid. Every shorter one leaves it as the empty string, so
     * tag 5 is still written.
     */
    public singleRankReq(String strPriviNixMid, int areaid, int page_num, int page_index, long reqtime, String ugcid) {
        this.strPriviNixMid = strPriviNixMid;
        this.areaid = areaid;
        this.page_num = page_num;
        this.page_index = page_index;
        this.reqtime = reqtime;
        this.ugcid = ugcid;
    }

    public singleRankReq(String strPriviNixMid, int areaid, int page_num, int page_index, long reqtime) {
        this.strPriviNixMid = strPriviNixMid;
        this.areaid = areaid;
        this.page_num = page_num;
        this.page_index = page_index;
        this.reqtime = reqtime;
    }

    public singleRankReq(String strPriviNixMid, int areaid, int page_num, int page_index) {
        this.strPriviNixMid = strPriviNixMid;
        this.areaid = areaid;
        this.page_num = page_num;
        this.page_index = page_index;
    }

    public singleRankReq(String strPriviNixMid, int areaid, int page_num) {
        this.strPriviNixMid = strPriviNixMid;
        this.areaid = areaid;
        this.page_num = page_num;
    }

    public singleRankReq(String strPriviNixMid, int areaid) {
        this.strPriviNixMid = strPriviNixMid;
        this.areaid = areaid;
    }

    public singleRankReq(String strPriviNixMid) {
        this.strPriviNixMid = strPriviNixMid;
    }

    /**
     * Leaves both strings empty and all four numbers at zero, so writeTo passes all six tags.
     */
    public singleRankReq() {
    }
}
