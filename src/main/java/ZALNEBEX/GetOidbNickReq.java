/*
 * Wraps a list of longs as a JCE struct under tag 0. writeTo emits the list only when it is set.
 * readFrom decodes it using a shared static sample list to learn the element type.
 */
package ZALNEBEX;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class GetOidbNickReq extends JceStruct {
    /**
     * This list is shared by every instance. Its single 0L element, added in the static block, is
     * what tells the reader to decode long elements.
     */
    public static ArrayList<Long> cache_vecUin = new ArrayList<>();
    private static final long serialVersionUID = 0;
    public ArrayList<Long> vecUin = null;

    public GetOidbNickReq() {
    }

    public GetOidbNickReq(ArrayList<Long> vecUin) {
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
