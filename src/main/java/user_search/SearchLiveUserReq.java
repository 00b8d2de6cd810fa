/*
 * Carries a search query: the key text, page number, result count, a test-flow marker and a search
 * id. readFrom and writeTo map these five fields to tags 0 through 4, with only tag 0 read with
 * the flag true.
 */
package user_search;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class SearchLiveUserReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String sKey = "";
    public int iPageNo = 0;
    public int iNumber = 0;
    public int is_test_flow = 0;
    public String searchid = "";

    public SearchLiveUserReq() {

    }

    public SearchLiveUserReq(String sKey) {
        this.sKey = sKey;
    }

    public SearchLiveUserReq(String sKey, int iPageNo) {
        this.sKey = sKey;
        this.iPageNo = iPageNo;
    }

    public SearchLiveUserReq(String sKey, int iPageNo, int iNumber) {
        this.sKey = sKey;
        this.iPageNo = iPageNo;
        this.iNumber = iNumber;
    }

    public SearchLiveUserReq(String sKey, int iPageNo, int iNumber, int is_test_flow) {
        this.sKey = sKey;
        this.iPageNo = iPageNo;
        this.iNumber = iNumber;
        this.is_test_flow = is_test_flow;
    }

    public SearchLiveUserReq(String sKey, int iPageNo, int iNumber, int is_test_flow, String searchid) {
        this.sKey = sKey;
        this.iPageNo = iPageNo;
        this.iNumber = iNumber;
        this.is_test_flow = is_test_flow;
        this.searchid = searchid;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // sKey is the one field read with the flag true; tags 1 to 4 are read with false.
        this.sKey = jceInputStream.y(0, true);
        this.iPageNo = jceInputStream.e(this.iPageNo, 1, false);
        this.iNumber = jceInputStream.e(this.iNumber, 2, false);
        this.is_test_flow = jceInputStream.e(this.is_test_flow, 3, false);
        this.searchid = jceInputStream.y(4, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.m(this.sKey, 0);
        jceOutputStream.i(this.iPageNo, 1);
        jceOutputStream.i(this.iNumber, 2);
        jceOutputStream.i(this.is_test_flow, 3);
        String searchid = this.searchid;
        // Only searchid is null-tested. sKey at tag 0 and the three int fields are written on
        // every call.
        if (searchid != null) {
            jceOutputStream.m(searchid, 4);
        }
    }
}
