/*
 * Carries a short search request as a Jce struct: a key at tag 0, a string at tag 1 and an int at
 * tag 2. Unlike SearchAllSongReq, every tag here is read as optional, including s_key, and writeTo
 * skips either string when it is null.
 */
package search;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class SearchDirectReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String s_key;
    public String strQua;
    public int is_test_flow;

    public SearchDirectReq() {
        s_key = "";
        strQua = "";
        is_test_flow = 0;
    }

    public SearchDirectReq(final String s_key) {
        strQua = "";
        is_test_flow = 0;
        this.s_key = s_key;
    }

    public SearchDirectReq(final String s_key, final String strQua) {
        is_test_flow = 0;
        this.s_key = s_key;
        this.strQua = strQua;
    }

    public SearchDirectReq(final String s_key, final String strQua, final int is_test_flow) {
        this.s_key = s_key;
        this.strQua = strQua;
        this.is_test_flow = is_test_flow;
    }

    /**
     * A missing is_test_flow keeps the value already in the field, which is 0 after the no-arg
     * constructor; the two strings take no fallback.
     */
    @Override
    public void readFrom(final JceInputStream jceInputStream) {
        this.s_key = jceInputStream.readString(0, false);
        this.strQua = jceInputStream.readString(1, false);
        this.is_test_flow = jceInputStream.readInt(this.is_test_flow, 2, false);
    }

    @Override
    public void writeTo(final JceOutputStream jceOutputStream) {
        if (null != this.s_key) {
            jceOutputStream.writeString(this.s_key, 0);
        }
        if (null != this.strQua) {
            jceOutputStream.writeString(this.strQua, 1);
        }
        jceOutputStream.writeInt(this.is_test_flow, 2);
    }
}
