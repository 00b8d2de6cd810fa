/*
 * Carries seven values as a JceStruct and converts them to and from the JCE wire form, each under
 * its own numeric tag from 0 to 6. Callers build an instance through one of the constructors, and
 * writeTo then emits the fields in tag order to a d_2 output. readFrom refills the same fields
 * from a c_2 input using the same tags. The tag a field gets in readFrom must match its tag in
 * writeTo, or a round trip would put values in the wrong fields.
 */
package search;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class SearchHcReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String s_key;
    public int curpage;
    public int numperpage;
    public String searchid;
    public int amend;
    public String strQua;
    public int is_test_flow;

    /**
     * Each string starts as the empty string and each int as zero. Every longer constructor below
     * keeps these same defaults for any field it does not take.
     */
    public SearchHcReq() {
        this.s_key = "";
        this.curpage = 0;
        this.numperpage = 0;
        this.searchid = "";
        this.amend = 0;
        this.strQua = "";
        this.is_test_flow = 0;
    }

    public SearchHcReq(String s_key) {
        this.curpage = 0;
        this.numperpage = 0;
        this.searchid = "";
        this.amend = 0;
        this.strQua = "";
        this.is_test_flow = 0;
        this.s_key = s_key;
    }

    public SearchHcReq(String s_key, int curpage) {
        this.numperpage = 0;
        this.searchid = "";
        this.amend = 0;
        this.strQua = "";
        this.is_test_flow = 0;
        this.s_key = s_key;
        this.curpage = curpage;
    }

    public SearchHcReq(String s_key, int curpage, int numperpage) {
        this.searchid = "";
        this.amend = 0;
        this.strQua = "";
        this.is_test_flow = 0;
        this.s_key = s_key;
        this.curpage = curpage;
        this.numperpage = numperpage;
    }

    public SearchHcReq(String s_key, int curpage, int numperpage, String searchid) {
        this.amend = 0;
        this.strQua = "";
        this.is_test_flow = 0;
        this.s_key = s_key;
        this.curpage = curpage;
        this.numperpage = numperpage;
        this.searchid = searchid;
    }

    public SearchHcReq(String s_key, int curpage, int numperpage, String searchid, int amend) {
        this.strQua = "";
        this.is_test_flow = 0;
        this.s_key = s_key;
        this.curpage = curpage;
        this.numperpage = numperpage;
        this.searchid = searchid;
        this.amend = amend;
    }

    public SearchHcReq(String s_key, int curpage, int numperpage, String searchid, int amend, String strQua) {
        this.is_test_flow = 0;
        this.s_key = s_key;
        this.curpage = curpage;
        this.numperpage = numperpage;
        this.searchid = searchid;
        this.amend = amend;
        this.strQua = strQua;
    }

    /**
     * Takes every field and stores each string argument as given. A null searchid or strQua passed
     * here is later left out by writeTo instead of being written.
     */
    public SearchHcReq(String s_key, int curpage, int numperpage, String searchid, int amend, String strQua, int is_test_flow) {
        this.s_key = s_key;
        this.curpage = curpage;
        this.numperpage = numperpage;
        this.searchid = searchid;
        this.amend = amend;
        this.strQua = strQua;
        this.is_test_flow = is_test_flow;
    }

    @Override
    public void readFrom(c_2 input) {
        // Only tag 0 is read with true as the last argument; tags 1 to 6 pass false. The int reads
        // pass the field's current value in first, but the string reads do not.
        this.s_key = input.y(0, true);
        this.curpage = input.e(this.curpage, 1, false);
        this.numperpage = input.e(this.numperpage, 2, false);
        this.searchid = input.y(3, false);
        this.amend = input.e(this.amend, 4, false);
        this.strQua = input.y(5, false);
        this.is_test_flow = input.e(this.is_test_flow, 6, false);
    }

    @Override
    public void writeTo(d_2 output) {
        output.m(this.s_key, 0);
        output.i(this.curpage, 1);
        output.i(this.numperpage, 2);
        // A null searchid is skipped, so tag 3 is absent from the output. The ints have no such
        // case, so tags 1, 2, 4 and 6 are written on every call.
        if (null != this.searchid) {
            output.m(this.searchid, 3);
        }

        output.i(this.amend, 4);
        if (null != this.strQua) {
            output.m(this.strQua, 5);
        }

        output.i(this.is_test_flow, 6);
    }
}
