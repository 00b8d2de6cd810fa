/*
 * A request carrying one long lUid as tag 0 of a JceStruct, with the same layout as the other
 * Get...Req requests.
 */
package selmevio;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GetScreenOptionReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long lUid;

    public GetScreenOptionReq() {
        this.lUid = 0L;
    }

    public GetScreenOptionReq(long lUid) {
        this.lUid = lUid;
    }

    @Override
    public void readFrom(c_2 inputStream) {
        // The tag must match the one written in writeTo.
        this.lUid = inputStream.f(this.lUid, 0, true);
    }

    @Override
    public void writeTo(d_2 outputStream) {
        outputStream.j(this.lUid, 0);
    }
}
