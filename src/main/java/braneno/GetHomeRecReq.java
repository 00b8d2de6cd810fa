/*
 * Carries a single byte array under tag 0 as a JCE request struct; readFrom and writeTo share that
 * tag.
 */
package braneno;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GetHomeRecReq extends JceStruct {
    public static byte[] cache_stPassBack;
    private static final long serialVersionUID = 0;
    public byte[] stPassBack;

    static {
        // The one-byte array holding 0 becomes the shared cache_stPassBack passed to the reader in
        // readFrom.
        byte[] passBack = new byte[1];
        cache_stPassBack = passBack;
        passBack[0] = 0;
    }

    public GetHomeRecReq() {
        this.stPassBack = null;
    }

    public GetHomeRecReq(byte[] stPassBack) {
        this.stPassBack = stPassBack;
    }

    @Override
    public void readFrom(c_2 inputStream) {
        this.stPassBack = inputStream.k(cache_stPassBack, 0, false);
    }

    @Override
    public void writeTo(d_2 outputStream) {
        byte[] passBack = this.stPassBack;
        // A null stPassBack is not written at all, so the output then has no tag 0.
        if (passBack != null) {
            outputStream.r(passBack, 0);
        }
    }
}
