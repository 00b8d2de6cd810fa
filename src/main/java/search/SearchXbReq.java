/*
 * Holds five fields: a key string, two int page values, a search id string and an amend int. They
 * map to tags 0 through 4 in declared order, and readFrom and writeTo use the same tag for each
 * field. Each constructor fills a leading run of fields and leaves the rest at 0 or their non-null
 * string defaults.
 */
package search;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class SearchXbReq extends JceStruct {
    private static final long serialVersionUID = 0L;

    public String s_key = "";

    public int curpage = 0;

    public int numperpage = 0;

    public String searchid = "";

    public int amend = 0;

    public SearchXbReq() {
    }

    public SearchXbReq(String s_key) {
        this.s_key = s_key;
    }

    public SearchXbReq(String s_key, int curpage) {
        this.s_key = s_key;
        this.curpage = curpage;
    }

    public SearchXbReq(String s_key, int curpage, int numperpage) {
        this.s_key = s_key;
        this.curpage = curpage;
        this.numperpage = numperpage;
    }

    public SearchXbReq(String s_key, int curpage, int numperpage, String searchid) {
        this.s_key = s_key;
        this.curpage = curpage;
        this.numperpage = numperpage;
        this.searchid = searchid;
    }

    public SearchXbReq(String s_key, int curpage, int numperpage, String searchid, int amend) {
        this.s_key = s_key;
        this.curpage = curpage;
        this.numperpage = numperpage;
        this.searchid = searchid;
        this.amend = amend;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // Tag 0 is the only read given true as its last argument. Each int read passes the field's
        // current value in first, so a freshly built request offers 0 there.
        this.s_key = jceInputStream.y(0, true);
        this.curpage = jceInputStream.e(this.curpage, 1, false);
        this.numperpage = jceInputStream.e(this.numperpage, 2, false);
        this.searchid = jceInputStream.y(3, false);
        this.amend = jceInputStream.e(this.amend, 4, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.m(this.s_key, 0);
        jceOutputStream.i(this.curpage, 1);
        jceOutputStream.i(this.numperpage, 2);
        // A null searchid leaves tag 3 out of the output, while s_key at tag 0 is written with no
        // null check at all.
        if (this.searchid != null) {
            jceOutputStream.m(this.searchid, 3);
        }
        jceOutputStream.i(this.amend, 4);
    }
}
