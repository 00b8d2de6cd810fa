/*
 * Carries uUid, a byte array stPassBack and an int iLimit under tags 0, 1 and 2. writeTo always
 * writes uUid and iLimit and skips stPassBack when it is null. readFrom passes true as the flag
 * for tags 0 and 2, and false for tag 1.
 */
package obrovo;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GetUserTrackListReq extends JceStruct {

    private static final long serialVersionUID = 0L;
    /**
     * Shared one-byte array holding 0, built in the static block and handed to the tag 1 read,
     * which is the only place it is used.
     */
    public static byte[] cache_stPassBack;
    public long uUid = 0L;
    public byte[] stPassBack = null;
    public int iLimit = 0;

    public GetUserTrackListReq() {
    }

    public GetUserTrackListReq(long uUid) {
        this.uUid = uUid;
    }

    public GetUserTrackListReq(long uUid, byte[] stPassBack) {
        this.uUid = uUid;
        this.stPassBack = stPassBack;
    }

    public GetUserTrackListReq(long uUid, byte[] stPassBack, int iLimit) {
        this.uUid = uUid;
        this.stPassBack = stPassBack;
        this.iLimit = iLimit;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.uUid = jceInputStream.f(this.uUid, 0, true);
        this.stPassBack = jceInputStream.k(cache_stPassBack, 1, false);
        this.iLimit = jceInputStream.e(this.iLimit, 2, true);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.uUid, 0);
        byte[] bArr = this.stPassBack;
        if (bArr != null) {
            jceOutputStream.r(bArr, 1);
        }
        jceOutputStream.i(this.iLimit, 2);
    }

    static {
        byte[] bArr = new byte[1];
        cache_stPassBack = bArr;
        bArr[0] = 0;
    }
}
