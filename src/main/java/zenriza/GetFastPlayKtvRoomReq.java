/*
 * Request wrapping one FastPlayKtvItem struct at tag 0 in JCE form. A null item writes nothing, so
 * the encoded request is then empty, and reading uses the static template to know the nested type.
 */
package zenriza;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class GetFastPlayKtvRoomReq extends JceStruct {
    private static final long serialVersionUID = 0;
    /**
     * Built once in the static block and shared by all instances; only its type matters to the
     * reader.
     */
    public static FastPlayKtvItem cache_stFastPlayKtvItem;
    public FastPlayKtvItem stFastPlayKtvItem = null;

    public GetFastPlayKtvRoomReq() {
    }

    public GetFastPlayKtvRoomReq(FastPlayKtvItem fastPlayKtvItem) {
        this.stFastPlayKtvItem = fastPlayKtvItem;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.stFastPlayKtvItem = (FastPlayKtvItem) jceInputStream.read(cache_stFastPlayKtvItem, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.stFastPlayKtvItem != null) {
            jceOutputStream.write(this.stFastPlayKtvItem, 0);
        }
    }

    static {
        cache_stFastPlayKtvItem = new FastPlayKtvItem();
    }
}
