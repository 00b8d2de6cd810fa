/*
 * Holds five values as a JceStruct and moves them to and from the JCE wire form under tags 0 to 4,
 * with readFrom and writeTo using the same tag for each field. Its tags 0 to 4 hold the same
 * fields as the first five tags of SearchHcReq and SearchReq, but it has no field at tag 5 or 6.
 */
package search;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class SearchRadioReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String s_key;
    public int curpage;
    public int numperpage;
    public String searchid;
    public int amend;

    /**
     * Strings default to empty and ints to zero. Each longer constructor keeps these defaults for
     * the fields it omits.
     */
    public SearchRadioReq() {
        this.s_key = "";
        this.curpage = 0;
        this.numperpage = 0;
        this.searchid = "";
        this.amend = 0;
    }

    public SearchRadioReq(String s_key) {
        this.curpage = 0;
        this.numperpage = 0;
        this.searchid = "";
        this.amend = 0;
        this.s_key = s_key;
    }

    public SearchRadioReq(String s_key, int curpage) {
        this.numperpage = 0;
        this.searchid = "";
        this.amend = 0;
        this.s_key = s_key;
        this.curpage = curpage;
    }

    public SearchRadioReq(String s_key, int curpage, int numperpage) {
        this.searchid = "";
        this.amend = 0;
        this.s_key = s_key;
        this.curpage = curpage;
        this.numperpage = numperpage;
    }

    public SearchRadioReq(String s_key, int curpage, int numperpage, String searchid) {
        this.amend = 0;
        this.s_key = s_key;
        this.curpage = curpage;
        this.numperpage = numperpage;
        this.searchid = searchid;
    }

    public SearchRadioReq(String s_key, int curpage, int numperpage, String searchid, int amend) {
        this.s_key = s_key;
        this.curpage = curpage;
        this.numperpage = numperpage;
        this.searchid = searchid;
        this.amend = amend;
    }

    @Override
    public void readFrom(c_2 input) {
        // Only s_key at tag 0 is read with true as the last argument; the other four tags pass
        // false.
        this.s_key = input.y(0, true);
        this.curpage = input.e(this.curpage, 1, false);
        this.numperpage = input.e(this.numperpage, 2, false);
        this.searchid = input.y(3, false);
        this.amend = input.e(this.amend, 4, false);
    }

    @Override
    public void writeTo(d_2 output) {
        output.m(this.s_key, 0);
        output.i(this.curpage, 1);
        output.i(this.numperpage, 2);
        // A null searchid leaves tag 3 out of the output. s_key and the three ints are written on
        // every call.
        if (null != this.searchid) {
            output.m(this.searchid, 3);
        }

        output.i(this.amend, 4);
    }
}
