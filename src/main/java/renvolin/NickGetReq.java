/*
 * Request struct holding one list of long ids under tag 0, which readFrom requires.
 */
package renvolin;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class NickGetReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * This one-element sample list only tells the reader the element type to decode. Every
     * instance shares it, so changing it affects every later read.
     */
    public static ArrayList<Long> cache_vctUid = new ArrayList<>();
    public ArrayList<Long> vctUid = null;

    static {
        cache_vctUid.add(0L);
    }

    public NickGetReq() {
    }

    public NickGetReq(ArrayList<Long> vctUid) {
        this.vctUid = vctUid;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.vctUid = (ArrayList) jceInputStream.read(cache_vctUid, 0, true);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.vctUid, 0);
    }
}
