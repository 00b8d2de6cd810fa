/*
 * Holds six values as a JceStruct and moves them to and from the JCE wire form under tags 0 to 5,
 * with readFrom and writeTo using the same tag for each field. Tags 0 to 4 hold the same fields as
 * in SearchHcReq and SearchRadioReq. Here, however, tag 5 is the int is_test_flow, whereas
 * SearchHcReq puts strQua at tag 5 and is_test_flow at tag 6, so the two layouts differ from tag 5
 * on.
 */
package search;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class SearchReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String s_key;
    public int curpage;
    public int numperpage;
    public String searchid;
    public int amend;
    public int is_test_flow;

    /**
     * Strings default to empty and ints to zero. Constructors that take fewer arguments set these
     * same defaults for the remaining fields.
     */
    public SearchReq() {
        this.s_key = "";
        this.curpage = 0;
        this.numperpage = 0;
        this.searchid = "";
        this.amend = 0;
        this.is_test_flow = 0;
    }

    public SearchReq(String s_key) {
        this.curpage = 0;
        this.numperpage = 0;
        this.searchid = "";
        this.amend = 0;
        this.is_test_flow = 0;
        this.s_key = s_key;
    }

    public SearchReq(String s_key, int curpage) {
        this.numperpage = 0;
        this.searchid = "";
        this.amend = 0;
        this.is_test_flow = 0;
        this.s_key = s_key;
        this.curpage = curpage;
    }

    public SearchReq(String s_key, int curpage, int numperpage) {
        this.searchid = "";
        this.amend = 0;
        this.is_test_flow = 0;
        this.s_key = s_key;
        this.curpage = curpage;
        this.numperpage = numperpage;
    }

    public SearchReq(String s_key, int curpage, int numperpage, String searchid) {
        this.amend = 0;
        this.is_test_flow = 0;
        this.s_key = s_key;
        this.curpage = curpage;
        this.numperpage = numperpage;
        this.searchid = searchid;
    }

    public SearchReq(String s_key, int curpage, int numperpage, String searchid, int amend) {
        this.is_test_flow = 0;
        this.s_key = s_key;
        this.curpage = curpage;
        this.numperpage = numperpage;
        this.searchid = searchid;
        this.amend = amend;
    }

    public SearchReq(String s_key, int curpage, int numperpage, String searchid, int amend, int is_test_flow) {
        this.s_key = s_key;
        this.curpage = curpage;
        this.numperpage = numperpage;
        this.searchid = searchid;
        this.amend = amend;
        this.is_test_flow = is_test_flow;
    }

    @Override
    public void readFrom(c_2 input) {
        // s_key is the only field read with true as the last argument; tags 1 to 5 pass false.
        this.s_key = input.y(0, true);
        this.curpage = input.e(this.curpage, 1, false);
        this.numperpage = input.e(this.numperpage, 2, false);
        this.searchid = input.y(3, false);
        this.amend = input.e(this.amend, 4, false);
        this.is_test_flow = input.e(this.is_test_flow, 5, false);
    }

    @Override
    public void writeTo(d_2 output) {
        output.m(this.s_key, 0);
        output.i(this.curpage, 1);
        output.i(this.numperpage, 2);
        // searchid is the one field left out when it is null. The other five fields are written on
        // every call.
        if (null != this.searchid) {
            output.m(this.searchid, 3);
        }

        output.i(this.amend, 4);
        output.i(this.is_test_flow, 5);
    }
}
