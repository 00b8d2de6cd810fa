/*
 * Wraps a single list of longs under tag 0 in a JCE struct. A null list is not written. Decoding
 * relies on a static one-element sample list for the element type.
 */
package ZALNEBEX;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class GetXzInfoByUinReq extends JceStruct {
    /**
     * This list is shared across all instances. Its 0L element from the static block tells the
     * reader to decode long elements.
     */
    public static ArrayList<Long> cache_vecUin = new ArrayList<>();
    private static final long serialVersionUID = 0;
    public ArrayList<Long> vecUin = null;

    public GetXzInfoByUinReq() {
    }

    public GetXzInfoByUinReq(ArrayList<Long> vecUin) {
        this.vecUin = vecUin;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.vecUin = (ArrayList) jceInputStream.read(cache_vecUin, 0, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        ArrayList<Long> vecUin = this.vecUin;
        if (vecUin != null) {
            jceOutputStream.write(vecUin, 0);
        }
    }

    static {
        Long l = 0L;
        cache_vecUin.add(l);
    }
}
