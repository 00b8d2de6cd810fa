/*
 * Writes and reads the three search fields by tag through the Jce streams, in tag order 0, 1, 2.
 */
package user_search;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

/**
 * A user search by keyword (search.usersearch), one page at a time: keyword tag 0, page tag 1,
 * page size tag 2.
 */
public class SearchReq extends JceStruct {
    private static final long serialVersionUID = 0L;

    public String sKeyword = "";
    public int iPage = 0;
    public int iPageSize = 0;

    public SearchReq() {
    }

    public SearchReq(String sKeyword, int iPage, int iPageSize) {
        this.sKeyword = sKeyword;
        this.iPage = iPage;
        this.iPageSize = iPageSize;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.sKeyword = jceInputStream.y(0, true);
        // The page fields pass their current values in, which they keep when their tag is absent.
        this.iPage = jceInputStream.e(this.iPage, 1, false);
        this.iPageSize = jceInputStream.e(this.iPageSize, 2, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // A null keyword is left out of the stream, although it is read back with the flag set to
        // true.
        if (this.sKeyword != null) {
            jceOutputStream.m(this.sKeyword, 0);
        }
        jceOutputStream.i(this.iPage, 1);
        jceOutputStream.i(this.iPageSize, 2);
    }
}
