/*
 * Carries an optional list of Long values under JCE tag 0: writeTo omits the tag when vUinlist is
 * null, and readFrom does not require it.
 */
package TALLETO;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class TransUin2UidBatReq extends JceStruct {
    /**
     * Static template with one 0L entry that readFrom passes to the JCE reader to give the list
     * element type; all instances share it.
     */
    public static ArrayList<Long> cache_vUinlist = new ArrayList<>();
    private static final long serialVersionUID = 0;
    public ArrayList<Long> vUinlist;

    static {
        cache_vUinlist.add(0L);
    }

    public TransUin2UidBatReq() {
        this.vUinlist = null;
    }

    public TransUin2UidBatReq(ArrayList<Long> vUinlist) {
        this.vUinlist = vUinlist;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream inputStream) {
        this.vUinlist = (ArrayList) inputStream.read(cache_vUinlist, 0, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream outputStream) {
        if (this.vUinlist != null) {
            outputStream.write(this.vUinlist, 0);
        }
    }
}
