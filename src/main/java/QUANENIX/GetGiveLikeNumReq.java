/*
 * Request message pairing a long user id with a list of ugc id strings, JCE-encoded under tags 0
 * and 1.
 */
package QUANENIX;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class GetGiveLikeNumReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Filled in the static block with one empty string so the reader can tell that the list holds
     * strings.
     */
    public static ArrayList<String> cache_vctUgcid;
    public long uUid = 0;
    public ArrayList<String> vctUgcid = null;

    static {
        ArrayList<String> arrayList = new ArrayList<>();
        cache_vctUgcid = arrayList;
        arrayList.add("");
    }


    public GetGiveLikeNumReq() {
    }

    public GetGiveLikeNumReq(long uUid) {
        this.vctUgcid = null;
        this.uUid = uUid;
    }

    public GetGiveLikeNumReq(long uUid, ArrayList<String> vctUgcid) {
        this.uUid = uUid;
        this.vctUgcid = vctUgcid;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.uUid = jceInputStream.read(this.uUid, 0, false);
        this.vctUgcid = (ArrayList) jceInputStream.read(cache_vctUgcid, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uUid, 0);
        ArrayList<String> arrayList = this.vctUgcid;
        // A null list leaves tag 1 out of the output, while uUid at tag 0 is always written.
        if (arrayList != null) {
            jceOutputStream.write(arrayList, 1);
        }
    }
}
