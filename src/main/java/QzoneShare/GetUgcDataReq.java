/*
 * Defines a request that pairs an AuthInfo at tag 0 with a UgcID at tag 1, and both are required
 * when decoding. The static prototypes are created once at class load and tell the reader which
 * struct type to build for each tag.
 */
package QzoneShare;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetUgcDataReq extends JceStruct {
    public static AuthInfo cache_autoinfo = null;
    public static UgcID cache_stUgcID = null;
    private static final long serialVersionUID = 0;
    public AuthInfo autoinfo = null;
    public UgcID stUgcID = null;

    static {
        cache_autoinfo = new AuthInfo();
        cache_stUgcID = new UgcID();
    }

    public GetUgcDataReq() {
    }

    public GetUgcDataReq(AuthInfo autoinfo) {
        this.autoinfo = autoinfo;
    }

    public GetUgcDataReq(AuthInfo autoinfo, UgcID stUgcID) {
        this.autoinfo = autoinfo;
        this.stUgcID = stUgcID;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.autoinfo = (AuthInfo) jceInputStream.read(cache_autoinfo, 0, true);
        this.stUgcID = (UgcID) jceInputStream.read(cache_stUgcID, 1, true);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Both fields are written with no null check, matching their required status on read.
        jceOutputStream.write(this.autoinfo, 0);
        jceOutputStream.write(this.stUgcID, 1);
    }
}
