/*
 * Response wrapping one FastPlayKtvList struct at tag 0. writeTo omits the tag when the field is
 * null, and readFrom decodes it using the static template built in the static block.
 */
package zenriza;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class GetFastPlayKtvListRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    /**
     * Shared template that tells the reader which struct type to create for tag 0.
     */
    public static FastPlayKtvList cache_stFastPlayKtvList;
    public FastPlayKtvList stFastPlayKtvList = null;

    public GetFastPlayKtvListRsp() {
    }

    public GetFastPlayKtvListRsp(FastPlayKtvList fastPlayKtvList) {
        this.stFastPlayKtvList = fastPlayKtvList;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.stFastPlayKtvList = (FastPlayKtvList) jceInputStream.read(cache_stFastPlayKtvList, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.stFastPlayKtvList != null) {
            jceOutputStream.write(this.stFastPlayKtvList, 0);
        }
    }

    static {
        cache_stFastPlayKtvList = new FastPlayKtvList();
    }
}
