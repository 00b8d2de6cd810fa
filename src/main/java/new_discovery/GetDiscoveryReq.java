/*
 * JceStruct carrying an int under tag 0 and an optional byte array under tag 1; stPassBack starts
 * null, so a default instance writes only tag 0.
 */
package new_discovery;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetDiscoveryReq extends JceStruct {
    public static int cache_eType;
    public static byte[] cache_stPassBack;
    private static final long serialVersionUID = 0;
    public int eType;
    public byte[] stPassBack;

    static {
        // One-byte zeroed array shared by all instances and passed to the stream in place of
        // stPassBack when tag 1 is read.
        GetDiscoveryReq.cache_stPassBack = new byte[1];
        GetDiscoveryReq.cache_stPassBack[0] = 0;
    }

    public GetDiscoveryReq() {
        this.eType = 0;
        this.stPassBack = null;
    }

    public GetDiscoveryReq(int eType) {
        this.stPassBack = null;
        this.eType = eType;
    }

    public GetDiscoveryReq(int eType, byte[] stPassBack) {
        this.eType = eType;
        this.stPassBack = stPassBack;
    }

    @Override
    public void readFrom(JceInputStream jce_input_stream) {
        // Tag 0 is read first, passing the current eType in, matching the write order in writeTo.
        this.eType = jce_input_stream.e(this.eType, 0, false);
        this.stPassBack = jce_input_stream.k(GetDiscoveryReq.cache_stPassBack, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jce_output_stream) {
        jce_output_stream.i(this.eType, 0);
        byte[] stPassBack = this.stPassBack;
        if ( stPassBack != null ) {
            jce_output_stream.r(stPassBack, 1);
        }
    }
}
