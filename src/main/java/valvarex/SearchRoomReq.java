/*
 * Describes a room search: the key sKey under tag 0, searchid under tag 1, and the ints iPageNo,
 * iNumber and is_test_flow under tags 2 to 4. Constructors take growing prefixes in that tag order
 * and default the rest to "" or 0. sKey is the only field that readFrom reads with true, and the
 * only string that writeTo emits without a null check.
 */
package valvarex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class SearchRoomReq extends JceStruct {
    private static final long serialVersionUID = 0;
    public int iNumber;
    public int iPageNo;
    public int is_test_flow;
    public String sKey;
    public String searchid;

    public SearchRoomReq() {
        this.sKey = "";
        this.searchid = "";
        this.iPageNo = 0;
        this.iNumber = 0;
        this.is_test_flow = 0;
    }

    public SearchRoomReq(String sKey) {
        this.searchid = "";
        this.iPageNo = 0;
        this.iNumber = 0;
        this.is_test_flow = 0;
        this.sKey = sKey;
    }

    public SearchRoomReq(String sKey, String searchid) {
        this.iPageNo = 0;
        this.iNumber = 0;
        this.is_test_flow = 0;
        this.sKey = sKey;
        this.searchid = searchid;
    }

    public SearchRoomReq(String sKey, String searchid, int iPageNo) {
        this.iNumber = 0;
        this.is_test_flow = 0;
        this.sKey = sKey;
        this.searchid = searchid;
        this.iPageNo = iPageNo;
    }

    public SearchRoomReq(String sKey, String searchid, int iPageNo, int iNumber) {
        this.is_test_flow = 0;
        this.sKey = sKey;
        this.searchid = searchid;
        this.iPageNo = iPageNo;
        this.iNumber = iNumber;
    }

    public SearchRoomReq(String sKey, String searchid, int iPageNo, int iNumber, int is_test_flow) {
        this.sKey = sKey;
        this.searchid = searchid;
        this.iPageNo = iPageNo;
        this.iNumber = iNumber;
        this.is_test_flow = is_test_flow;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.sKey = jceInputStream.y(0, true);
        this.searchid = jceInputStream.y(1, false);
        // Each int read receives the field's current value as its first argument, which is 0 after
        // the no-argument constructor.
        this.iPageNo = jceInputStream.e(this.iPageNo, 2, false);
        this.iNumber = jceInputStream.e(this.iNumber, 3, false);
        this.is_test_flow = jceInputStream.e(this.is_test_flow, 4, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.m(this.sKey, 0);
        if (this.searchid != null) {
            jceOutputStream.m(this.searchid, 1);
        }
        // The three ints are always written, so a page number and count of 0 from the shorter
        // constructors go out as tags 2 and 3 rather than being left out.
        jceOutputStream.i(this.iPageNo, 2);
        jceOutputStream.i(this.iNumber, 3);
        jceOutputStream.i(this.is_test_flow, 4);
    }
}
