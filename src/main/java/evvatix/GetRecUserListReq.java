/*
 * Holds a page id and an opaque pass-back byte array under Jce tags 0 and 1. The page id is always
 * written, and the array only when it is non-null.
 */
package evvatix;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetRecUserListReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static byte[] cache_stPassBack;
    public long uPageId;
    public byte[] stPassBack;

    /**
     * A default request has page id 0 and no pass-back, so it encodes as tag 0 alone.
     */
    public GetRecUserListReq() {
        this.uPageId = 0L;
        this.stPassBack = null;
    }

    public GetRecUserListReq(long uPageId) {
        this.stPassBack = null;
        this.uPageId = uPageId;
    }

    public GetRecUserListReq(long uPageId, byte[] stPassBack) {
        this.uPageId = uPageId;
        this.stPassBack = stPassBack;
    }

    @Override
    public void readFrom(JceInputStream input) {
        this.uPageId = input.read(this.uPageId, 0, false);
        // cache_stPassBack, set up in the static block below, only selects the byte-array read
        // overload.
        this.stPassBack = input.read(cache_stPassBack, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream output) {
        output.write(this.uPageId, 0);
        if (null != this.stPassBack) {
            output.write(this.stPassBack, 1);
        }

    }

    static {
        cache_stPassBack = new byte[1];
        cache_stPassBack[0] = 0;
    }

}
