/*
 * Defines a paged list request: an AuthInfo at tag 0, listuin at tag 1, an int type at tag 2, and
 * begin and end at tags 3 and 4. The first three are required when decoding. begin and end are
 * optional and keep their current values when absent. Constructors fill fields left to right, so
 * any field not passed stays 0 or null.
 */
package QzoneShare;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetShareListReq extends JceStruct {
    /**
     * Prototype used only so the reader knows to decode tag 0 as an AuthInfo.
     */
    public static AuthInfo cache_autoinfo = new AuthInfo();
    private static final long serialVersionUID = 0;
    public AuthInfo autoinfo = null;
    public long listuin = 0;
    public int type = 0;
    public int begin = 0;
    public int end = 0;

    public GetShareListReq() {
    }

    public GetShareListReq(AuthInfo autoinfo) {
        this.autoinfo = autoinfo;
    }

    public GetShareListReq(AuthInfo autoinfo, long listuin) {
        this.autoinfo = autoinfo;
        this.listuin = listuin;
    }

    public GetShareListReq(AuthInfo autoinfo, long listuin, int type) {
        this.autoinfo = autoinfo;
        this.listuin = listuin;
        this.type = type;
    }

    public GetShareListReq(AuthInfo autoinfo, long listuin, int type, int begin) {
        this.autoinfo = autoinfo;
        this.listuin = listuin;
        this.type = type;
        this.begin = begin;
    }

    public GetShareListReq(AuthInfo autoinfo, long listuin, int type, int begin, int end) {
        this.autoinfo = autoinfo;
        this.listuin = listuin;
        this.type = type;
        this.begin = begin;
        this.end = end;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.autoinfo = (AuthInfo) jceInputStream.read(cache_autoinfo, 0, true);
        this.listuin = jceInputStream.read(this.listuin, 1, true);
        this.type = jceInputStream.read(this.type, 2, true);
        this.begin = jceInputStream.read(this.begin, 3, false);
        this.end = jceInputStream.read(this.end, 4, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.autoinfo, 0);
        jceOutputStream.write(this.listuin, 1);
        jceOutputStream.write(this.type, 2);
        // begin and end are written unconditionally even though they are optional on read, so this
        // side always emits all five tags.
        jceOutputStream.write(this.begin, 3);
        jceOutputStream.write(this.end, 4);
    }
}
