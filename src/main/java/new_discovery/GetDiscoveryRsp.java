/*
 * JceStruct with a list of UgcInfo under tag 0, a boolean under tag 1 and a byte array under tag
 * 2. The list and array start null and are skipped on write when null, while the boolean is always
 * written.
 */
package new_discovery;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetDiscoveryRsp extends JceStruct {
    public static byte[] cache_stPassBack;
    public static ArrayList<UgcInfo> cache_vctUgc;
    private static final long serialVersionUID = 0;
    /**
     * bHaveNext defaults to true, not false, in every constructor that does not take it.
     */
    public boolean bHaveNext;
    public byte[] stPassBack;
    public ArrayList<UgcInfo> vctUgc;

    static {
        // The static caches hold one default UgcInfo and one zero byte, and readFrom passes them
        // instead of the fields for tags 0 and 2.
        GetDiscoveryRsp.cache_vctUgc = new ArrayList<UgcInfo>();
        GetDiscoveryRsp.cache_vctUgc.add(new UgcInfo());
        GetDiscoveryRsp.cache_stPassBack = new byte[1];
        GetDiscoveryRsp.cache_stPassBack[0] = 0;
    }

    public GetDiscoveryRsp() {
        this.vctUgc = null;
        this.bHaveNext = true;
        this.stPassBack = null;
    }

    public GetDiscoveryRsp(ArrayList<UgcInfo> vctUgc) {
        this.bHaveNext = true;
        this.stPassBack = null;
        this.vctUgc = vctUgc;
    }

    public GetDiscoveryRsp(ArrayList<UgcInfo> vctUgc, boolean bHaveNext) {
        this.stPassBack = null;
        this.vctUgc = vctUgc;
        this.bHaveNext = bHaveNext;
    }

    public GetDiscoveryRsp(ArrayList<UgcInfo> vctUgc, boolean bHaveNext, byte[] stPassBack) {
        this.vctUgc = vctUgc;
        this.bHaveNext = bHaveNext;
        this.stPassBack = stPassBack;
    }

    @Override
    public void readFrom(JceInputStream jce_input_stream) {
        this.vctUgc = (ArrayList<UgcInfo>)jce_input_stream.h(GetDiscoveryRsp.cache_vctUgc, 0, false);
        this.bHaveNext = jce_input_stream.j(this.bHaveNext, 1, false);
        this.stPassBack = jce_input_stream.k(GetDiscoveryRsp.cache_stPassBack, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jce_output_stream) {
        // Example: new GetDiscoveryRsp() writes only tag 1, with value true, since vctUgc and
        // stPassBack are both null.
        ArrayList<UgcInfo> vctUgc = this.vctUgc;
        if ( vctUgc != null ) {
            jce_output_stream.n(vctUgc, 0);
        }
        jce_output_stream.q(this.bHaveNext, 1);
        byte[] stPassBack = this.stPassBack;
        if ( stPassBack != null ) {
            jce_output_stream.r(stPassBack, 2);
        }
    }
}
