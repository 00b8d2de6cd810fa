/*
 * Carries a list of Long values under JCE tag 0, where a null list means the tag is left out of
 * the encoding.
 */
package TALLETO;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class TransUid2UinBatReq extends JceStruct {
    /**
     * Shared decoding template whose single 0L entry tells the JCE reader the element type;
     * readFrom relies on it staying a list of one Long.
     */
    public static ArrayList<Long> cache_vUidlist = new ArrayList<>();
    private static final long serialVersionUID = 0;
    public ArrayList<Long> vUidlist;

    static {
        cache_vUidlist.add(0L);
    }

    public TransUid2UinBatReq() {
        this.vUidlist = null;
    }

    public TransUid2UinBatReq(ArrayList<Long> vUidlist) {
        this.vUidlist = vUidlist;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        this.vUidlist = (ArrayList) inputStream.read(cache_vUidlist, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        if (this.vUidlist != null) {
            outputStream.write(this.vUidlist, 0);
        }
    }
}
